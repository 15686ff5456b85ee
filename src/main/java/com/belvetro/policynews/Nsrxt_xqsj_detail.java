/*
 * Shows the details of one collected requirement, read entirely from intent extras with no network
 * call. onCreate sets the layout and back handling, then bindViews copies the extras into fields,
 * turns the numeric level into a text label and writes the values into five text views.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Nsrxt_xqsj_detail extends BaseActivity {
	private String requirementId;
	private String requirementLevel;
	private String operateTime;
	private String content;
	private String taxpayerId;
	private String taxpayerName;
	private String recordNumber;
	private TextView taxpayerIdView;
	private TextView taxpayerNameView;
	private TextView levelView;
	private TextView contentView;
	private TextView statusView;
	private String levelText = "";
	private List<String> items2 = new ArrayList<String>();
	ArrayList<Map<String, Object>> items = null;

	/**
	 * Must run after setContentView, since the views are found in that layout. XQID, CZSJ and RN
	 * are only stored, while the status extra XQBT goes straight into its view.
	 */
	private void bindViews() {
		items = new ArrayList<Map<String, Object>>();
		requirementId = getIntent().getStringExtra("XQID");
		requirementLevel = getIntent().getStringExtra("XQDC");
		operateTime = getIntent().getStringExtra("CZSJ");
		content = getIntent().getStringExtra("XQNR");
		taxpayerId = getIntent().getStringExtra("NSRSBH");
		taxpayerName = getIntent().getStringExtra("NSRMC");
		recordNumber = getIntent().getStringExtra("RN");
		String status = getIntent().getStringExtra("XQBT");
		// XQDC must be present, because equals is called on it directly. The values "0", "1" and
		// "2" each map to one of three labels; any other value keeps levelText as its initial
		// empty string, so the level view shows nothing.
		if (requirementLevel.equals("0")) {
			levelText = "普通";
		} else if (requirementLevel.equals("1")) {
			levelText = "需要";
		} else if (requirementLevel.equals("2")) {
			levelText = "急需";
		}

		taxpayerIdView = (TextView) findViewById(R.id.tv_nsrsbh);
		taxpayerNameView = (TextView) findViewById(R.id.tv_nsrmc);
		levelView = (TextView) findViewById(R.id.tv_xqdc);
		contentView = (TextView) findViewById(R.id.tv_xqnr);
		statusView = (TextView) findViewById(R.id.tv_xqzt);

		taxpayerIdView.setText(taxpayerId);
		taxpayerNameView.setText(taxpayerName);
		levelView.setText(levelText);
		contentView.setText(content);
		statusView.setText(status);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kcxx_xqsj_detail);
		setTitle("需求收集详情");
		addBackListener();
		bindViews();
	}
}
