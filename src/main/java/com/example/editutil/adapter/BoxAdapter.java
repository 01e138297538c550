/*
 * Binds a list of Box items to box_item rows and shows each item's name after a fixed label. A
 * ViewHolder kept in each row's tag is reused when rows recycle. setListBox replaces the list and
 * asks the attached view to redraw.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.R;
import com.example.editutil.bean.Box;

import java.util.List;

/**
 * 物品显示适配器
 *
 */
public class BoxAdapter extends BaseAdapter {

	List<Box> listBox;
	LayoutInflater inflater;
	Context context;

	public BoxAdapter(List<Box> listBox, Context context) {
		this.listBox = listBox;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {

		return listBox != null ? listBox.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listBox != null ? listBox.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are only positions, so they change whenever the list is replaced or reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;//ViewHodler优化避免不停的inflate一个base布局
		if (convertView == null) {

			// 获得容器
			convertView = inflater.inflate(R.layout.box_item, null, false);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			// The tag set when the row was created is read back here, so findViewById runs only
			// once per row.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String wupingName = listBox.get(position).getWupingName();
		// Names longer than nine characters keep their first nine followed by "...". A
		// twelve-character name shows nine characters and the ellipsis, and a name of nine or
		// fewer shows whole.
		if (wupingName.length() > 9) {
			viewHolder.boxName.setText("物品："
					+ wupingName.substring(0, 9) + "...");
		} else {
			viewHolder.boxName.setText("物品：" + wupingName);
		}

		return convertView;
	}

	public void setListBox(List<Box> listBox) {
		this.listBox = listBox;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView boxName;

		public ViewHolder(View view) {
			boxName = (TextView) view.findViewById(R.id.box_item_name);
		}
	}
}
