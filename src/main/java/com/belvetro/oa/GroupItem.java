/*
 * Name and code of one area group, filled from DS_MC and DS_DM. The code is matched against each
 * item's DS_DM to collect the group's children.
 */
package com.belvetro.oa;

class GroupItem {

	final AddressList_Cadre_Ry ry;
	GroupItem(AddressList_Cadre_Ry adressList_Cadre_Ry) {
		this.ry = adressList_Cadre_Ry;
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
