/*
 * Content URIs under the tang.book authority, one per record type. The helper classes pass them to
 * ContentResolver query, insert, update and delete.
 */
package com.example.editutil.utils;

import android.net.Uri;

public class MyURI {
	public static final Uri BOOK_URI=Uri.parse("content://tang.book/books");
	public static final Uri BOOK_LIST_URI=Uri.parse("content://tang.book/book_list");
	public static final Uri BOOK_CONTENT_URI=Uri.parse("content://tang.book/book_content");
	public static final Uri PERSON_URI=Uri.parse("content://tang.book/person");
	public static final Uri RANK_URI=Uri.parse("content://tang.book/rank");
	public static final Uri OUTLINE_URI=Uri.parse("content://tang.book/outLine");
	public static final Uri BOX_URI=Uri.parse("content://tang.book/box");

}
