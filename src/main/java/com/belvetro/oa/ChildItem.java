/*
 * Holds one raw reply item for a child row; the adapter reads the QX_MC and QX_DM fields from it.
 */
package com.belvetro.oa;

class ChildItem {

	final AddressList_Cadre_Ry ry;
	ChildItem(AddressList_Cadre_Ry adressList_Cadre_Ry) {
		this.ry  = adressList_Cadre_Ry;
	}
	
	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
