/*
 * Shows one policy item passed in by Intent. The extras "title", "sj" and "neirong" fill the
 * title, time and content views. Three font-size labels get FontLarge, FontMedium and FontSmall
 * click listeners, and each one receives this activity.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class Zcsd_NR_Activity extends BaseActivity{
	TextView largeFontView;
	TextView normalFontView;
	TextView smallFontView;
	String titleText = "";
	String dateText = "";
	String bodyText = "";
	TextView titleView = null;
	TextView bodyView = null;
	TextView timeView = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.zcsd_detail);
		addBackListener();
		setTitle("政策速递");
		Intent intent=getIntent();
		// getStringExtra returns null when an extra is missing, which replaces the "" defaults;
		// TextView.setText shows null as empty text.
		titleText = intent.getStringExtra("title");
		dateText = intent.getStringExtra("sj");
		bodyText = intent.getStringExtra("neirong");
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(titleText);
		bodyView = (TextView)findViewById(R.id.tv_content);
		bodyView.setText(bodyText);
		timeView = (TextView)findViewById(R.id.tv_time);
		timeView.setText(dateText);
		
		largeFontView=(TextView)findViewById(R.id.tv_large);
		normalFontView=(TextView)findViewById(R.id.tv_normal);
		smallFontView=(TextView)findViewById(R.id.tv_small);
		// The views are found before the listeners are attached, so the listeners can reach them
		// through the activity fields.
		largeFontView.setOnClickListener(new FontLargeClickListener(this));
		normalFontView.setOnClickListener(new FontMediumClickListener(this));
		smallFontView.setOnClickListener(new FontSmallClickListener(this));
	}
}
