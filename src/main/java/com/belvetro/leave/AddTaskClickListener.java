/*
 * Opens the add-task screen from GzrwActivity1, passing the end date field's text as the "date"
 * extra and playing a slide transition.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrozo.R;

 class AddTaskClickListener implements View.OnClickListener {
	final GzrwActivity1 activity;

	AddTaskClickListener(GzrwActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Flag 0 makes TaskListAdapter hide the row checkboxes.
		activity.flag = 0;
		Intent addIntent = new Intent();
		Bundle bundle = new Bundle();
		addIntent.putExtras(bundle);
		addIntent.putExtra("date",activity.endDateView.getText().toString());
		addIntent.setClass(activity.context, AddGzrwActivity.class);
		activity.startActivity(addIntent);
		// overridePendingTransition must follow startActivity to apply to this launch.
		activity.overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
	}
}
