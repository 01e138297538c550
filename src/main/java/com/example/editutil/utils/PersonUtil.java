/*
 * Maps character rows at PERSON_URI to Person objects and back, scoped to a book by the bookid
 * column. It tolerates a null cursor, returning an empty list or a null id.
 */
package com.example.editutil.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.example.editutil.bean.Person;

import java.util.ArrayList;
import java.util.List;

public class PersonUtil {
	public static List<Person> getPersonList(ContentResolver cr,String bookId){
		Cursor c=cr.query(MyURI.PERSON_URI, null, "bookid=?", new String[]{bookId}, null);
		List<Person> list=new ArrayList<Person>();
		if(c!=null){
			while(c.moveToNext()){
				Person p=new Person();
				// Columns are read by position, so with a null projection the provider must return
				// id, name, sex, slogan, mess, bookid in that order.
				String id=c.getString(0);
				String name=c.getString(1);
				String sex=c.getString(2);
				String slogan=c.getString(3);
				String mess=c.getString(4);
				String bookid=c.getString(5);
				// id, sex and bookid are read as text and parsed to int, so sex "1" becomes 1. A
				// non-numeric or null value throws NumberFormatException.
				p.setId(Integer.parseInt(id));
				p.setMess(mess);
				p.setName(name);
				p.setSex(Integer.parseInt(sex));
				p.setSlogan(slogan);
				p.setBookId(Integer.parseInt(bookid));
				list.add(p);
			}
			c.close();
			return list;
		}else{
			return list;
		}
	}
	
	public static Uri insertPerson(ContentResolver cr,Person p){
		ContentValues values=new ContentValues();
		values.put("name", p.getName());
		values.put("sex", p.getSex());
		values.put("slogan", p.getSlogan());
		values.put("mess", p.getMess());
		values.put("bookid", p.getBookId());
		return cr.insert(MyURI.PERSON_URI, values);
	}
	
	/**
	 * Writes every column of the row whose id matches and returns the updated count.
	 */
	public static int updatePerson(ContentResolver cr,Person p,String id){
		ContentValues values=new ContentValues();
		values.put("name", p.getName());
		values.put("sex", p.getSex());
		values.put("slogan", p.getSlogan());
		values.put("mess", p.getMess());
		values.put("bookid", p.getBookId());
		return cr.update(MyURI.PERSON_URI, values, "id=?", new String[]{id});
	}
	
	/**
	 * Returns the id of the last row in provider order, or null when the cursor is null or empty,
	 * unlike the empty string the rank and outline helpers return.
	 */
	public static String getNewsPersonId(ContentResolver cr){
		Cursor c=cr.query(MyURI.PERSON_URI, new String[]{"id"}, null, null, null);
		String cid=null;
		if(c!=null&&c.moveToLast()){
			cid=c.getString(c.getColumnIndex("id"));
		}
		if(c!=null){
			c.close();
		}
		return cid;
	}
	
	public static int deletePerson(ContentResolver cr,String id){
		return cr.delete(MyURI.PERSON_URI, "id=?", new String[]{id});
	}
	
	/**
	 * The argument is a book id, so this deletes all characters of that book.
	 */
	public static int deletePersonByBookId(ContentResolver cr,String id){
		return cr.delete(MyURI.PERSON_URI, "bookid=?", new String[]{id});
	}
	
}
