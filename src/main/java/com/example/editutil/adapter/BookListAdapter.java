/*
 * Binds chapter rows to a list, where each row shows the title, the character count followed by
 * (字), and the creation time formatted from stored milliseconds. Rows are recycled through a
 * ViewHolder kept in the view's tag, and setList swaps the backing list and asks the list to
 * redraw.
 */
package com.example.editutil.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.editutil.R;
import com.example.editutil.bean.BookList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 章节显示适配器
 *
 */
public class BookListAdapter extends BaseAdapter {

	List<BookList> list;
	Context context;
	LayoutInflater inflater;

	public BookListAdapter(List<BookList> list, Context context) {
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so getView is never asked for a row and needs no null check
		// of its own.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list != null ? list.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when setList replaces the data.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.booklist_item, null, false);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			// A recycled row already holds its holder, so the three findViewById lookups run once
			// per inflated row.
			viewHolder = (ViewHolder) convertView.getTag();
		}
		BookList b = list.get(position);
		viewHolder.title.setText(b.getTitleName());
		// A count of 4 shows as 4(字).
		viewHolder.number.setText(b.getNumber() + "(字)");
		// The date is stored as milliseconds since the epoch.
		viewHolder.date.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm")
				.format(new Date(Long.parseLong(b.getDate()))));
		return convertView;
	}

	/**
	 * Replaces the chapters and redraws.
	 */
	public void setList(List<BookList> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView title;
		TextView number;
		TextView date;

		public ViewHolder(View view) {
			title = (TextView) view.findViewById(R.id.list_title);
			number = (TextView) view.findViewById(R.id.number);
			date = (TextView) view.findViewById(R.id.create_data);
		}
	}

}
