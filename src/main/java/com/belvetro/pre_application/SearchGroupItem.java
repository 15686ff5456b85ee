/*
 * Holds one result group's name, the WSMC value that progress records are grouped and matched on.
 */
package com.belvetro.pre_application;

class SearchGroupItem {

	final Pre_application_Search search;

	SearchGroupItem(Pre_application_Search search) {
		this.search = search;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
