/*
 * Holds a name and a value. toString returns the value, or null when it is unset, so the object
 * prints as its value.
 */
package com.selvotix.utils;

public class NamedValue {

	private String name;
	private String value; 
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setValue(String value) {
		this.value = value;
	}
	@Override
	public String toString() {
		return value;
	}

	 
}
