/*
 * Displays one rank's name and description, read from the "rank" Serializable extra, with a label
 * line above each. Its edit button opens RankEditActivity in edit mode with request code 1234 and
 * the same book id. onActivityResult then replaces the shown Rank with the one sent back.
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

import com.example.editutil.bean.Rank;

public class RankMessActivity extends Activity implements OnClickListener
{
	TextView name, mess, edit;
	String bookId;
	Intent intent;
	Rank rk;
	ImageView back;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rank_mess);
		intent = getIntent();
		initView();
	}

	/**
	 * Requires the "rank" extra: without it rk stays null and the call to getRankName throws.
	 */
	private void initView()
	{
		name = (TextView) findViewById(R.id.myrank_name);
		mess = (TextView) findViewById(R.id.myrank_mess);
		rk = (Rank) intent.getSerializableExtra("rank");
		bookId = intent.getStringExtra("bookId");
		name.setText("境界："+"\n"+rk.getRankName());
		mess.setText("描述："+"\n"+rk.getRankMess());
		back = (ImageView) findViewById(R.id.rankmess_back);
		edit = (TextView) findViewById(R.id.rank_edit_mess);
		back.setOnClickListener(this);
		edit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.rankmess_back:
			finish();
			break;
		case R.id.rank_edit_mess:
			Intent intent = new Intent(this, RankEditActivity.class);
			intent.putExtra("flag", false);
			intent.putExtra("rank", rk);
			intent.putExtra("bookId", bookId);
			startActivityForResult(intent, 1234);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1234)
		{
			// data is null when the editor finishes without a save having set a result, so the
			// shown rank stays unchanged; resultCode itself is not checked.
			if (null == data)
			{
				return;
			}
			rk = (Rank) data.getSerializableExtra("rank");
			name.setText("境界："+"\n"+rk.getRankName());
			mess.setText("描述："+"\n"+rk.getRankMess());

		}
	}
}
