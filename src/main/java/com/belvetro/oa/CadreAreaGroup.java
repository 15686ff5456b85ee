/*
 * Holds one area group's display name and code, which the area callback sets from the DS_MC and
 * DS_DM fields.
 */
package com.belvetro.oa;

class CadreAreaGroup {
	final AddressList_Cadre_Area activity;

	CadreAreaGroup(AddressList_Cadre_Area activity) {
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

	public void setCode(String code) {
		this.code = code;
	}
}
