/*
 * Click handler that opens FileSelectActivity for a result, tagging the request with
 * SelectYuBaoActivity.requestCode so the reply can be matched when it returns.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;

class OpenFileSelectListener implements android.view.View.OnClickListener {
	final SelectYuBaoActivity activity;

	OpenFileSelectListener(SelectYuBaoActivity selectyubaoactivity) {
		super();
		activity = selectyubaoactivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent= new Intent(activity.getApplicationContext(),
				FileSelectActivity.class);
		activity.startActivityForResult(intent, SelectYuBaoActivity.requestCode);
	}
}
