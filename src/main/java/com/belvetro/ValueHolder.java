/*
 * Mutable holder of one String value, null until setValue is called, tied to a DtpdqkcxMain
 * instance.
 */
package com.belvetro;

class ValueHolder {
	final DtpdqkcxMain main;
	ValueHolder(DtpdqkcxMain main) {
		super();
		this.main = main;
	}
	private String value;
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
