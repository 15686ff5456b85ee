/*
 * Shows one booking: bindData copies the taxpayer number, name and booking time from the intent
 * extras "NSRSBH", "NSRMC" and "YYSJ" into three text views. onCreate sets the layout first,
 * because bindData looks the views up.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 预约信息详情
 */
public class Kcxx_ckyy_detail extends BaseActivity {

	private TextView taxpayerIdView, appointmentView, nameView;

	private void bindData() {
		String taxpayerId = getIntent().getStringExtra("NSRSBH");
		String name = getIntent().getStringExtra("NSRMC");
		String appointmentTime = getIntent().getStringExtra("YYSJ");
		taxpayerIdView = (TextView) findViewById(R.id.tv_nsrsbh);
		nameView = (TextView) findViewById(R.id.tv_nsrmc);
		appointmentView = (TextView) findViewById(R.id.tv_yysj);

		taxpayerIdView.setText(taxpayerId);
		nameView.setText(name);
		appointmentView.setText(appointmentTime);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kcxx_ckyy_detail);
		this.setTitle("查看预约企业详情");
		addBackListener();
		this.bindData();
	}
}
