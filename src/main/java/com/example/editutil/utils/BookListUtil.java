/*
 * Maps book_list rows to BookList beans through the given ContentResolver. A book's entries are
 * found by the id column. cid is assigned by the table's autoincrement and names one entry for
 * update and delete. Because insertBookList leaves cid to the table, getNewsBookListCid is the way
 * to read back the cid of a book's last entry.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.BookList;

import java.util.ArrayList;
import java.util.List;

public class BookListUtil {
	/**
	 * Each bean's id is set from the argument, not the cursor. cid and number must hold numeric
	 * text, because a null or non-numeric value makes parseInt throw. No sort order is given, so
	 * entries come in the order SQLite returns them.
	 */
	public static List<BookList> getBookList(ContentResolver cr, String id) {
		Cursor c = cr.query(MyURI.BOOK_LIST_URI, null, "id=?",
				new String[] { id }, null);
		List<BookList> resultList = new ArrayList<BookList>();
		while (c.moveToNext()) {
			BookList blist = new BookList();
			String cid = c.getString(c.getColumnIndex("cid"));
			String list_title = c.getString(c.getColumnIndex("titlename"));
			String number = c.getString(c.getColumnIndex("number"));
			String create_date = c.getString(c.getColumnIndex("create_date"));
			blist.setCid(Integer.parseInt(cid));
			blist.setDate(create_date);
			blist.setNumber(Integer.parseInt(number));
			blist.setTitleName(list_title);
			blist.setId(Integer.parseInt(id));
			resultList.add(blist);
		}
		c.close();
		return resultList;
	}

	/**
	 * cid is left out so that the autoincrement key assigns it.
	 */
	public static Uri insertBookList(ContentResolver cr, BookList b) {
		ContentValues values = new ContentValues();
		values.put("id", b.getId());
		values.put("titlename", b.getTitleName());
		values.put("number", b.getNumber());
		values.put("create_date", b.getDate());
		return cr.insert(MyURI.BOOK_LIST_URI, values);
	}

	/**
	 * No sort order is given, so the last row is whichever one SQLite returns last; if a book's
	 * rows come back with cid 3, 7 and 9, the result is "9". A book with no entries gives "".
	 */
	public static String getNewsBookListCid(ContentResolver cr, String id) {
		Cursor c = cr.query(MyURI.BOOK_LIST_URI, new String[] { "cid" }, "id=?",
				new String[] { id }, null);
		String cids = "";
		if (c.moveToLast()) {
			cids = c.getString(0);
		}
		c.close();
		return cids;
	}

	/**
	 * Only titlename and number change; id and create_date keep the values they were inserted
	 * with.
	 */
	public static int updateBookList(ContentResolver cr, BookList b) {
		ContentValues values = new ContentValues();
		values.put("titlename", b.getTitleName());
		values.put("number", b.getNumber());
		int result = cr.update(MyURI.BOOK_LIST_URI, values, "cid=?",
				new String[] { b.getCid() + "" });
		return result;
	}

	public static int deleteBookList(ContentResolver cr, String cid) {
		return cr.delete(MyURI.BOOK_LIST_URI, "cid=?", new String[] { cid });
	}

	public static int deleteBookListByBookId(ContentResolver cr, String id) {
		return cr.delete(MyURI.BOOK_LIST_URI, "id=?", new String[] { id });
	}
}
