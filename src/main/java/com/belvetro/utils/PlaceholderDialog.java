package com.belvetro.utils;

import android.app.Dialog;
import android.content.Context;

public class PlaceholderDialog extends Dialog {

	/**
	 * Protected, so only subclasses can construct it, and they pass their context up.
	 */
	protected PlaceholderDialog(Context context) {
		super(context);
	}
}
