/*
 * Shows one outline from the "outLine" extra as a labelled name and description, and offers an
 * edit button. Edit opens OutLineEditActivity with flag false, the outline and the book id under
 * request code 1234. When that activity returns data, onActivityResult replaces outLine and
 * redraws both labels, so a later edit starts from the saved values.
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

import com.example.editutil.bean.OutLine;

public class OutLineMessActivity extends Activity implements
		OnClickListener {
	ImageView back;
	TextView name,mess;
	OutLine outLine;
	Intent intent;
	TextView edit;
	String bookId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.outline_mess);
		intent=getIntent();
		initView();
		
	}

	private void initView() {
		name=(TextView) findViewById(R.id.outline_name);
		mess=(TextView) findViewById(R.id.outline_mess);
		outLine=(OutLine) intent.getSerializableExtra("outLine");
		bookId=intent.getStringExtra("bookId");
		name.setText("大纲："+"\n"+outLine.getOutLineName());
		mess.setText("描述："+"\n"+outLine.getOutLineMess());
		back=(ImageView) findViewById(R.id.outlinemess_back);
		edit=(TextView) findViewById(R.id.rank_outline_mess);
		back.setOnClickListener(this);
		edit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.outlinemess_back:
			finish();
			break;
		case R.id.rank_outline_mess:
			Intent intent=new Intent(this,OutLineEditActivity.class);
			intent.putExtra("flag", false);
			intent.putExtra("outLine", outLine);
			intent.putExtra("bookId", bookId);
			// On return the resultCode is not checked: any Intent carrying data under 1234 is
			// taken as the updated outline.
			startActivityForResult(intent, 1234);
		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The editor only sets a result when save is pressed. If it closes without a save, data is
		// null here and the old text stays.
		if(requestCode==1234&&data!=null){
			outLine=(OutLine) data.getSerializableExtra("outLine");
			name.setText("大纲："+"\n"+outLine.getOutLineName());
			mess.setText("描述："+"\n"+outLine.getOutLineMess());
		}
	}
}
