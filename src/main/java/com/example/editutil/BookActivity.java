/*
 * Shows one book's menu screen. It reads the book's name and id from the launching intent, shows
 * the name as a title, and sends each menu tap to another screen. Five of the six taps pass the id
 * on, and the chapter tap also passes the name. The back tap only closes this screen. onCreate
 * reads both extras before initView, because initView needs the name.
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

public class BookActivity extends Activity implements OnClickListener {

	TextView person, box, outLine, booktitle, zhangjie, rank;
	String bookName,id;
	ImageView back;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bookmenu);
		intent=getIntent();
		bookName=intent.getStringExtra("bookName");
		id=intent.getStringExtra("id");
		initView();
	}

	private void initView() {

		booktitle = (TextView) findViewById(R.id.book_name);
		zhangjie=(TextView)findViewById(R.id.zhangjie);
		person=(TextView)findViewById(R.id.person);
		// The "bookName" extra must be present, because length() is called on it. A 12-character
		// name shows as its first 9 characters plus "...". A name of 9 characters or fewer shows
		// whole.
		int number=bookName.length();
		if(number>9){
			booktitle.setText(bookName.substring(0, 9)+"...");
		}else{
			booktitle.setText(bookName);
		}
		back = (ImageView) findViewById(R.id.my_back);
		rank=(TextView)findViewById(R.id.rank);
		outLine=(TextView)findViewById(R.id.outlinebtn);
		box=(TextView)findViewById(R.id.box_main);
		
		back.setOnClickListener(this);
		zhangjie.setOnClickListener(this);
		person.setOnClickListener(this);
		rank.setOnClickListener(this);
		outLine.setOnClickListener(this);
		box.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		// The extra keys differ by target. The chapter list gets the id as "id" along with
		// "bookName". The rank, person, outline and box screens get the id as "bookId".
		switch (v.getId()) {
		case R.id.rank:
				intent=new Intent(BookActivity.this,RankActivity.class);
				intent.putExtra("bookId", id);
				startActivity(intent);
			break;
		case R.id.zhangjie:
			intent = new Intent(BookActivity.this, BookListActivity.class);
			intent.putExtra("id", id);
			intent.putExtra("bookName", bookName);
			startActivity(intent);
			break;
		case R.id.my_back:
			finish();
			break;
		case R.id.person:
			intent=new Intent(BookActivity.this,PersonActivity.class);
			intent.putExtra("bookId", id);
			startActivity(intent);
			break;
		case R.id.outlinebtn:
			intent=new Intent(BookActivity.this,OutLineActivity.class);
			intent.putExtra("bookId", id);
			startActivity(intent);
			break;
		case R.id.box_main:
			intent=new Intent(BookActivity.this,BoxActivity.class);
			intent.putExtra("bookId", id);
			startActivity(intent);
			break;

		default:
			break;
		}
	}
	

}
