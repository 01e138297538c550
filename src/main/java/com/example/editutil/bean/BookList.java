package com.example.editutil.bean;

/**
 * One row of the book_list table: cid is the chapter's own key, id the owning book's id, and date
 * the creation time in milliseconds as text.
 */
public class BookList {
	private int cid;
	private int id;
	private String titleName;
	private int number;
	private String date;

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
