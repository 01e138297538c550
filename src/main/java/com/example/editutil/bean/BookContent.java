package com.example.editutil.bean;

/**
 * One row of the book_content table; id is the chapter's cid.
 */
public class BookContent {
	private int id;
	private String content;
	private String bookId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
}
