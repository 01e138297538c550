package com.example.editutil.bean;

/**
 * One row of the books table: the shelf shows bookName, and id keys every child table.
 */
public class Book {
	private int id;
	private String bookName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBookName() {
		return bookName;
	}

	public void setBookName(String bookName) {
		this.bookName = bookName;
	}
}
