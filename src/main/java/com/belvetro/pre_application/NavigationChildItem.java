/*
 * Holds the raw record string of one navigation child row, which the adapter reads when it draws
 * the row and when the row is clicked.
 */
package com.belvetro.pre_application;

class NavigationChildItem {

	final Pre_application_Navitation_v1209 navigation;

	NavigationChildItem(Pre_application_Navitation_v1209 navigation) {
		this.navigation = navigation;
	}

	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
