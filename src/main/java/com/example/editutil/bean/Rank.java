/*
 * Holds one rank's id, name, description and owning book id, with getters and setters and no other
 * logic.
 */
package com.example.editutil.bean;

import java.io.Serializable;

/**
 * One row of the rank table; it travels as the "rank" intent extra.
 */
public class Rank implements Serializable {
	private int id;
	private String rankName;
	private String rankMess;
	/**
	 * Kept as text, while Person stores its book id as an int.
	 */
	private String bookId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getRankName() {
		return rankName;
	}

	public void setRankName(String rankName) {
		this.rankName = rankName;
	}

	public String getRankMess() {
		return rankMess;
	}

	public void setRankMess(String rankMess) {
		this.rankMess = rankMess;
	}

	public String getBookId() {
		return bookId;
	}

	public void setBookId(String bookId) {
		this.bookId = bookId;
	}
}
