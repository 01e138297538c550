/*
 * Exercises the content provider through the resolver. For each of seven paths it inserts,
 * updates, queries and deletes one row. An unknown path must give null for insert and query, and 0
 * for update and delete.
 */
package com.example.editutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.utils.MyURI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

	@Test
	public void everyPathInsertsQueriesUpdatesAndDeletes() {
		ContentResolver cr = Ui.cr();
		Uri[] uris = { MyURI.BOOK_URI, MyURI.BOOK_LIST_URI, MyURI.BOOK_CONTENT_URI, MyURI.PERSON_URI, MyURI.RANK_URI,
				MyURI.OUTLINE_URI, MyURI.BOX_URI };
		// Runs parallel to uris: one text column from each table, in the same order.
		String[] columns = { "bookname", "titlename", "content", "name", "rankname", "outLineName", "wupingName" };
		for (int i = 0; i < uris.length; i++) {
			ContentValues values = new ContentValues();
			values.put(columns[i], "甲");
			Uri row = cr.insert(uris[i], values);
			// The table starts empty in each test, so the first row's URI ends in /1.
			assertEquals(uris[i] + "/1", row.toString());
			values.put(columns[i], "乙");
			// Exactly one row matches 甲, so update must report 1.
			assertEquals(1, cr.update(uris[i], values, columns[i] + "=?", new String[] { "甲" }));
			Cursor c = cr.query(uris[i], new String[] { columns[i] }, null, null, null);
			c.moveToFirst();
			assertEquals("乙", c.getString(0));
			assertEquals(1, cr.delete(uris[i], columns[i] + "=?", new String[] { "乙" }));
			// Only the one row was inserted, so none is left.
			assertEquals(0, cr.query(uris[i], null, null, null, null).getCount());
		}
	}

	@Test
	public void unknownPathGivesNullAndZero() {
		ContentResolver cr = Ui.cr();
		Uri unknown = Uri.parse("content://tang.book/chapter");
		ContentValues values = new ContentValues();
		values.put("bookname", "甲");
		assertNull(cr.insert(unknown, values));
		assertNull(cr.query(unknown, null, null, null, null));
		assertEquals(0, cr.update(unknown, values, null, null));
		assertEquals(0, cr.delete(unknown, null, null));
	}
}
