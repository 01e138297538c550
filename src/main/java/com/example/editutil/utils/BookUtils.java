/*
 * Lists, adds, looks up and deletes rows of the books table through the given ContentResolver.
 * Deleting a book also deletes its rows in the other six tables through the matching util classes,
 * so nothing of a deleted book stays behind.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.Book;

import java.util.ArrayList;
import java.util.List;

public class BookUtils {

	/**
	 * A null cursor gives an empty list. Each Book id is parsed from the autoincrement id column.
	 */
	public static List<Book> getBookList(ContentResolver cr) {
		Cursor c = cr.query(MyURI.BOOK_URI, null, null, null, null);
		List<Book> list = new ArrayList<Book>();
		if (c == null) {
			return list;
		} else {
			while (c.moveToNext()) {
				String bookname = c.getString(c.getColumnIndex("bookname"));
				String bookId = c.getString(c.getColumnIndex("id"));
				Book book = new Book();
				book.setBookName(bookname);
				book.setId(Integer.parseInt(bookId));
				list.add(book);
			}
			c.close();
			return list;
		}

	}

	/**
	 * The books table has no unique constraint on bookname, so this can add a second book with the
	 * same name; isExist is the check for that.
	 */
	public static Uri addBook(ContentResolver cr, String name) {
		ContentValues values = new ContentValues();
		values.put("bookname", name);
		return cr.insert(MyURI.BOOK_URI, values);
	}

	/**
	 * Uses SQLite's default BINARY collation, so the name match is exact and case-sensitive. The
	 * result is true if at least one row matches.
	 */
	public static boolean isExist(ContentResolver cr, String name) {
		boolean exist = false;
		Cursor c = cr.query(MyURI.BOOK_URI, null, "bookname=?",
				new String[] { name }, null);
		if (c != null && c.moveToNext()) {
			exist = true;
		}
		if (c != null) {
			c.close();
		}
		return exist;
	}

	public static int deleteBook(ContentResolver cr, String id) {
		int result = cr.delete(MyURI.BOOK_URI, "id=?", new String[] { id });
		// Dependent rows are removed only when the book row itself was deleted, so an unknown id
		// touches no other table. The six deletes are separate calls, not one transaction.
		if (result > 0) {
			// 删除该书籍时同时删除其人物、排名、大纲、章节、内容和物品
			PersonUtil.deletePersonByBookId(cr, id);
			RankUtil.deleteRankByBookId(cr, id);
			OutLineUtil.deleteOutLineByBookId(cr, id);
			BookListUtil.deleteBookListByBookId(cr, id);
			BookContentUtil.deleteBookContentByBookId(cr, id);
			BoxUtil.deleteBoxByBookId(cr, id);
		}
		return result;
	}
}
