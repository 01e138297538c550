/*
 * Shows the stored books in a grid and routes the two header buttons: one opens the add-book
 * dialog, handed this activity and the grid's adapter, and the other starts IdeaActivity. The book
 * list is read once, in onCreate, through the content resolver.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.example.editutil.adapter.BookApater;
import com.example.editutil.utils.BookUtils;
import com.example.editutil.utils.DialogUtil;

/**
 * The launcher: the shelf of stored books, with a button to add a book and one to the ideas.
 */
public class MainActivity extends Activity implements OnClickListener {
	GridView grid;
	TextView addBook, menu;
	BookApater adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; asking for a window feature after the content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		initView();
	}

	private void initView() {
		grid = (GridView) findViewById(R.id.myGridView);
		addBook = (TextView) findViewById(R.id.add_book_btn);
		menu = (TextView) findViewById(R.id.my_menu);
		// Nothing here reloads the list later, so later changes reach the grid only through this
		// adapter.
		adapter = new BookApater(BookUtils.getBookList(getContentResolver()), this);
		grid.setAdapter(adapter);
		addBook.setOnClickListener(this);
		menu.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.add_book_btn:
			DialogUtil.showDialog(this, adapter);
			break;
		case R.id.my_menu:
			startActivity(new Intent(this, IdeaActivity.class));
			break;
		default:
			break;
		}
	}
}
