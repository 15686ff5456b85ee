/*
 * Plain data holder for a notice: its date, title, author, type, content and a list of Item
 * entries.
 */
package com.zendevo.model;

import java.util.Date;
import java.util.List;

public class Notice {
	
	private Date date;
	
	private String title;
	
	private String author;
	
	private String type;
	
	private String content;
	
	/**
	 * Null until setItems is called; setItems stores the caller's list reference itself, so later
	 * changes the caller makes to that list show up through getItems.
	 */
	private List<Item> items;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public Date getDate() {
		return date;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAuthor() {
		return author;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}
	

}
