/*
 * Edits one chapter, whose title is kept in the chapter list row and whose body is kept in a
 * separate content row, both keyed by the cid extra. On open it loads the content row. When the
 * "flag" extra is true or absent, it also inserts a content row for that cid. saveMess writes the
 * body and the title with a character count, and it runs on save, on back and in onPause.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.editutil.bean.BookContent;
import com.example.editutil.bean.BookList;
import com.example.editutil.utils.BookContentUtil;
import com.example.editutil.utils.BookListUtil;

public class EditBookActivity extends Activity implements OnClickListener,
		TextWatcher {

	EditText title, content;
	ImageView back;
	TextView numView;
	TextView addBtn, sendBtn;
	Intent intent;
	String id, cid;
	BookContent b;
	/**
	 * Created on the thread that builds the activity, so the runnables posted to it run on that
	 * thread, where views can be changed.
	 */
	Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.editbook);

		intent = getIntent();
		// Must run before the flag branch. It sets cid, id and content, which insertContent reads.
		initView();
		boolean flag = intent.getBooleanExtra("flag", true);
		if (flag) {
			// 点击添加
			insertContent();
		} else {// 点击的列表
			/* 将数据库中已经存在的数据store 显示在界面上 */
			if (b != null && numView != null && b.getContent() != null) {
				// The count is the body's length in chars. For example, "abc" shows "3(字)".
				numView.setText(b.getContent().length() + "(字)");
			}

		}

	}

	private void insertContent() {
		BookContent bcontent = new BookContent();
		// cid must parse as an int, or parseInt throws NumberFormatException. The content row
		// takes the cid as its id, so later updates can find it.
		bcontent.setId(Integer.parseInt(cid));
		bcontent.setContent(content.getText().toString());
		bcontent.setBookId(id);
		BookContentUtil.insertBookContent(this.getContentResolver(), bcontent);

	}

	private void initView() {
		title = (EditText) findViewById(R.id.booklistname);
		content = (EditText) findViewById(R.id.content);
		back = (ImageView) findViewById(R.id.mybook_back);
		numView = (TextView) findViewById(R.id.books_number);
		addBtn = (TextView) findViewById(R.id.add_content_btn);
		sendBtn = (TextView) findViewById(R.id.send_content_btn);
		String titleName = intent.getStringExtra("titlename");
		id = intent.getStringExtra("id");

		cid = intent.getStringExtra("cid");
		title.setText(titleName);
		// The content is read from the result on the next line, so getContent must not return null
		// here.
		b = BookContentUtil.getContent(this, getContentResolver(), cid);
		content.setText(b.getContent());
		/**
		 * 返回
		 */
		back.setOnClickListener(this);
		/**
		 * 输入汉字数目
		 */
		content.addTextChangedListener(this);
		/**
		 * 添加
		 */
		addBtn.setOnClickListener(this);

		/**
		 * 分享
		 */
		sendBtn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.send_content_btn:
			// 分享方式
			Intent ite = new Intent(Intent.ACTION_SEND);
			ite.setType("text/plain");
			/*
			 * 这里面有三个重要的参数——ite.setType("text/plain");定义好了分享程序
			 * ite.putExtra(Intent.EXTRA_SUBJECT, "分享章节");定义好了邮件的主题
			 * ite.putExtra(Intent.EXTRA_TEXT, str );定义好了内容
			 */
			ite.putExtra(Intent.EXTRA_SUBJECT, "分享章节");
			ite.putExtra(Intent.EXTRA_TEXT,
					" ：" + title.getText().toString() + "\n内容："
							+ content.getText().toString());
			ite.putExtra(Intent.EXTRA_TITLE, "好友分享");
			setTitle("分享章节");
			startActivity(Intent.createChooser(ite, getTitle()));
			break;

		case R.id.mybook_back:
			saveMess();
			finish();
			break;

		case R.id.add_content_btn:
			saveMess();
			break;
		}

	}

	private void saveMess() {
		BookContent bcontent = new BookContent();
		bcontent.setId(Integer.parseInt(cid));
		bcontent.setContent(content.getText().toString());
		bcontent.setBookId(id);
		BookContentUtil.updateBookContent(this.getContentResolver(),
				bcontent);
		// 更新标题
		BookList b = new BookList();
		// The stored number is the body's length in chars, the same figure the counter label
		// shows.
		b.setNumber(content.getText().toString().length());
		b.setTitleName(title.getText().toString());
		b.setCid(Integer.parseInt(cid));
		int result = BookListUtil.updateBookList(getContentResolver(), b);
		if (result > 0) {
			Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(final CharSequence s, int start, int before,
			int count) {
		// The label is changed through handler.post, so the TextView is touched on the handler's
		// thread and not on the new thread.
		new Thread(new Runnable() {

			@Override
			public void run() {
				handler.post(new Runnable() {

					@Override
					public void run() {

						numView.setText(s.toString().length() + "(字)");
					}
				});

			}
		}).start();

	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	protected void onPause() {
		// Saving here also covers leaving by the system back key or when another app comes to the
		// front.
		saveMess();
		super.onPause();
	}
}
