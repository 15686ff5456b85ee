/*
 * Holds one raw record string for a child row; ExpandableAdapter parses its fields when rendering.
 */
package com.belvetro.sssr;

/**
 * child item
 *
 */
class ChildItem {
	final Sssr2 activity;

	ChildItem(Sssr2 activity) {
		this.activity = activity;
	}

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	

}
