/*
 * Holds an idea's name and message text as a Bmob object, with the same two fields as FriendIdea
 * but as a separate class.
 */
package com.example.editutil.bean;

import cn.bmob.v3.BmobObject;

public class Idea extends BmobObject {

	private static final long serialVersionUID = 1L;
	private String ideaName;
	private String ideaMess;
	
	public String getIdeaName() {
		return ideaName;
	}
	public void setIdeaName(String ideaName) {
		this.ideaName = ideaName;
	}
	public String getIdeaMess() {
		return ideaMess;
	}
	public void setIdeaMess(String ideaMess) {
		this.ideaMess = ideaMess;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


}
