/*
 * Creates the SQLite schema of the editbook database: seven tables, one of which is books. Five of
 * the other six tables link their rows to a book through a bookid column, and book_list does the
 * same through its id column.
 */
package com.example.editutil.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookDB extends SQLiteOpenHelper {

	public BookDB(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "create table books(" + "id "
				+ "Integer primary key autoincrement," + "bookname "
				+ "varchar(20))";
		// In book_list, id holds the owning book's id and cid is the autoincrement key, so a
		// book's entries are looked up by id and a single entry by cid.
		String booksql = "create table book_list(" + "id "
				+ "Integer," + "cid " + "Integer primary key autoincrement,"
				+ "titlename " + "varchar(20)," + "number "
				+ "Integer," + "create_date " + "varchar(20))";
		// cid here is a plain primary key with no autoincrement, so every insert must supply it;
		// BookContentUtil.insertBookContent passes the bean's id.
		String bookContent = "create table book_content(" + "cid "
				+ "Integer primary key," + "content " + "varchar(280)," + "bookid Integer)";
		String person = "create table person(" + "id "
				+ "Integer primary key autoincrement, " + "name "
				+ "varchar(20)," + "sex " + "Integer," + "slogan "
				+ "varchar(20) ," + "mess " + "varchar(20),"
				+ "bookid Integer)";
		String rank = "create table rank(" + "id "
				+ "Integer primary key autoincrement," + "rankname "
				+ "varchar(20)," + "rankmess " + "varchar(20),"
				+ "bookid Integer)";
		String outLine = "create table outLine(" + "id "
				+ "Integer primary key autoincrement," + "outLineName "
				+ "varchar(20)," + "outLineMess " + "varchar(20),"
				+ "bookid Integer)";
		String box="create table box("+"id"+
		           " Integer primary key autoincrement,"+"wupingName"+
		           " varchar(20),wupingMess"+" varchar(20),"+"bookid Integer)";
		// The helper runs onCreate inside a transaction, so if any statement throws, none of the
		// tables remain.
		db.execSQL(rank);
		db.execSQL(sql);
		db.execSQL(booksql);
		db.execSQL(bookContent);
		db.execSQL(person);
		db.execSQL(outLine);
		db.execSQL(box);
	}

	/**
	 * Does nothing: a higher version number passed to the constructor only records the new
	 * version, and tables created earlier keep their old columns.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
