/*
 * Lets the user choose a begin time for 双定业户达点情况统计 in an EditText set up by addDateDiaNoDay, then
 * hands the check button to SdyhddqktjDateClickListener built with this activity.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 双定业户达点情况统计-选择时间
 */
public class Sdyhddqktj_Date extends BaseActivity {

	EditText beginTimeInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sdyhddqktj_date);
		this.addBackListener();
		setTitle("双定业户达点情况统计");
		beginTimeInput = (EditText) this.findViewById(R.id.begintime);
		this.addDateDiaNoDay(beginTimeInput, this);
		Button btnCheck = (Button) findViewById(R.id.startcheck);
		btnCheck.setOnClickListener(new SdyhddqktjDateClickListener(this));
	}
}
