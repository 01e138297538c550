/*
 * Lists the characters (Person rows) of one book given by the "bookId" extra. onCreate only finds
 * the views and wires the listeners once. onResume calls initView, which reloads the list through
 * PersonUtil.getPersonList and sets a new adapter, so people added or changed in PersonEdit appear
 * on return. A tap opens PersonMessActivity with the tapped Person and the book id, the add button
 * opens PersonEdit with only the book id, and a long press passes the row to
 * DialogUtil.deletePerson.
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

import com.example.editutil.adapter.PersonAdapter;
import com.example.editutil.bean.Person;
import com.example.editutil.utils.DialogUtil;
import com.example.editutil.utils.PersonUtil;

import java.util.List;

public class PersonActivity extends Activity implements OnClickListener,OnItemClickListener,OnItemLongClickListener{
	
	ListView lv;
	TextView img;
	ImageView back;
	List<Person> listperson;
	PersonAdapter padapter;
	Intent intent;
	String bookid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.personlist);
		intent=getIntent();
		initZuJiang();
		
		
	}

	/**
	 * Listeners are set here only once, because lv and the buttons stay the same objects across
	 * resumes; only the adapter is replaced later.
	 */
	private void initZuJiang() {
		lv=(ListView) findViewById(R.id.person_list);
		img=(TextView) findViewById(R.id.add_person_btn);
		img.setOnClickListener(this);
		back=(ImageView) findViewById(R.id.person_back);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
		back.setOnClickListener(this);
	}

	/**
	 * bookid is read here, not in onCreate, so it is first set by the first onResume. Clicks only
	 * arrive after that, so they always see it set.
	 */
	private void initView() {
		bookid=intent.getStringExtra("bookId");
		listperson=PersonUtil.getPersonList(getContentResolver(),bookid);
		padapter=new PersonAdapter(listperson, this);
		lv.setAdapter(padapter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.person_back:
			finish();
			break;
		case R.id.add_person_btn:
			// Without a "flag" extra, PersonEdit defaults to true and inserts a new, empty Person.
			Intent intent=new Intent(this,PersonEdit.class);
			intent.putExtra("bookId", bookid);
			startActivity(intent);
		default:
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(this,PersonMessActivity.class);
		intent.putExtra("person", listperson.get(position));
		intent.putExtra("bookId", bookid);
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
		// The id is passed as a String, and returning true consumes the long press.
		DialogUtil.deletePerson(this, listperson.get(position).getId()+"",padapter,PersonActivity.this,bookid);
		return true;
	}
	/**
	 * Replaces only listperson, which the position lookups use; padapter is not updated here.
	 */
	public void setList(List<Person> listperson){
		this.listperson=listperson;
	}
}
