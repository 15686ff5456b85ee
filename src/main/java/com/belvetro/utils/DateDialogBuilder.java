package com.belvetro.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welrozo.R;

/**
 * Builds a DateDialog on a caller-supplied view. The view must hold title, message, both buttons,
 * nianfen and yuefen.
 */
public class DateDialogBuilder {
	private String message;
	private String dateText;
	private String title;
	private String positiveText;
	private String negativeText;
	private Context context;
	private View contentView;
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public DateDialogBuilder(Context context) {
		this.context = context;
	}

	public DateDialogBuilder setCustomView(View v) {
		this.contentView = v;
		return this;
	}

	public DateDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	/**
	 * The second argument is the hyphenated date text, not the dialog message.
	 */
	public DateDialogBuilder setTitleAndDate(String title, String message) {
		this.title = title;
		this.dateText = message;
		return this;
	}

	/**
	 * setCustomView must be called first; contentView is used directly and is not inflated here.
	 */
	public DateDialog create() {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// instantiate the dialog with the custom Theme
		final DateDialog dialog = new DateDialog(context, R.style.Dialog);
		// The view is attached here, so a view that already has a parent cannot be passed in
		// again.
		dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// set the dialog title
		((TextView) contentView.findViewById(R.id.title)).setText(title);
		// set the confirm button
		if (positiveText != null) {
			((Button) contentView.findViewById(R.id.positiveButton)).setText(positiveText);
			if (positiveListener != null) {
				((Button) contentView.findViewById(R.id.positiveButton))
						.setOnClickListener(new DatePositiveListener(this, dialog));
			}
		} else {
			// if no confirm button just set the visibility to GONE
			contentView.findViewById(R.id.positiveButton).setVisibility(View.GONE);
		}
		// set the cancel button
		if (negativeText != null) {
			((Button) contentView.findViewById(R.id.negativeButton)).setText(negativeText);
			// The negative listener is optional, and clicking never dismisses the dialog
			// automatically.
			if (negativeListener != null) {
				((Button) contentView.findViewById(R.id.negativeButton))
						.setOnClickListener(new DateNegativeListener(this, dialog));
			}
		} else {
			// if no cancel button just set the visibility to GONE
			contentView.findViewById(R.id.negativeButton).setVisibility(View.GONE);
		}
		// set the content message
		if (message != null) {
			((TextView) contentView.findViewById(R.id.message)).setText(Html.fromHtml(message));
		}
		if (dateText != null) {
			// 年月进行绑定
			try {
				// "12-3" fills nianfen with "12" and yuefen with "3". An unhyphenated value
				// is swallowed by the empty catch. Binding runs only when dateText is non-null.
				String[] dates = this.dateText.split("-");
				((EditText) contentView.findViewById(R.id.nianfen)).setText(dates[0]);
				((EditText) contentView.findViewById(R.id.yuefen)).setText(dates[1]);
			} catch (Exception e) {
			}
		}
		dialog.setContentView(contentView);
		return dialog;
	}

	public DateDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}
}
