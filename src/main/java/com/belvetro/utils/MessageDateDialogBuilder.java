/*
 * Builds a DateDialog around a caller-supplied view that holds a title, a message, two buttons and
 * the text fields nianfen and yuefen. The setters only store values, and create reads them all. So
 * setCustomView must be called before create, and the view must contain every id that create uses.
 * Button clicks go through MessageDatePositiveListener and MessageDateNegativeListener, which look
 * up this builder's listeners at click time.
 */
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

public class MessageDateDialogBuilder {
	private String message;
	private String dateText;
	private String positiveText;
	private String negativeText;
	private View contentView;
	private Context context;
	private String title;
	/**
	 * These fields are package-visible so the click forwarders can read them when a button is
	 * pressed.
	 */
	DialogInterface.OnClickListener positiveListener;
	DialogInterface.OnClickListener negativeListener;

	public MessageDateDialogBuilder(Context context) {
		this.context = context;
	}

	public DateDialog create() {

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// instantiate the dialog with the custom Theme
		final DateDialog dialog = new DateDialog(context, R.style.Dialog);
		dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		// set the dialog title
		((TextView) contentView.findViewById(R.id.title)).setText(title);
		// set the confirm button
		if (positiveText != null) {
			((Button) contentView.findViewById(R.id.positiveButton)).setText(positiveText);
			// When the button has text but no listener, it stays visible but gets no click handler
			// from this builder.
			if (positiveListener != null) {
				((Button) contentView.findViewById(R.id.positiveButton))
						.setOnClickListener(new MessageDatePositiveListener(this, dialog));
			}
		} else {
			// if no confirm button just set the visibility to GONE
			contentView.findViewById(R.id.positiveButton).setVisibility(View.GONE);
		}
		// set the cancel button
		if (negativeText != null) {
			((Button) contentView.findViewById(R.id.negativeButton)).setText(negativeText);
			if (negativeListener != null) {
				((Button) contentView.findViewById(R.id.negativeButton))
						.setOnClickListener(new MessageDateNegativeListener(this, dialog));
			}
		} else {
			// if no cancel button just set the visibility to GONE
			contentView.findViewById(R.id.negativeButton).setVisibility(View.GONE);
		}
		// set the content message
		if (message != null) {
			((TextView) contentView.findViewById(R.id.message)).setText(Html.fromHtml(message));
			// 年月进行绑定
			try {
				// This runs only when a message is set. A dateText of "5-6" puts "5" in nianfen
				// and "6" in yuefen. A value with no hyphen fills nianfen only, and a null
				// dateText fills neither; in both cases the exception is swallowed.
				String[] dates = this.dateText.split("-");
				((EditText) contentView.findViewById(R.id.nianfen)).setText(dates[0]);
				((EditText) contentView.findViewById(R.id.yuefen)).setText(dates[1]);
			} catch (Exception e) {
			}
		}
		dialog.setContentView(contentView);
		return dialog;
	}

	public MessageDateDialogBuilder setMessage(String message) {
		this.message = message;
		return this;
	}

	public MessageDateDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
		this.positiveText = text;
		this.positiveListener = listener;
		return this;
	}

	/**
	 * The second argument becomes the date text, not the message.
	 */
	public MessageDateDialogBuilder setTitleAndDate(String title, String message) {
		this.title = title;
		this.dateText = message;
		return this;
	}

	public MessageDateDialogBuilder setCustomView(View v) {
		this.contentView = v;
		return this;
	}

	public MessageDateDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
		this.negativeText = text;
		this.negativeListener = listener;
		return this;
	}
}
