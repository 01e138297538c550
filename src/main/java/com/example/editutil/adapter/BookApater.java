/*
 * Feeds a list of Book objects to an AdapterView as grid_item cells sized from the screen
 * measurements that MeasureDatas reports. Each cell shows a shortened book name. A tap opens
 * BookActivity, and a long press passes the book's id and this adapter to DialogUtil.deleteBook.
 * setListBook swaps the list and redraws, and the click handlers read whatever list is current
 * when they fire.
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

import com.example.editutil.BookActivity;
import com.example.editutil.R;
import com.example.editutil.bean.Book;
import com.example.editutil.utils.DialogUtil;
import com.example.editutil.utils.MeasureDatas;

import java.util.List;

/**
 * 书架显示适配器
 *
 */
public class BookApater extends BaseAdapter {

	/**
	 * md, width and height are set again each time a cell is first inflated and are kept between
	 * calls.
	 */
	MeasureDatas md;
	int width = 0, height = 0;

	List<Book> listBook;
	LayoutInflater inflater;
	Context context;

	public BookApater(List<Book> listBook, Context context) {
		this.listBook = listBook;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
	}

	@Override
	public int getCount() {

		return listBook != null ? listBook.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return listBook != null ? listBook.get(position) : null;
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
			convertView = inflater.inflate(R.layout.grid_item, null, false);
			md = MeasureDatas.getMeasureDatas(context);

			// Width is a third of the screen width after two 20 dp gaps. For a 1080 px screen
			// where 20 dp is 60 px, (1080 - 120) / 3 = 320 px, and integer division drops any
			// remainder.
			width = ((md.getScreenWidth()) - (md.getDipTurnPix(20) * 2)) / 3;

			// Height is a quarter of the screen height after three gaps, so 1920 px gives (1920 -
			// 180) / 4 = 435 px.
			height = ((md.getScreenHeight()) - (md.getDipTurnPix(20) * 3)) / 4;

			// 设置每个子项的宽和高
			AbsListView.LayoutParams lp = new AbsListView.LayoutParams(width, height);

			convertView.setLayoutParams(lp);

			viewHolder = new ViewHolder(convertView);

			convertView.setTag(viewHolder);
		} else {

			viewHolder = (ViewHolder) convertView.getTag();
		}
		String book_Name = listBook.get(position).getBookName();

		// Names longer than five characters keep their first five followed by "...", so "ABCDEFG"
		// shows as "ABCDE...".
		if (book_Name.length() > 5) {
			viewHolder.bookName.setText(book_Name.substring(0, 5) + "...");
		} else {
			viewHolder.bookName.setText(book_Name);
		}

		// Listeners are set again on every bind, so a recycled view acts on its current position.
		// Returning true consumes the long press, so the click listener does not also fire.
		viewHolder.bookName.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				DialogUtil.deleteBook(context, listBook.get(position).getId()
						+ "", BookApater.this);

				return true;
			}
		});
		viewHolder.bookName.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(context, BookActivity.class);
				intent.putExtra("bookName", listBook.get(position).getBookName());

				// The id is sent as a String made by concatenation, so the receiver must read it
				// as a string extra.
				intent.putExtra("id", listBook.get(position).getId() + "");
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	public void setListBook(List<Book> listBook) {
		this.listBook = listBook;
		notifyDataSetChanged();
	}

	class ViewHolder {
		TextView bookName;

		public ViewHolder(View view) {
			bookName = (TextView) view.findViewById(R.id.my_book);
		}
	}
}
