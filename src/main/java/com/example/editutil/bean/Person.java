package com.example.editutil.bean;

import java.io.Serializable;

/**
 * One row of the person table; sex is 0 for 男 and 1 for 女. It travels as the "person" intent
 * extra.
 */
public class Person implements Serializable {
	private int id;
	private String name;
	private int sex;
	private String slogan;
	private String mess;
	private int bookId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getMess() {
		return mess;
	}

	public void setMess(String mess) {
		this.mess = mess;
	}

	public int getBookId() {
		return bookId;
	}

	public void setBookId(int bookId) {
		this.bookId = bookId;
	}
}
