/*
 * Shows the shared ideas in a grid loaded from Bmob. onCreate initializes the SDK before initView,
 * because initView starts the query. The send button opens FriendAddIdea. The query runs only from
 * onCreate, so an idea added there appears only after this screen is created again.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.Bmob;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;

import com.example.editutil.adapter.IdeaAdapter;
import com.example.editutil.bean.Idea;
import com.example.editutil.utils.CoustonToast;

import java.util.List;

public class IdeaActivity extends Activity implements OnClickListener {
	GridView grid;
	TextView ideaSend;
	ImageView imgView;
	ProgressBar progress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.idea_main);
		Bmob.initialize(this, "YOUR_BMOB_APP_ID");
		initView();
	}

	private void initView() {
		grid=(GridView)findViewById(R.id.myIdeaGridView);
		imgView=(ImageView)findViewById(R.id.back_idea_btn);
		ideaSend=(TextView)findViewById(R.id.sendIdean);
		progress=(ProgressBar)findViewById(R.id.progress);
		// The grid stays hidden until the query succeeds; the progress bar shows until it answers.
		grid.setVisibility(View.GONE);
		imgView.setOnClickListener(this);
		ideaSend.setOnClickListener(this);
		progress.setVisibility(View.VISIBLE);
		getIdea();
	}
	public void getIdea(){
		// The query has no filters added to it.
		BmobQuery<Idea> bquery=new BmobQuery<Idea>();
		bquery.findObjects(this, new FindListener<Idea>() {
			
			@Override
			public void onSuccess(List<Idea> listIdeas) {
				progress.setVisibility(View.GONE);
				grid.setVisibility(View.VISIBLE);
				// Each successful answer builds a new adapter, which replaces any earlier one on
				// the grid.
				IdeaAdapter ideaAdapter=new IdeaAdapter(listIdeas, IdeaActivity.this);
				grid.setAdapter(ideaAdapter);
			}
			
			// On error the progress bar is hidden and a toast says so; the grid stays hidden.
			@Override
			public void onError(int code, String msg) {
				progress.setVisibility(View.GONE);
				CoustonToast.setSingleToast(IdeaActivity.this, "加载失败", Toast.LENGTH_LONG);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_idea_btn:
			finish();
			break;
			
		case R.id.sendIdean:
			Intent intent=new Intent(IdeaActivity.this,FriendAddIdea.class);
			startActivity(intent);
		default:
			break;
		}
		
	}


}
