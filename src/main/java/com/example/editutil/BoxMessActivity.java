/*
 * Shows one Box's name and description, each under a label, and opens BoxEditActivity to change
 * them. The edit is started for a result with request code 1234. The Box sent back replaces the
 * shown one, so the screen shows the saved text without reading storage again.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.editutil.bean.Box;

public class BoxMessActivity extends Activity implements OnClickListener {
	Intent intent;
	TextView name, mess, edit;
	ImageView back;
	Box box;
	String bookId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.box_mess_xml);
		intent = getIntent();
		initView();
	}

	private void initView() {
		name = (TextView) findViewById(R.id.box_mess_name);
		mess = (TextView) findViewById(R.id.box_mes);
		// The "box" extra must be present, or the setText calls below throw.
		box = (Box) intent.getSerializableExtra("box");
		bookId = intent.getStringExtra("bookId");
		name.setText("物品：\n" + box.getWupingName());
		mess.setText("描述：\n" + box.getWupingMess());
		back = (ImageView) findViewById(R.id.box_mess_back);
		edit = (TextView) findViewById(R.id.box_edit_mess);
		back.setOnClickListener(this);
		edit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.box_mess_back:
			finish();
			break;
		case R.id.box_edit_mess:
			// 跳转到编辑页面,编辑修改
			Intent intent = new Intent(BoxMessActivity.this,
					BoxEditActivity.class);
			intent.putExtra("flag", false);
			intent.putExtra("box", box);
			intent.putExtra("bookId", bookId);
			startActivityForResult(intent, 1234);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request code and the presence of data are checked. Leaving the editor before
		// any save returns no data, so the shown Box stays.
		if (requestCode == 1234 && data != null) {

			box = (Box) data.getSerializableExtra("box");
			name.setText("物品：\n" + box.getWupingName());
			mess.setText("描述：\n" + box.getWupingMess());
		}
	}
}
