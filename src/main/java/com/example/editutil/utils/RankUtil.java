/*
 * Reads and writes rank rows through the provider at RANK_URI; each row has a name, a message and
 * an owning bookid.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.Rank;

import java.util.ArrayList;
import java.util.List;

public class RankUtil {
	/**
	 * Columns are looked up by name, so their order does not matter. id must parse as an int or
	 * NumberFormatException is thrown, and bookId is left unset on the returned Rank objects.
	 */
	public static List<Rank> getRank(ContentResolver cr,String bookId){
		Cursor c=cr.query(MyURI.RANK_URI, null, "bookid=?", new String[]{bookId}, null);
		List<Rank> ranks=new ArrayList<Rank>();
		while(c.moveToNext()){
			Rank r=new Rank();
			String id=c.getString(c.getColumnIndex("id"));
			String name=c.getString(c.getColumnIndex("rankname"));
			String mess=c.getString(c.getColumnIndex("rankmess"));
			r.setRankMess(mess);
			r.setRankName(name);
			r.setId(Integer.parseInt(id));
			ranks.add(r);
		}
		c.close();
		return ranks;
	}
	
	public static Uri insertRank(ContentResolver cr,Rank r){
		ContentValues values=new ContentValues();
		values.put("rankname", r.getRankName());
		values.put("rankmess", r.getRankMess());
		values.put("bookid", r.getBookId());
		return cr.insert(MyURI.RANK_URI, values);
	}
	
	/**
	 * Replaces the name, message and bookid of the row matching id, and returns how many rows
	 * changed.
	 */
	public static int updateRank(ContentResolver cr,Rank r,String id){
		ContentValues values=new ContentValues();
		values.put("rankname", r.getRankName());
		values.put("rankmess", r.getRankMess());
		values.put("bookid", r.getBookId());
		return cr.update(MyURI.RANK_URI, values, "id=?", new String[]{id});
	}
	
	/**
	 * Gives the first column of the last row returned in unsorted provider order, or "" if there
	 * are no rows.
	 */
	public static String getNewsRank(ContentResolver cr){
		Cursor c=cr.query(MyURI.RANK_URI, new String[]{"id"}, null, null, null);
		String id="";
		if(c.moveToLast()){
			id=c.getString(0);
		}
		c.close();
		return id;
	}
	
	public static int deleteRank(ContentResolver cr,String id){
		return cr.delete(MyURI.RANK_URI, "id=?", new String[]{id});
	}
	
	/**
	 * Takes a book id, deletes all of that book's ranks and returns how many were removed.
	 */
	public static int deleteRankByBookId(ContentResolver cr,String id){
		return cr.delete(MyURI.RANK_URI, "bookid=?", new String[]{id});
	}

}
