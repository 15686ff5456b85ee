/*
 * Shows one guide rule in detail. The code and name of the business item arrive as the intent
 * extras "YWXL_DM" and "YWXL_MC", and the name becomes the heading. The code is sent to the
 * "getSwgzBsznGf" web-service method, and DetailContentCallback receives the reply. Three text
 * views act as font-size buttons, each wired to its own listener that is built with this activity.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 办税指南查询的规则详情
 */
public class BSZN_XQ_Activity extends BaseActivity {

	TextView textLarge;
	TextView textNormal;
	TextView textSmall;

	/**
	 * Both start empty but are overwritten in onCreate with the intent extras, which are null when
	 * an extra was not supplied.
	 */
	String ywxlCode = "";
	String ywxlName = "";

	TextView titleView = null;

	TextView contentView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bszn_detail);
		addBackListener();
		setTitle("税务指南");
		ywxlCode = getIntent().getStringExtra("YWXL_DM");
		ywxlName = getIntent().getStringExtra("YWXL_MC");

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(ywxlName);

		contentView = (TextView) findViewById(R.id.tv_content);

		textLarge = (TextView) findViewById(R.id.tv_large);
		textNormal = (TextView) findViewById(R.id.tv_normal);
		textSmall = (TextView) findViewById(R.id.tv_small);

		// The large, normal and small views each get a separate listener object, and all three are
		// constructed with this activity.
		textLarge.setOnClickListener(new FontLargeClickListener2(this));

		textNormal.setOnClickListener(new FontMediumClickListener2(this));

		textSmall.setOnClickListener(new FontSmallClickListener2(this));

		// The request carries the item code under "ywxl_dm" plus the user type "yhlx" = "N".
		List<BasicNameValuePair> qx_nameValuePairs = new ArrayList<BasicNameValuePair>();
		qx_nameValuePairs.add(new BasicNameValuePair("ywxl_dm",
				ywxlCode));
		qx_nameValuePairs.add(new BasicNameValuePair("yhlx", "N"));
		
		HttpRequestTask task = new HttpRequestTask("SwgzService",
				"getSwgzBsznGf", "http://203.0.113.10:8080/ydsw_webservice/services/", qx_nameValuePairs,
				new DetailContentCallback(this));
		ThreadPoolManager.execute(task);
	}

}
