/*
 * Date range form for the invoice view: each of the two text fields gets a date dialog, and the
 * search button's click listener is given this activity.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 类Fpqk_Date.java
 * 发票情况查询日期选择
 */
public class Fpqk_Date extends BaseActivity {
	EditText startTimeInput;
	EditText endTimeInput;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.fpqk_date);
		addBackListener();
		setTitle("发 票 情 况");
		this.startTimeInput=(EditText)findViewById(R.id.begintime);
		this.endTimeInput=(EditText)findViewById(R.id.endtime);
		// Both fields use addDateDia, not the month-only addDateDiaNoDay used by the warning
		// search form.
		addDateDia(startTimeInput,this);
		addDateDia(endTimeInput, this);
		((Button)findViewById(R.id.startcheck)).setOnClickListener(new FpqkDateClickListener(this));
	}
}
