/*
 * Wraps one name string for the department screen, set with setName and read with getName.
 */
package com.belvetro.oa;

class CadreDepartment {
	final AddressList_Cadre_Department activity;

	CadreDepartment(AddressList_Cadre_Department activity) {
		this.activity = activity;
	}

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
