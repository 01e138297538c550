/*
 * Binds a list of OutLine entries to outline_item rows and shows each outline's name after a fixed
 * label. Rows reuse a ViewHolder kept in the view tag. setListOutLine swaps the backing list and
 * then triggers a redraw.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.R;
import com.example.editutil.bean.OutLine;

import java.util.List;

/**
 * 大纲显示适配器
 *
 */
public class OutLineAdapter extends BaseAdapter {

	List<OutLine> listOutLine;
	LayoutInflater inflater;
	Context context;

	public OutLineAdapter(List<OutLine> listOutLine, Context context) {
		this.listOutLine = listOutLine;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {

		return listOutLine != null ? listOutLine.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// A null list yields null instead of throwing. This matches getCount, which reports zero
		// for a null list.
		return listOutLine != null ? listOutLine.get(position) : null;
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
			convertView = inflater
					.inflate(R.layout.outline_item, null, false);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			// Recycled rows already hold their ViewHolder, so no lookup is repeated.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String name = listOutLine.get(position).getOutLineName();
		// Names longer than nine characters show their first nine followed by "...". A
		// ten-character name therefore loses one character and gains the ellipsis.
		if (name.length() > 9) {
			viewHolder.outLineName.setText("大纲：" + name.substring(0, 9) + "...");
		} else {
			viewHolder.outLineName.setText("大纲：" + name);
		}

		return convertView;
	}

	public void setListOutLine(List<OutLine> listOutLine) {
		this.listOutLine = listOutLine;

		// Without this call the view would keep drawing rows from the old list and its old count.
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView outLineName;

		public ViewHolder(View view) {
			outLineName = (TextView) view.findViewById(R.id.outline_name);
		}
	}
}
