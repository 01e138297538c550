/*
 * Reads and writes book_content rows, which are keyed by cid and linked to a book by bookid, as
 * BookContent beans through the given ContentResolver. Every call targets MyURI.BOOK_CONTENT_URI
 * and filters on either cid or bookid.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.BookContent;

public class BookContentUtil {

	/**
	 * When no row has this cid, the method returns a BookContent with no fields set rather than
	 * null. The id comes from the argument, not the cursor, so cid "12" gives id 12. parseInt runs
	 * only after a row is found.
	 */
	public static BookContent getContent(Context context, ContentResolver cr,
			String cid) {
		Cursor c = cr.query(MyURI.BOOK_CONTENT_URI, null, "cid=?",
				new String[] { cid }, null);
		BookContent b = new BookContent();
		if (c.moveToNext()) {
			String content = c.getString(c.getColumnIndex("content"));
			String bookId=c.getString(c.getColumnIndex("bookid"));
			b.setContent(content);
			b.setId(Integer.parseInt(cid));
			b.setBookId(bookId);
		}
		c.close();
		return b;
	}

	/**
	 * The bean's id must be set, because this table does not generate cid. Inserting a cid that
	 * already exists fails, and the returned URI then ends in -1.
	 */
	public static Uri insertBookContent(ContentResolver cr, BookContent b) {
		ContentValues values = new ContentValues();
		values.put("cid", b.getId());
		values.put("content", b.getContent());
		values.put("bookid", b.getBookId());
		return cr.insert(MyURI.BOOK_CONTENT_URI, values);
	}

	/**
	 * Matches on cid and rewrites content and bookid. If no row has that cid, it returns 0 and
	 * inserts nothing.
	 */
	public static int updateBookContent(ContentResolver cr, BookContent b) {
		ContentValues values = new ContentValues();
		values.put("content", b.getContent());
		values.put("bookid", b.getBookId());
		int result = cr.update(MyURI.BOOK_CONTENT_URI, values, "cid=?",
				new String[] { b.getId() + "" });
		return result;
	}

	/**
	 * id here is a book id, compared with bookid, which removes every content row of that book.
	 */
	public static int deleteBookContentByBookId(ContentResolver cr, String id) {
		return cr.delete(MyURI.BOOK_CONTENT_URI, "bookid=?", new String[] { id });
	}

	public static int deleteBookContent(ContentResolver cr, String id) {
		return cr.delete(MyURI.BOOK_CONTENT_URI, "cid=?", new String[] { id });
	}

}
