package com.belvetro.utils;

import android.app.Dialog;

public class PlaceholderDialog extends Dialog {

	/**
	 * Protected, so only subclasses can construct it, and the context passed up is null.
	 */
	protected PlaceholderDialog() {
		super(null);
	}
}
