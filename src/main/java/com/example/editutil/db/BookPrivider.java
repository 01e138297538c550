/*
 * Exposes the seven tables of BookDB through content URIs under the authority tang.book, with one
 * path per table. Query, insert, delete and update each match the URI to a table code. They then
 * pass the projection, selection, arguments and values straight to SQLiteDatabase for that table.
 * onCreate only builds the helper for editbook.db at version 1. The file is opened, and the schema
 * created, on the first getReadableDatabase or getWritableDatabase call. No operation calls
 * notifyChange, so observers are not told when rows change.
 */
package com.example.editutil.db;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class BookPrivider extends ContentProvider {
	BookDB db;
	static UriMatcher urimatcher = new UriMatcher(UriMatcher.NO_MATCH);
	/**
	 * These codes only pick a table in the switches below, so they just have to be distinct.
	 */
	static final int BOOKS = 1;
	static final int BOOKS_LIST = 2;
	static final int BOOKS_CONTENT = 3;
	static final int PERSON = 4;
	static final int RANK = 5;
	static final int OUTLINE = 6;
	static final int BOX=7;
	static {
		urimatcher.addURI("tang.book", "books", BOOKS);
		urimatcher.addURI("tang.book", "book_list", BOOKS_LIST);
		urimatcher.addURI("tang.book", "book_content", BOOKS_CONTENT);
		urimatcher.addURI("tang.book", "person", PERSON);
		urimatcher.addURI("tang.book", "rank", RANK);
		urimatcher.addURI("tang.book", "outLine", OUTLINE);
		urimatcher.addURI("tang.book", "box", BOX);
	}

	@Override
	public boolean onCreate() {
		db = new BookDB(this.getContext(), "editbook.db", null, 1);
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		// An unmatched URI skips every case and null is returned. A null sortOrder leaves row
		// order to SQLite.
		SQLiteDatabase sdb = db.getReadableDatabase();
		Cursor cursor = null;
		switch (urimatcher.match(uri)) {
		case BOOKS:
			cursor = sdb.query("books", projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case BOOKS_LIST:
			cursor = sdb.query("book_list", projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case BOOKS_CONTENT:
			cursor = sdb.query("book_content", projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case PERSON:
			cursor = sdb.query("person", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		case RANK:
			cursor = sdb.query("rank", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		case OUTLINE:
			cursor = sdb.query("outLine", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		case BOX:
			cursor = sdb.query("box", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase wdb = db.getWritableDatabase();
		Uri u = null;
		switch (urimatcher.match(uri)) {
		case BOOKS:
			long bookId = wdb.insert("books", null, values);
			u = Uri.parse("content://tang.book/books/" + bookId);
			break;
		case BOOKS_LIST:
			long listId = wdb.insert("book_list", null, values);
			u = Uri.parse("content://tang.book/book_list/" + listId);
			break;
		case BOOKS_CONTENT:
			// cid is an INTEGER PRIMARY KEY, which aliases the rowid, so the id in this URI equals
			// the cid the caller supplied.
			long contentId = wdb.insert("book_content", null, values);
			u = Uri.parse("content://tang.book/book_content/" + contentId);
			break;
		case PERSON:
			long personId = wdb.insert("person", null, values);
			u = Uri.parse("content://tang.book/person/" + personId);
			break;
		case RANK:
			long rankId = wdb.insert("rank", null, values);
			u = Uri.parse("content://tang.book/rank/" + rankId);
			break;
		case OUTLINE:
			long outLineId = wdb.insert("outLine", null, values);
			u = Uri.parse("content://tang.book/outLine/" + outLineId);
			break;
		case BOX:
			long boxId = wdb.insert("box", null, values);
			u = Uri.parse("content://tang.book/box/" + boxId);
			break;
		}
		return u;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// A null selection deletes all rows of the table. The return value is the number of
		// deleted rows, and 0 for an unmatched URI.
		SQLiteDatabase wdb = db.getWritableDatabase();
		int result = 0;
		switch (urimatcher.match(uri)) {
		case BOOKS:
			result = wdb.delete("books", selection, selectionArgs);
			break;
		case BOOKS_LIST:
			result = wdb.delete("book_list", selection, selectionArgs);
			break;
		case BOOKS_CONTENT:
			result = wdb.delete("book_content", selection, selectionArgs);
			break;
		case PERSON:
			result = wdb.delete("person", selection, selectionArgs);
			break;
		case RANK:
			result = wdb.delete("rank", selection, selectionArgs);
			break;
		case OUTLINE:
			result = wdb.delete("outLine", selection, selectionArgs);
			break;
		case BOX:
			result = wdb.delete("box", selection, selectionArgs);
			break;
		}
		return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		// Returns the number of rows changed. An unmatched URI changes nothing and returns 0, and
		// a null selection updates every row.
		SQLiteDatabase wdb = db.getWritableDatabase();
		int result = 0;
		switch (urimatcher.match(uri)) {
		case BOOKS:
			result = wdb.update("books", values, selection, selectionArgs);
			break;
		case BOOKS_LIST:
			result = wdb.update("book_list", values, selection, selectionArgs);
			break;
		case BOOKS_CONTENT:
			result = wdb.update("book_content", values, selection, selectionArgs);
			break;
		case PERSON:
			result = wdb.update("person", values, selection, selectionArgs);
			break;
		case RANK:
			result = wdb.update("rank", values, selection, selectionArgs);
			break;
		case OUTLINE:
			result = wdb.update("outLine", values, selection, selectionArgs);
			break;
		case BOX:
			result = wdb.update("box", values, selection, selectionArgs);
			break;
		}
		return result;
	}

}
