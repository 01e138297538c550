/*
 * Creates or edits one character and saves it through PersonUtil. When "flag" is true, the
 * default, onCreate inserts an empty Person and p stays null until the first save. When it is
 * false, p is loaded from the "person" extra and fills the fields. savePerson copies the fields,
 * the sex code and the numeric book id into p and updates its row. Both the back button and
 * onPause save and then set result 1002 carrying p, which PersonMessActivity reads back.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.example.editutil.bean.Person;
import com.example.editutil.utils.CoustonToast;
import com.example.editutil.utils.PersonUtil;

public class PersonEdit extends Activity implements OnClickListener {
	ImageView back;
	TextView save;
	EditText name,slogan,mess;
	RadioGroup sex;
	Person p;
	Intent intent;
	String bookId;
	/**
	 * Sex code: 0 when the checked button's text is "男", 1 otherwise. It stays 0 if no button is
	 * ever checked.
	 */
	int sexmess=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.person_edit);
		intent=getIntent();
		bookId=intent.getStringExtra("bookId");
		// initView must run before sex.check below, so the listener is already attached and sets
		// sexmess from the loaded person.
		initView();
		boolean b = intent.getBooleanExtra("flag",true);
		if(b){
			addPerson();
		}else{
			p=(Person) intent.getSerializableExtra("person");
			name.setText(p.getName());
			slogan.setText(p.getSlogan());
			mess.setText(p.getMess());
			// Maps the stored code back to a button: 0 selects R.id.man, and any other value
			// selects R.id.human.
			sex.check(p.getSex()==0?R.id.man:R.id.human);
		}
		
		
	}

	private void addPerson() {
		PersonUtil.insertPerson(getContentResolver(),new Person());
	}

	private void initView() {
		back=(ImageView) findViewById(R.id.back_person_btn);
		save=(TextView) findViewById(R.id.save_person_btn);
		name=(EditText) findViewById(R.id.person_name);
		sex=(RadioGroup) findViewById(R.id.person_sex);
		slogan=(EditText) findViewById(R.id.person_slogan);
		mess=(EditText) findViewById(R.id.person_mess);
		save.setOnClickListener(this);
		back.setOnClickListener(this);
		sex.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {// checkedId是选中RadioButton的ID
				int radio_id = group.getCheckedRadioButtonId();// 获取checkedId
				RadioButton radio = (RadioButton) findViewById(radio_id);// 根据ID获取RadioButton的实例
				sexmess=(radio.getText().equals("男")?0:1);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_person_btn:
			// finish here also leads to onPause, which saves again and sets the same result once
			// more.
			savePerson();
			Intent data=new Intent();
			data.putExtra("person", p);
			setResult(1002, data);
			finish();
			break;
		case R.id.save_person_btn:
			savePerson();
			break;
		default:
			break;
		}
	}

	private void savePerson() {
		String nid;
		// A new person gets its id from getNewsPersonId, and that string must parse as an int. The
		// id is kept in p, so later saves reuse it instead of asking again.
		if(p==null){
			p=new Person();
			nid=PersonUtil.getNewsPersonId(getContentResolver());
			p.setId(Integer.parseInt(nid));
		}else{
			nid=p.getId()+"";
		}
		p.setMess(mess.getText().toString());
		p.setName(name.getText().toString());
		p.setSex(sexmess);
		p.setSlogan(slogan.getText().toString());
		// bookId must be a numeric string; otherwise parseInt throws NumberFormatException,
		// including when the extra is null.
		p.setBookId(Integer.parseInt(bookId));
		int result;
		result=PersonUtil.updatePerson(getContentResolver(), p, nid);
		if(result>0){
			CoustonToast.setSingleToast(this, "保存成功", Toast.LENGTH_LONG);
		}
	}
	@Override
	protected void onPause() {
		// Saving here runs whenever the screen leaves the foreground. The finish call ends this
		// activity as soon as it is paused, even when something else only covers it.
		savePerson();
		Intent data=new Intent();
		data.putExtra("person", p);
		setResult(1002, data);
		finish();
		super.onPause();
	}
}
