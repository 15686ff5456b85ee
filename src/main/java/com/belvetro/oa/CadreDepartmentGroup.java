/*
 * Holds a group's display name and code for the department screen; getName returns the name, and
 * setCode stores the code.
 */
package com.belvetro.oa;

class CadreDepartmentGroup {
	final AddressList_Cadre_Department activity;

	CadreDepartmentGroup(AddressList_Cadre_Department activity) {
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
