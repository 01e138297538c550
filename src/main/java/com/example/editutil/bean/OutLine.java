/*
 * Serializable holder for one outline entry of a book, with its own id, a name and a message text.
 * The fields match the columns of the outLine table that BookDB creates.
 */
package com.example.editutil.bean;

import java.io.Serializable;

public class OutLine implements Serializable {
	private String id;
	private String outLineName;
	private String outLineMess;

	/**
	 * Id of the book that owns this entry; it is kept as text, like id, although the table stores
	 * both as integers.
	 */
	private String bookId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOutLineName() {
		return outLineName;
	}

	public void setOutLineName(String outLineName) {
		this.outLineName = outLineName;
	}

	public String getOutLineMess() {
		return outLineMess;
	}

	public void setOutLineMess(String outLineMess) {
		this.outLineMess = outLineMess;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
}
