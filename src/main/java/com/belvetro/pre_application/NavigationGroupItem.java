/*
 * Holds one navigation group's display name and its code. NavigationDataCallback sets the code
 * from DL_DM, and child records are matched against it when they are grouped.
 */
package com.belvetro.pre_application;

class NavigationGroupItem {

	final Pre_application_Navitation_v1209 navigation;

	NavigationGroupItem(Pre_application_Navitation_v1209 navigation) {
		this.navigation = navigation;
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
