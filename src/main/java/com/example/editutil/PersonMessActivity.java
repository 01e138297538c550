/*
 * Shows one character from the "person" extra as a labelled name, sex, slogan and details. Sex
 * code 0 is shown as "男" and any other value as "女". Edit opens PersonEdit with flag false, the
 * person and the book id under request code 1001. The returned "person" extra then replaces p and
 * the four labels are redrawn, so the screen matches what was saved.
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

import com.example.editutil.bean.Person;

public class PersonMessActivity extends Activity implements OnClickListener {
	TextView editmess;
	ImageView back;
	Person p;
	Intent intent;
	TextView name,slogan,mess,sex;
	String bookid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.person_mess);
		intent=getIntent();
		bookid=intent.getStringExtra("bookId");
		initView();
		
	}

	private void initView() {
		name=(TextView) findViewById(R.id.myName);
		sex=(TextView) findViewById(R.id.my_sex);
		slogan=(TextView) findViewById(R.id.my_slogan);
		mess=(TextView) findViewById(R.id.my_mess);
		editmess=(TextView) findViewById(R.id.edit_mess);
		back=(ImageView) findViewById(R.id.mess_back);
		p=(Person) intent.getSerializableExtra("person");
		name.setText("角色名："+"\n"+p.getName());
		sex.setText("角色性别："+(p.getSex()==0?"男":"女"));
		slogan.setText("角色诗号："+"\n"+p.getSlogan());
		mess.setText("详细信息："+"\n"+p.getMess());
		editmess.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mess_back:
			finish();
			break;
		case R.id.edit_mess:
			Intent intent=new Intent(this,PersonEdit.class);
			intent.putExtra("person", p);
			intent.putExtra("bookId", bookid);
			intent.putExtra("flag", false);
			// PersonEdit sets result 1002 with the person on both of its exits, the back button
			// and onPause.
			startActivityForResult(intent, 1001);
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not compared with 1002, so any non-null data under 1001 is read as the
		// person. The redraw repeats initView's formatting, so the two must be changed together.
		if(requestCode==1001&&data!=null){
			p=(Person) data.getSerializableExtra("person");
			name.setText("角色名："+"\n"+p.getName());
			sex.setText("角色性别："+(p.getSex()==0?"男":"女"));
			slogan.setText("角色诗号："+"\n"+p.getSlogan());
			mess.setText("详细信息："+"\n"+p.getMess());
		}
	
	}
}
