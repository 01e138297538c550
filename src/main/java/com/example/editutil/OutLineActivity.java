/*
 * Lists the outlines of one book, chosen by the "bookId" extra, and routes to the other outline
 * screens. A tap opens OutLineMessActivity with the tapped OutLine and the book id. The add button
 * opens OutLineEditActivity with only the book id. A long press hands the row's id, the adapter
 * and this activity to DialogUtil.deleteOutLine. The list is loaded in initView, which runs on
 * every onResume rather than in onCreate, so outlines added or changed on the other screens appear
 * when the user returns.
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

import com.example.editutil.adapter.OutLineAdapter;
import com.example.editutil.bean.OutLine;
import com.example.editutil.utils.DialogUtil;
import com.example.editutil.utils.OutLineUtil;

import java.util.List;

public class OutLineActivity extends Activity implements OnClickListener,OnItemClickListener,OnItemLongClickListener {
	ListView lv;
	TextView imgView;
	ImageView back;
	List<OutLine> listOutLine;
	OutLineAdapter outLineAdapter;
	Intent intent;
	String bookId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.outlinelist);
		
	}

	/**
	 * Runs on each resume. It looks up the views again, reloads listOutLine through
	 * OutLineUtil.getOutLines and sets a fresh adapter, so the previous list and adapter are
	 * replaced every time.
	 */
	private void initView() {
		lv=(ListView) findViewById(R.id.outline_list);
		imgView=(TextView) findViewById(R.id.add_outline_btn);
		back=(ImageView) findViewById(R.id.outline_back);
		intent=getIntent();
		bookId=intent.getStringExtra("bookId");
		listOutLine=OutLineUtil.getOutLines(getContentResolver(),intent.getStringExtra("bookId"));
		outLineAdapter=new OutLineAdapter(listOutLine, this);
		lv.setAdapter(outLineAdapter);
		imgView.setOnClickListener(this);
		back.setOnClickListener(this);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.outline_back:
			finish();
			break;
		case R.id.add_outline_btn:
			// No "flag" extra is passed, so OutLineEditActivity falls back to its default of true
			// and starts a new outline.
			Intent intent=new Intent(this,OutLineEditActivity.class);
			intent.putExtra("bookId", bookId);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent=new Intent(this,OutLineMessActivity.class);
		// position indexes listOutLine, so that list must match the rows the adapter shows.
		intent.putExtra("outLine", listOutLine.get(position));
		intent.putExtra("bookId", bookId);
		startActivity(intent);
	}
	
	@Override
	protected void onResume() {
		initView();
		super.onResume();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,
			long id) {
		DialogUtil.deleteOutLine(this, listOutLine.get(position).getId(),outLineAdapter,OutLineActivity.this,bookId);
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}
	/**
	 * Swaps only the list that tap and long-press lookups use. outLineAdapter is not touched, so
	 * callers must keep the two in step.
	 */
	public void setList(List<OutLine> list){
		listOutLine=list;
	}
}
