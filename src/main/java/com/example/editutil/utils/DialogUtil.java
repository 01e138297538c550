/*
 * Builds the app's modal AlertDialogs for creating a book and for confirming the deletion of a
 * book, chapter, character, rank, outline or item. Each confirm handler calls a ContentResolver
 * helper. Only when that write succeeds does it re-query the affected rows and push the fresh list
 * into the adapter, and for child records also into the owning activity, so the screen matches the
 * store. Success and duplicate messages are shown through CoustonToast. Each method needs a
 * Context that can host a dialog.
 */
package com.example.editutil.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.editutil.BookListActivity;
import com.example.editutil.BoxActivity;
import com.example.editutil.OutLineActivity;
import com.example.editutil.PersonActivity;
import com.example.editutil.RankActivity;
import com.example.editutil.adapter.BookApater;
import com.example.editutil.adapter.BookListAdapter;
import com.example.editutil.adapter.BoxAdapter;
import com.example.editutil.adapter.OutLineAdapter;
import com.example.editutil.adapter.PersonAdapter;
import com.example.editutil.adapter.RankApater;
import com.example.editutil.bean.Book;
import com.example.editutil.bean.BookList;
import com.example.editutil.bean.Box;
import com.example.editutil.bean.OutLine;
import com.example.editutil.bean.Person;
import com.example.editutil.bean.Rank;

import java.util.List;

public class DialogUtil {
   /**
    * Asks for a new book name. The confirm button runs the insert, and cancel only closes the
    * dialog, since AlertDialog dismisses on any button click.
    */
   public static void showDialog(final Context context,final BookApater adapter){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("新建书籍");
	   final EditText edit=new EditText(context);
	   edit.setHint("书籍名字");
	   builder.setView(edit);
	   // The insert is wired to the negative-slot button labelled 确定 (confirm), and the positive
	   // slot holds 取消 (cancel).
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Blank or whitespace-only input is ignored with no message. The name is trimmed
			// before every use, so "  Dune " is checked and stored as "Dune".
			if(!edit.getText().toString().trim().equals("")){
				// Names must be unique: a name that already exists shows the 已存在此书籍 (book already
				// exists) toast instead of inserting.
				boolean exist=BookUtils.isExist(context.getContentResolver(), edit.getText().toString().trim());
				if(!exist){
				Uri u=BookUtils.addBook(context.getContentResolver(), edit.getText().toString().trim());
				// A null Uri means the provider did not insert, so no toast shows and the list is
				// not refreshed.
				if(u!=null){
					// The whole book list is reloaded from the provider rather than appended to,
					// so the adapter shows the stored order and ids.
					List<Book> listBook=BookUtils.getBookList(context.getContentResolver());
					CoustonToast.setSingleToast(context, "添加成功", Toast.LENGTH_LONG);
					adapter.setListBook(listBook);
				}
				}else{
					CoustonToast.setSingleToast(context, "已存在此书籍", Toast.LENGTH_LONG);
				}
			}
		}
	  });
	  builder.setPositiveButton("取消", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	  });
	   builder.create().show();
   }

   /**
    * Confirms, then deletes one book by its id. The adapter is refreshed from a fresh query only
    * when at least one row was removed.
    */
   public static void deleteBook(final Context context,final String id,final BookApater adapter){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此书籍？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			result=BookUtils.deleteBook(context.getContentResolver(),id);
			if(result>0){
			   List<Book> listBook=BookUtils.getBookList(context.getContentResolver());
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   adapter.setListBook(listBook);
			}
		}
	  });
	  // A null listener still dismisses the dialog, so cancel needs no handler.
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }
   
   /**
    * Deletes one chapter of a book. cid identifies the chapter row and its content, and id selects
    * which book's chapters to reload.
    */
   public static void deleteBookList(final Context context,final String cid,final String id,final BookListAdapter adapter,final BookListActivity bl){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此章节？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			// Chapter content is removed only after the chapter-row delete reports a count above
			// zero, so a missing row leaves its content untouched.
			result=BookListUtil.deleteBookList(context.getContentResolver(), cid);
			if(result>0){
			   // The reload runs before the content delete. It reads only the chapter table, so
			   // this order does not change the list.
			   List<BookList> list=BookListUtil.getBookList(context.getContentResolver(), id);
			   BookContentUtil.deleteBookContent(context.getContentResolver(), cid);
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   // The same list instance goes to both the adapter and the activity, so both hold
			   // the same chapter set.
			   adapter.setList(list); 
			   bl.setList(list);
			}
		}
	  });
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }
 
   /**
    * Deletes one character by id, then reloads that book's characters for the adapter and
    * PersonActivity. Nothing is refreshed when no row was deleted.
    */
   public static void deletePerson(final Context context,final String id,final PersonAdapter adapter,final PersonActivity p,final String bookid){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此角色？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			result=PersonUtil.deletePerson(context.getContentResolver(),id);
			if(result>0){
			   List<Person> list=PersonUtil.getPersonList(context.getContentResolver(), bookid);
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   adapter.setList(list); 
			   p.setList(list);
			}
		}
	  });
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }
   
   /**
    * Same flow for ranks: delete by id, reload by bookId, and refresh RankApater and RankActivity
    * only when the count is above zero.
    */
   public static void deleteRank(final Context context,final String id,final RankApater adapter,final RankActivity ra,final String bookId){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此等级？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			result=RankUtil.deleteRank(context.getContentResolver(),id);
			if(result>0){
			   List<Rank> list=RankUtil.getRank(context.getContentResolver(), bookId);
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   adapter.setListRank(list); 
			   ra.setList(list);
			}
		}
	  });
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }
   
/**
 * Same flow for outlines through OutLineUtil, refreshing OutLineAdapter and OutLineActivity.
 */
public static void deleteOutLine(final Context context,final String id,final OutLineAdapter adapter,final OutLineActivity oa,final String bookId){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此大纲？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			result=OutLineUtil.deleteOutLine(context.getContentResolver(),id);
			if(result>0){
			   List<OutLine> list=OutLineUtil.getOutLines(context.getContentResolver(), bookId);
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   adapter.setListOutLine(list); 
			   oa.setList(list);
			}
		}
	  });
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }

/**
 * Same flow for items through BoxUtil, refreshing BoxAdapter and BoxActivity.
 */
public static void deleteBox(final Context context,final String id,final BoxAdapter adapter,final BoxActivity ba,final String bookId){
	   AlertDialog.Builder builder=new AlertDialog.Builder(context);
	   builder.setTitle("删除");
	   final TextView message=new TextView(context);
	   message.setText("是否删除此物品？");
	   builder.setView(message);
	   builder.setNegativeButton("确定", new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			int result;
			result=BoxUtil.deleteBox(context.getContentResolver(),id);
			if(result>0){
			   List<Box> list=BoxUtil.getBox(context.getContentResolver(), bookId);
			   CoustonToast.setSingleToast(context, "删除成功", Toast.LENGTH_LONG);
			   adapter.setListBox(list); 
			   ba.setList(list);
			}
		}
	  });
	  builder.setPositiveButton("取消", null);
	   builder.create().show();
   }
   


}
