/*
 * Shows the list of ranks for one book, whose id arrives in the launching intent's "bookId" extra.
 * The list is reloaded through RankUtil in onResume, so ranks added or edited in RankEditActivity
 * or RankMessActivity appear on return. The add button opens RankEditActivity with only the book
 * id. A tap opens RankMessActivity with the chosen Rank, and a long press hands deletion to
 * DialogUtil along with the adapter and this activity.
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

import com.example.editutil.adapter.RankApater;
import com.example.editutil.bean.Rank;
import com.example.editutil.utils.DialogUtil;
import com.example.editutil.utils.RankUtil;

import java.util.List;

public class RankActivity extends Activity implements OnClickListener,
		OnItemClickListener,OnItemLongClickListener
{
	TextView imgView;
	ImageView back;
	Intent intent;
	String bookId;
	List<Rank> listRank;
	RankApater radapter;
	ListView lv;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ranklist);
		
	
	}

	/**
	 * Called from onResume rather than onCreate, so every return to the foreground looks up the
	 * views again, re-queries the ranks, builds a fresh adapter and reattaches all listeners.
	 */
	private void initView()
	{
		lv = (ListView) findViewById(R.id.rank_list);
		imgView = (TextView) findViewById(R.id.add_rank_btn);
		back = (ImageView) findViewById(R.id.rank_back);
		intent = getIntent();
		
		bookId=this.intent.getStringExtra("bookId");
		listRank = RankUtil.getRank(getContentResolver(),
				intent.getStringExtra("bookId"));
		radapter = new RankApater(listRank, this);
		lv.setAdapter(radapter);
		imgView.setOnClickListener(this);
		back.setOnClickListener(this);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.rank_back:
			finish();
			break;
		case R.id.add_rank_btn:
			Intent intent = new Intent(this, RankEditActivity.class);
			intent.putExtra("bookId", bookId);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{

		// position indexes listRank directly, which matches the rows because the adapter was built
		// from that same list in initView.
		Intent intent = new Intent(this, RankMessActivity.class);
		intent.putExtra("rank", listRank.get(position));
		intent.putExtra("bookId", bookId);
		startActivity(intent);
	}

	@Override
	protected void onResume()
	{
		initView();
		super.onResume();
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		// Returning true consumes the long press, so no item click follows it.
		DialogUtil.deleteRank(this, listRank.get(position).getId()+"", radapter, this, bookId);
		return true;
	}
	public void setList(List<Rank> list){
		this.listRank=list;
	}

}
