/*
 * Lists the chapters of one book and lets the user open, add or delete them. initView runs from
 * onResume, not onCreate, so the rows are reloaded from the content resolver each time the screen
 * comes back to the front, including after the editor closes. Adding inserts a row, looks up the
 * newest cid and opens the editor on it. Tapping a row opens the editor on that row's cid. A long
 * press hands deletion to DialogUtil.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.editutil.adapter.BookListAdapter;
import com.example.editutil.bean.BookList;
import com.example.editutil.utils.BookListUtil;
import com.example.editutil.utils.DialogUtil;

import java.util.List;

public class BookListActivity extends Activity implements OnClickListener,
		OnItemClickListener, OnItemLongClickListener {
	ListView listView;
	TextView addList, bookName;
	ImageView back;
	BookListAdapter bookListAdapter;
	List<BookList> list;
	Intent intent;
	String book_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.booklist);
	}

	private void initView() {
		listView = (ListView) findViewById(R.id.mybooklist);
		// 获取上一个界面传递过来的参数---》id
		intent = getIntent();
		String book_Name = intent.getStringExtra("bookName");
		// book_id is kept because the click handlers read it later. The add path parses it as an
		// int, so it must hold a number.
		book_id = intent.getStringExtra("id");
		list = BookListUtil.getBookList(getContentResolver(), book_id);
		bookListAdapter = new BookListAdapter(list, this);
		listView.setAdapter(bookListAdapter);
		bookName = (TextView) findViewById(R.id.books_name);
		// A "bookName" longer than 9 characters shows its first 9 and "...". The extra must be
		// present.
		if (book_Name.length() > 9) {
			bookName.setText(book_Name.subSequence(0, 9) + "...");
		} else {
			bookName.setText(book_Name);
		}
		addList = (TextView) findViewById(R.id.add_list_btn);
		back = (ImageView) findViewById(R.id.mys_back);
		back.setOnClickListener(this);
		addList.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mys_back:
			finish();
			break;

		case R.id.add_list_btn:
			BookList b = new BookList();
			b.setId(Integer.parseInt(book_id));
			// 创建当前时间
			b.setDate(System.currentTimeMillis() + "");
			BookListUtil.insertBookList(this.getContentResolver(), b);
			// The cid of the row just inserted is looked up by book id, so the insert has to come
			// first.
			String newscid = BookListUtil.getNewsBookListCid(
					getContentResolver(), book_id);
			Intent intent = new Intent(BookListActivity.this,
					EditBookActivity.class);
			intent.putExtra("cid", newscid);
			intent.putExtra("id", book_id);
			// No "flag" extra is sent, so EditBookActivity takes its default of true and inserts a
			// content row for this new cid.
			intent.putExtra("titlename", "");
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(BookListActivity.this,
				EditBookActivity.class);
		intent.putExtra("cid", list.get(position).getCid() + "");
		intent.putExtra("titlename", list.get(position).getTitleName());
		intent.putExtra("id", book_id);
		// A flag of false tells the editor that the content row already exists, so it only shows
		// the row and inserts nothing.
		intent.putExtra("flag", false);
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		initView();
		super.onResume();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Reloaded before indexing so that position maps to the rows as stored now. Returning
		// true consumes the long press, so no item click follows it.
		list = BookListUtil.getBookList(getContentResolver(), book_id);
		DialogUtil.deleteBookList(this, list.get(position).getCid() + "",
				book_id, bookListAdapter, this);
		return true;
	}

	/**
	 * Replaces the rows that taps and long presses index into. This activity is passed to
	 * DialogUtil.deleteBookList.
	 */
	public void setList(List<BookList> list) {
		this.list = list;
	}

}
