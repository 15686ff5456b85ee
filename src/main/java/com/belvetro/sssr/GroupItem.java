/*
 * One group header: the name shown in the list and the code that ResponseCallback uses to match
 * child records to it.
 */
package com.belvetro.sssr;

/**
 * group item
 *
 */
class GroupItem {
	final Sssr2 activity;

	GroupItem(Sssr2 activity) {
		this.activity = activity;
	}

	private String name;

	private String code;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
