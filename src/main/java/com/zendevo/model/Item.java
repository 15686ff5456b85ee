/*
 * Plain data holder for one entry with an integer id, a label and a value; the accessors store and
 * return fields unchanged, with no validation.
 */
package com.zendevo.model;

public class Item {
	
	private Integer itemId;
	
	private String label;
	
	private String value;

	public String getValue() {
		return value;
	}

	public void setItemId(Integer itemId) {
		this.itemId = itemId;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getItemId() {
		return itemId;
	}

}
