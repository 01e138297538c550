/*
 * Shows one idea passed in through Intent extras: "ideaName" becomes the title and "ideaMess"
 * becomes the body text. The back image closes the screen. The copy view puts the body text on the
 * system clipboard through the static copy helper, which then shows a short toast.
 */
package com.example.editutil;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class IdeaMessActivity extends Activity implements OnClickListener {
	TextView mess,copy,ideaTitle;
	ImageView imgView;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.idea_mess);
		intent=getIntent();
		initView();
	}
	private void initView() {
		mess=(TextView) findViewById(R.id.idea_mess_text);
		mess.setText(intent.getStringExtra("ideaMess"));
		copy=(TextView) findViewById(R.id.copy);
		imgView=(ImageView) findViewById(R.id.back_idea_mess_btn);
		ideaTitle=(TextView) findViewById(R.id.ideaTitle);
		ideaTitle.setText(intent.getStringExtra("ideaName"));
		imgView.setOnClickListener(this);
		copy.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_idea_mess_btn:
			finish();
			break;
		case R.id.copy:
			// The text is read again from the launching Intent, not from the TextView, so what
			// gets copied is the extra exactly as it was sent.
			copy(intent.getStringExtra("ideaMess"), IdeaMessActivity.this);
		default:
			break;
		}
	}
	/**
	 * Static so any Context can use it. The content is trimmed before copying, so a null content
	 * throws NullPointerException before anything reaches the clipboard.
	 */
	public static void copy(String content,Context context) {  
		ClipboardManager  cmb = (ClipboardManager) context  
		.getSystemService(Context.CLIPBOARD_SERVICE);  
		cmb.setText(content.trim());  
		Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
		}  
}
