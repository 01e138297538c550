/*
 * Maps box table rows, which are items with a name and a message text, to Box beans and back
 * through the given ContentResolver. Items belong to a book through bookid, and id, assigned by
 * the table, names a single item for update and delete.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.Box;

import java.util.ArrayList;
import java.util.List;

public class BoxUtil {
	/**
	 * Only id, name and message are copied into each bean, not bookid. id is the autoincrement
	 * key, so parseInt always receives digits.
	 */
	public static List<Box> getBox(ContentResolver cr, String bookId) {
		Cursor c = cr.query(MyURI.BOX_URI, null, "bookid=?",
				new String[] { bookId }, null);
		List<Box> boxes = new ArrayList<Box>();
		while (c.moveToNext()) {
			Box r = new Box();
			String id = c.getString(c.getColumnIndex("id"));
			String name = c.getString(c.getColumnIndex("wupingName"));
			String mess = c.getString(c.getColumnIndex("wupingMess"));
			r.setWupingMess(mess);
			r.setWupingName(name);
			r.setId(Integer.parseInt(id));
			boxes.add(r);
		}
		c.close();
		return boxes;
	}

	/**
	 * id is omitted so the autoincrement key assigns it; getNewsBox can then read back the newest
	 * id.
	 */
	public static Uri insertBox(ContentResolver cr, Box r) {
		ContentValues values = new ContentValues();
		values.put("wupingName", r.getWupingName());
		values.put("wupingMess", r.getWupingMess());
		values.put("bookid", r.getBookId());
		return cr.insert(MyURI.BOX_URI, values);
	}

	/**
	 * Rewrites all three columns, bookid included, so a bean whose book id is null clears the
	 * item's link to its book.
	 */
	public static int updateBox(ContentResolver cr, Box r, String id) {
		ContentValues values = new ContentValues();
		values.put("wupingName", r.getWupingName());
		values.put("wupingMess", r.getWupingMess());
		values.put("bookid", r.getBookId());
		return cr.update(MyURI.BOX_URI, values, "id=?", new String[] { id });
	}

	/**
	 * No filter is applied, so this looks across the boxes of every book, not just one. It takes
	 * the last row returned: ids 2, 5 and 8 give "8", and an empty table gives "".
	 */
	public static String getNewsBox(ContentResolver cr) {
		Cursor c = cr.query(MyURI.BOX_URI, new String[] { "id" }, null, null,
				null);
		String id = "";
		if (c.moveToLast()) {
			id = c.getString(0);
		}
		c.close();
		return id;
	}

	public static int deleteBox(ContentResolver cr, String id) {
		return cr.delete(MyURI.BOX_URI, "id=?", new String[] { id });
	}

	/**
	 * id is a book id compared with bookid, not an item id; BookUtils.deleteBook calls this to
	 * remove all of a book's items.
	 */
	public static int deleteBoxByBookId(ContentResolver cr, String id) {
		return cr.delete(MyURI.BOX_URI, "bookid=?", new String[] { id });
	}
}
