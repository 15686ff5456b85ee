/*
 * Reads the reply text from the detail screen's ed field. When the text is non-empty it passes it
 * to CompanyMsgDetilActivity.replyMessage; an empty field only shows a prompt toast. Text made
 * only of spaces counts as non-empty.
 */
package com.belvetro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welrozo.R;

class ReplyClickListener implements View.OnClickListener {

    final CompanyMsgDetilLoadCallback callback;

    ReplyClickListener(CompanyMsgDetilLoadCallback callback) {
        this.callback = callback;
    }

	@Override
	public void onClick(View view) {
		EditText replyEdit = (EditText)callback.activity.findViewById(R.id.ed);
		if (replyEdit.getText().toString().length() == 0) {
			Toast.makeText(callback.activity, "请填写回复内容！",
					Toast.LENGTH_SHORT).show();
		} else {
			callback.activity.replyMessage(replyEdit.getText().toString());

		}
	}

}
