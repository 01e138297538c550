/*
 * Creates or edits one rank for a book and stores it through RankUtil. The boolean "flag" extra
 * picks the mode and defaults to true. A launch without it, as from the list's add button, inserts
 * an empty Rank at once and leaves rank null, while RankMessActivity passes false plus the Rank to
 * edit. Saving updates by id, then returns the saved Rank with result code 4321.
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
import android.widget.TextView;
import android.widget.Toast;

import com.example.editutil.bean.Rank;
import com.example.editutil.utils.CoustonToast;
import com.example.editutil.utils.RankUtil;

public class RankEditActivity extends Activity implements OnClickListener{
	TextView save;
	ImageView back;
	EditText name,mess;
	Intent intent;
	Rank rank;
	String bookId;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rank_edit);
		initView();
		intent=this.getIntent();
		boolean flag=intent.getBooleanExtra("flag", true);
		bookId=intent.getStringExtra("bookId");
		if(flag)
			addRank();
		else{
			rank=(Rank)intent.getSerializableExtra("rank");
			name.setText(rank.getRankName());
			mess.setText(rank.getRankMess());
		}
	}
	private void addRank() {
		Rank r=new Rank();
		RankUtil.insertRank(getContentResolver(), r);
		
	}
	private void initView()
	{
		save=(TextView)findViewById(R.id.save_rank_btn);
		name=(EditText)findViewById(R.id.rank_name);
		mess=(EditText)findViewById(R.id.rank_mess);
		back=(ImageView)findViewById(R.id.back_rank_btn);
		save.setOnClickListener(this);
		back.setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		switch(v.getId()){
		case R.id.back_rank_btn:
			finish();
			break;
		case R.id.save_rank_btn:
			String rankid;
			// In add mode the target id comes from RankUtil.getNewsRank instead of an intent
			// extra.
			if(rank==null){
				rankid=RankUtil.getNewsRank(getContentResolver());
			}else{
				rankid=rank.getId()+"";
			}
			Rank r=new Rank();
			r.setRankName(name.getText().toString());
			r.setRankMess(mess.getText().toString());
			r.setBookId(bookId);
			// parseInt throws NumberFormatException if rankid is not a decimal integer.
			r.setId(Integer.parseInt(rankid));
			int result=RankUtil.updateRank(getContentResolver(),r, rankid);
			if(result>0){
				CoustonToast.setSingleToast(this, "保存成功", Toast.LENGTH_LONG);
			}
			Intent data=new Intent();
			data.putExtra("rank", r);
			// The caller receives this result only once the activity finishes, for instance
			// through the back button.
			this.setResult(4321, data);
			
				break;
		default:
			break;
		}
	}

}
