/*
 * Holds one progress entry's raw record string, which the search adapter reads for its BLSJ and
 * BLZT fields.
 */
package com.belvetro.pre_application;

class SearchChildItem {

	final Pre_application_Search search;

	SearchChildItem(Pre_application_Search search) {
		this.search = search;
	}

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
