/*
 * Lists the box entries stored for one book and routes taps. Add opens BoxEditActivity, a tap
 * opens BoxMessActivity with the chosen Box, and a long press passes the row's id to DialogUtil
 * for deletion. initView runs in onResume, so the list and the adapter are rebuilt from the
 * content resolver each time the screen returns. That picks up rows added or edited on other
 * screens.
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

import com.example.editutil.adapter.BoxAdapter;
import com.example.editutil.bean.Box;
import com.example.editutil.utils.BoxUtil;
import com.example.editutil.utils.DialogUtil;

import java.util.List;

public class BoxActivity extends Activity implements OnClickListener,
		OnItemClickListener, OnItemLongClickListener {
	ListView lv;
	TextView imgView;
	String bookId;
	Intent intent;
	ImageView back;
	List<Box> listBox;
	BoxAdapter boxAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.boxlist);
	}

	private void initView() {

		lv = (ListView) findViewById(R.id.box_list);
		imgView = (TextView) findViewById(R.id.add_box_btn);
		back = (ImageView) findViewById(R.id.box_back);
		intent = getIntent();
		// The "bookId" extra picks the rows that BoxUtil.getBox returns. It is passed on to each
		// screen opened from here and to the delete dialog.
		bookId = intent.getStringExtra("bookId");
		listBox = BoxUtil.getBox(getContentResolver(), bookId);
		boxAdapter = new BoxAdapter(listBox, this);
		lv.setAdapter(boxAdapter);
		/**
		 * 添加编辑
		 */
		imgView.setOnClickListener(this);
		/**
		 * 返回
		 */
		back.setOnClickListener(this);

		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);

	}

	@Override
	protected void onResume() {
		initView();
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.box_back:
			finish();
			break;
		case R.id.add_box_btn:
			Intent intent = new Intent(BoxActivity.this, BoxEditActivity.class);
			intent.putExtra("bookId", bookId);
			startActivity(intent);
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(BoxActivity.this, BoxMessActivity.class);
		// The Box object itself travels in the intent, and BoxMessActivity reads it back with
		// getSerializableExtra.
		intent.putExtra("box", listBox.get(position));
		intent.putExtra("bookId", bookId);
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		DialogUtil.deleteBox(BoxActivity.this, listBox.get(position).getId()
				+ "", boxAdapter, this, bookId);
		return true;
	}

	/**
	 * Replaces the rows that taps index into. This activity is passed to DialogUtil.deleteBox
	 * along with the adapter.
	 */
	public void setList(List<Box> list) {
		this.listBox = list;
	}

}
