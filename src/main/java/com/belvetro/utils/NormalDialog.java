/*
 * A Dialog subclass built with a given theme; it adds no behaviour of its own.
 */
package com.belvetro.utils;

import android.app.Dialog;
import android.content.Context;

public class NormalDialog extends Dialog {
	public NormalDialog(Context context, int theme) {
		super(context, theme);
	}
}
