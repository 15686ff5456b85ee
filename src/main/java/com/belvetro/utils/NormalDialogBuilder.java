/*
 * Builds a NormalDialog from the dialog_normal_layout layout, which is inflated fresh on each
 * create call. The setters only store the title, the message and the button texts with their
 * listeners. create binds them, hides any button that has no text, and wires clicks through
 * NormalPositiveListener and NormalNegativeListener. The body shows either the HTML message or,
 * when no message is set, the custom view.
 */
package com.belvetro.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class NormalDialogBuilder {
	private String title;
	private String message;
	private String positiveText;
	private String negativeText;
	/**
	 * Used only when message is null; it fills the content container in place of the layout's own
	 * children. A view can have only one parent, so passing the same view to a second create call
	 * throws.
	 */
	private View contentView;
	private Context context;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public NormalDialogBuilder(Context context) {
		this.context = context;
	}

	public NormalDialog create() {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// instantiate the dialog with the custom Theme
		final NormalDialog dialog = new NormalDialog(context, R.style.Dialog);
		// The layout is inflated without a parent, so its root layout params are dropped;
		// addContentView supplies MATCH_PARENT width and WRAP_CONTENT height instead.
		View layout = inflater.inflate(R.layout.dialog_normal_layout, null);
		dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// set the dialog title
		((TextView) layout.findViewById(R.id.title)).setText(title);
		// set the confirm button
		if (positiveText != null) {
			((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
			// When the button has text but no listener, it still shows but does nothing that this
			// builder sets up.
			if (positiveListener != null) {
				((Button) layout.findViewById(R.id.positiveButton))
						.setOnClickListener(new NormalPositiveListener(this, dialog));
			}
		} else {
			// if no confirm button just set the visibility to GONE
			layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
		}
		// set the cancel button
		if (negativeText != null) {
			((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
			if (negativeListener != null) {
				((Button) layout.findViewById(R.id.negativeButton))
						.setOnClickListener(new NormalNegativeListener(this, dialog));
			}
		} else {
			// if no cancel button just set the visibility to GONE
			layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
		}
		// set the content message
		if (message != null) {
			((TextView) layout.findViewById(R.id.message)).setText(Html.fromHtml(message));
		} else if (contentView != null) {
			((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
			((LinearLayout) layout.findViewById(R.id.content)).addView(contentView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		dialog.setContentView(layout);
		return dialog;
	}

	public NormalDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public NormalDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	public NormalDialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public NormalDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}
}
