/*
 * Binds a list of Idea objects to idea_mess_item cells whose size comes from the screen
 * measurements in MeasureDatas, and shows each idea's full name. Tapping a name opens
 * IdeaMessActivity and passes the idea's text and name as extras. Cells are recycled through a
 * ViewHolder stored in the view tag, and setListIdea replaces the list and refreshes the view.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.IdeaMessActivity;
import com.example.editutil.R;
import com.example.editutil.bean.Idea;
import com.example.editutil.utils.MeasureDatas;

import java.util.List;

/**
 * 创意集显示
 *
 */
public class IdeaAdapter extends BaseAdapter {

	MeasureDatas md;
	int width = 0, height = 0;

	List<Idea> listIdea;
	LayoutInflater inflater;
	Context context;

	public IdeaAdapter(List<Idea> list, Context context) {
		this.listIdea = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {

		return listIdea != null ? listIdea.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listIdea != null ? listIdea.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;//ViewHodler优化避免不停的inflate一个base布局
		if (convertView == null) {

			// 获得容器
			convertView = inflater.inflate(R.layout.idea_mess_item, null, false);
			md = MeasureDatas.getMeasureDatas(context);

			// Each cell is a third of the screen width less two 20 dp gaps. With a 1080 px width
			// and 20 dp equal to 60 px, that is (1080 - 120) / 3 = 320 px.
			width = ((md.getScreenWidth()) - (md.getDipTurnPix(20) * 2)) / 3;

			// Each cell is a quarter of the height less three gaps, so 1920 px gives (1920 - 180)
			// / 4 = 435 px.
			height = ((md.getScreenHeight()) - (md.getDipTurnPix(20) * 3)) / 4;

			// 设置每个子项的宽和高
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, height);

			// The size is applied only on first inflate, and recycled cells keep the size they got
			// then.
			convertView.setLayoutParams(lp);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}

		
		// The whole name is set with no length cut, unlike the labelled rows in the other
		// adapters.
		viewHolder.ideaName.setText(listIdea.get(position).getIdeaName());

		// A new listener replaces the one a recycled cell held for an earlier position.
		viewHolder.ideaName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, IdeaMessActivity.class);
				// The list is read when clicked, not when bound. A list swapped by setListIdea
				// after binding supplies the item at that position.
				intent.putExtra("ideaMess", listIdea.get(position).getIdeaMess());
				intent.putExtra("ideaName", listIdea.get(position).getIdeaName());
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public void setListIdea(List<Idea> listIdea) {
		this.listIdea = listIdea;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView ideaName;

		public ViewHolder(View view) {
			ideaName = (TextView) view.findViewById(R.id.idea_mess_text_item);
		}
	}
}
