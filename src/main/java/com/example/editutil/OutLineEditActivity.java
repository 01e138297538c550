/*
 * Edits one outline and writes it through OutLineUtil. When "flag" is true, which is the default
 * if the extra is absent, it first inserts a blank OutLine. When it is false, it fills the fields
 * from the "outLine" extra. Save builds a new OutLine from the fields plus "bookId", updates the
 * row with the chosen id, and shows a toast when at least one row changed. It then sets result
 * 4321 carrying the saved outline, which OutLineMessActivity reads back.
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

import com.example.editutil.bean.OutLine;
import com.example.editutil.utils.CoustonToast;
import com.example.editutil.utils.OutLineUtil;

public class OutLineEditActivity extends Activity implements OnClickListener {
	TextView save;
	EditText name,mess;
	ImageView back;
	OutLine outLine;
	Intent intent;
	String bookId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.outline_edit);
		// initView has to run before the branch below, because the edit path writes into name and
		// mess.
		initView();
		intent=getIntent();
		boolean flag=intent.getBooleanExtra("flag",true);
		bookId=intent.getStringExtra("bookId");
		if(flag){
			addOutLine();
		}
		else{
			outLine=(OutLine) intent.getSerializableExtra("outLine");
			name.setText(outLine.getOutLineName());
			mess.setText(outLine.getOutLineMess());
		}
	}

	private void addOutLine() {
		OutLine o=new OutLine();
		OutLineUtil.insertOutLine(getContentResolver(), o);
	}

	private void initView() {
		save=(TextView) findViewById(R.id.save_outline_btn);
		name=(EditText) findViewById(R.id.outline_name);
		mess=(EditText) findViewById(R.id.outline_mess);
		back=(ImageView) findViewById(R.id.back_outline_btn);
		save.setOnClickListener(this);
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_outline_btn:
			finish();
			break;
		case R.id.save_outline_btn:
			// For a new outline, outLine stays null. Each save therefore asks
			// OutLineUtil.getNewsOutLine for the id to update instead of reusing a stored one.
			String outLineId;
			if(outLine==null){
				outLineId=OutLineUtil.getNewsOutLine(getContentResolver());
			}else{
				outLineId=outLine.getId()+"";
			}
			OutLine ol=new OutLine();
			ol.setOutLineName(name.getText().toString());
			ol.setOutLineMess(mess.getText().toString());
			ol.setBookId(bookId);
			ol.setId(outLineId);
			int result;
			result=OutLineUtil.updateOutLine(getContentResolver(), ol, outLineId);
			if(result>0){
				CoustonToast.setSingleToast(this, "保存成功", Toast.LENGTH_LONG);
			}
			// The result is set even when no row changed, and the screen stays open. The caller
			// only receives it once the back button finishes this activity.
			Intent data=new Intent();
			data.putExtra("outLine", ol);
			setResult(4321, data);
			break;
		default:
			break;
		}
	}
}
