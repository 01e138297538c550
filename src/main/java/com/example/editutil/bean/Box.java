package com.example.editutil.bean;

import java.io.Serializable;

/**
 * One row of the box table (an item of the book); it travels as the "box" intent extra.
 */
public class Box implements Serializable {
	private int id;
	private String wupingName;
	private String wupingMess;
	private String bookId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getWupingName() {
		return wupingName;
	}

	public void setWupingName(String wupingName) {
		this.wupingName = wupingName;
	}

	public String getWupingMess() {
		return wupingMess;
	}

	public void setWupingMess(String wupingMess) {
		this.wupingMess = wupingMess;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
}
