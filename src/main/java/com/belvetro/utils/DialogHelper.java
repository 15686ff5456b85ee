/*
 * Builds, shows and tracks a simple two-button confirmation dialog. showWarningDialog calls
 * showConfirmDialog with a fixed title. showConfirmDialog inflates the dialog_select layout, binds
 * the title, content and listeners, shows the dialog and records it in the static currentDialog.
 * dismissDialog cancels the dialog recorded last and clears the record, so it reaches only the
 * most recently shown dialog.
 */
package com.belvetro.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.R;

public class DialogHelper {
	/**
	 * Holds only the latest dialog; each new showConfirmDialog call overwrites it without closing
	 * the previous dialog.
	 */
	static Dialog currentDialog = null;

	public static Dialog showWarningDialog(Context context, String content, OnClickListener ok,
			OnClickListener cancel) {
		return showConfirmDialog(context, "温馨提示", content, ok, cancel);
	}

	public static Dialog showConfirmDialog(Context context, String title, String content, OnClickListener ok,
			OnClickListener cancel) {
		DialogHelper.currentDialog = new Dialog(context, R.style.Dialog);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.dialog_select, null, false);
		DialogHelper.currentDialog.setContentView(v);
		DialogHelper.currentDialog.setCanceledOnTouchOutside(true);

		TextView tv_title = (TextView) v.findViewById(R.id.dialog_select_tv_title);
		TextView tv_content = (TextView) v.findViewById(R.id.dialog_select_tv_content);
		Button btn_ok = (Button) v.findViewById(R.id.dialog_select_btn_ok);
		Button btn_cancle = (Button) v.findViewById(R.id.dialog_select_btn_cancle);

		tv_title.setText(title);
		tv_content.setText(content);
		// The ok listener gets the button view, not the dialog, and nothing here closes the dialog
		// on ok; the listener has to do that, for example by calling dismissDialog.
		btn_ok.setOnClickListener(ok);
		if (cancel == null) {
			// With no cancel listener, the button dismisses the dialog it belongs to.
			btn_cancle.setOnClickListener(new DismissClickListener(DialogHelper.currentDialog));
		} else {
			btn_cancle.setOnClickListener(cancel);
		}
		DialogHelper.currentDialog.show();
		return DialogHelper.currentDialog;
	}

	public static void dismissDialog() {
		if (DialogHelper.currentDialog != null) {
			DialogHelper.currentDialog.cancel();
			DialogHelper.currentDialog = null;
		}
	}
}
