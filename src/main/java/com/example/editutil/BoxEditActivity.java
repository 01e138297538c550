package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.editutil.bean.Box;
import com.example.editutil.utils.BoxUtil;
import com.example.editutil.utils.CoustonToast;

/**
 * Adds or edits one item. "flag" defaults to true, which means add.
 */
public class BoxEditActivity extends Activity implements OnClickListener {

	EditText name, mess;
	TextView save;
	ImageView back;
	Box box;
	Intent intent;
	String bookId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.box_edit);
		// Must run before the flag branch, which writes into name and mess.
		initView();
		intent = getIntent();
		boolean flag = intent.getBooleanExtra("flag", true);
		bookId = intent.getStringExtra("bookId");
		// The add path inserts a blank row at once. Save later updates the row whose id
		// BoxUtil.getNewsBox returns.
		if (flag) {
			// 上一个界面点击的是添加
			addBox();
		} else {
			// 上一个界面点击的是编辑
			box = (Box) intent.getSerializableExtra("box");
			// The "box" extra must be present on the edit path, or box is null and this throws.
			name.setText(box.getWupingName());
			mess.setText(box.getWupingMess());
		}
	}

	private void addBox() {
		Box r = new Box();
		BoxUtil.insertBox(getContentResolver(), r);

	}

	private void initView() {
		save = (TextView) findViewById(R.id.save_box_btn);
		name = (EditText) findViewById(R.id.box_name);
		mess = (EditText) findViewById(R.id.box_mess);
		back = (ImageView) findViewById(R.id.back_box_btn);
		save.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.back_box_btn:
			finish();
			break;
		case R.id.save_box_btn:
			String boxId = "";
			// box stays null only on the add path, and that decides how the row id is found.
			if (box == null) {
				boxId = BoxUtil.getNewsBox(getContentResolver());
			} else {
				boxId = box.getId() + "";
			}
			Box r = new Box();
			r.setWupingName(name.getText().toString());
			r.setWupingMess(mess.getText().toString());
			r.setBookId(bookId);
			r.setId(Integer.parseInt(boxId));
			int result = BoxUtil.updateBox(getContentResolver(), r, boxId);
			if (result > 0) {
				CoustonToast.setSingleToast(BoxEditActivity.this, "保存成功", Toast.LENGTH_LONG);
			}
			// The result carries the saved values under "box" with code 4321. It is delivered only
			// once this screen finishes.
			Intent data = new Intent();
			data.putExtra("box", r);
			setResult(4321, data);
			break;
		default:
			break;
		}
	}

}
