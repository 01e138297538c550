/*
 * Sends an idea with a name and a description to the Bmob backend and reports the outcome in a
 * toast. The submit button calls click, which returns without sending when either field is empty.
 */
package com.example.editutil;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.listener.SaveListener;

import com.example.editutil.bean.FriendIdea;
import com.example.editutil.utils.CoustonToast;

public class FriendAddIdea extends Activity {
	EditText name, mess;
	TextView	submitIdea;
	ImageView back_btn;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.idea_add);
		initView();
	}

	private void initView() {
		name=(EditText)findViewById(R.id.myidea);
		mess=(EditText)findViewById(R.id.ideamess);
		submitIdea=(TextView)findViewById(R.id.submitIdea);
		back_btn=(ImageView)findViewById(R.id.back_friend_btn);
		
		back_btn.setOnClickListener(new OnClickListener() {
			@Override 
			public void onClick(View v) {
				finish();
			}
		});
		submitIdea.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				click(v);
			}
		});
	}
	public void click(View view) {
		String ideaName=name.getText().toString();
		String ideaMess=mess.getText().toString();
		// Only empty strings are rejected. A field holding only spaces passes.
		if(ideaName.equals("")||ideaMess.equals("")){
			return;
		}
		FriendIdea idea=new FriendIdea();
		idea.setIdeaMess(ideaMess);
		idea.setIdeaName(ideaName);
		// save answers through the listener. The screen stays open on success and on failure, so
		// the same text can be submitted again.
		idea.save(this, new SaveListener() {
			
			@Override
			public void onSuccess() {
				CoustonToast.setSingleToast(FriendAddIdea.this, "分享成功", Toast.LENGTH_LONG);
			}
			
			@Override
			public void onFailure(int code, String msg) {
				CoustonToast.setSingleToast(FriendAddIdea.this, "分享失败", Toast.LENGTH_LONG);
			}
		});
	}

	
}
