/*
 * Reads and writes outline rows through the provider at OUTLINE_URI; each row holds a name, a
 * message and its owning bookid. Lists are scoped by bookid, while update and single delete target
 * the id column.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.OutLine;

import java.util.ArrayList;
import java.util.List;

public class OutLineUtil {
	/**
	 * Fills only the id, name and message of each OutLine, and leaves its bookId field unset. A
	 * book with no outlines gives an empty list.
	 */
	public static List<OutLine> getOutLines(ContentResolver cr,String bookId){
		Cursor c=cr.query(MyURI.OUTLINE_URI, null, "bookid=?", new String[]{bookId}, null);
		List<OutLine> outLines=new ArrayList<OutLine>();
		while(c.moveToNext()){
			OutLine r=new OutLine();
			String id=c.getString(c.getColumnIndex("id"));
			String name=c.getString(c.getColumnIndex("outLineName"));
			String mess=c.getString(c.getColumnIndex("outLineMess"));
			r.setOutLineMess(mess);
			r.setOutLineName(name);
			r.setId(id);
			outLines.add(r);
		}
		c.close();
		return outLines;
	}
	
	public static Uri insertOutLine(ContentResolver cr,OutLine r){
		ContentValues values=new ContentValues();
		values.put("outLineName", r.getOutLineName());
		values.put("outLineMess", r.getOutLineMess());
		values.put("bookid", r.getBookId());
		return cr.insert(MyURI.OUTLINE_URI, values);
	}
	
	/**
	 * Overwrites all three columns, bookid included, of the row whose id matches, and returns the
	 * number of rows changed.
	 */
	public static int updateOutLine(ContentResolver cr,OutLine r,String id){
		ContentValues values=new ContentValues();
		values.put("outLineName", r.getOutLineName());
		values.put("outLineMess", r.getOutLineMess());
		values.put("bookid", r.getBookId());
		return cr.update(MyURI.OUTLINE_URI, values, "id=?", new String[]{id});
	}
	
	/**
	 * Returns the id of the last row the provider yields with no sort order, or the empty string
	 * when the table has no rows.
	 */
	public static String getNewsOutLine(ContentResolver cr){
		Cursor c=cr.query(MyURI.OUTLINE_URI, new String[]{"id"}, null, null, null);
		String id="";
		if(c.moveToLast()){
			id=c.getString(0);
		}
		c.close();
		return id;
	}
	
	public static int deleteOutLine(ContentResolver cr,String id){
		return cr.delete(MyURI.OUTLINE_URI, "id=?", new String[]{id});
	}
	
	/**
	 * Here id is a book id: this removes every outline of that book and returns the count.
	 */
	public static int deleteOutLineByBookId(ContentResolver cr,String id){
		return cr.delete(MyURI.OUTLINE_URI, "bookid=?", new String[]{id});
	}

}
