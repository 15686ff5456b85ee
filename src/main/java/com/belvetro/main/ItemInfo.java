/*
 * A plain holder for an item's id, site, title and time, each a string that is set and read
 * through accessors with no checks.
 */
package com.belvetro.main;

public class ItemInfo {
	 private String id;
	 private String site ;
     private String title ;
     private String time;
     
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSite() {
		return site;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTime() {
		return time;
	}
	public void setSite(String site) {
		this.site = site;
	}
	public void setTime(String time) {
		this.time = time;
	}
      
     
}
