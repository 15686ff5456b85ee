/*
 * Shows the detail of one notice. The "value" extra is parsed for its "ID" field, that id goes as
 * "in0" to the "getTztg_sj_xxxx" call, and TztgDetailDataCallback, given this activity, handles
 * the reply. initView finds the title, source, time, content and publisher text views, and gives
 * each of the three font-size buttons its own listener.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 通知公告详情
 * 
 * 
 */
public class Tztg_detail extends BaseActivity {
	private String value;
	private String id;

	TextView titleView;
	TextView sourceView;
	TextView timeView;
	TextView contentView;
	TextView publisherView;

	TextView largeFontButton;
	TextView normalFontButton;
	TextView smallFontButton;

	/**
	 * 读取上一页的传值
	 */
	private void readIntentExtras() {
		// If there is no intent, value stays null and is later treated like an empty value.
		if (getIntent() != null) {
			value = getIntent().getExtras().getString("value");
		}
	}

	/**
	 * 加载详细信息
	 * 
	 * @param id
	 */
	private void loadDetail(String id) {
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", id));
		HttpRequestTask task = new HttpRequestTask("WsswInService",
				"getTztg_sj_xxxx", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new TztgDetailDataCallback(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		titleView = (TextView) findViewById(R.id.tv_title);
		sourceView = (TextView) findViewById(R.id.tv_ly);
		timeView = (TextView) findViewById(R.id.tv_time);
		contentView = (TextView) findViewById(R.id.tv_content);
		publisherView = (TextView) findViewById(R.id.tv_fbr);

		largeFontButton = (TextView) findViewById(R.id.tv_large);
		normalFontButton = (TextView) findViewById(R.id.tv_normal);
		smallFontButton = (TextView) findViewById(R.id.tv_small);

		// Each size button gets a listener that is handed this activity and so can reach the text
		// views found above.
		largeFontButton.setOnClickListener(new TztgDetailLargeFontListener(this));
		normalFontButton.setOnClickListener(new TztgDetailMediumFontListener(this));
		smallFontButton.setOnClickListener(new TztgDetailSmallFontListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();

		setContentView(R.layout.tztg_detail);

		setTitle("内网通知详情");

		// A null or empty value gives an empty id, which is still sent. Otherwise ResponseParser
		// pulls the "ID" field from value, not "DTID" as in the economic detail screen.
		if (value == null || value.length() == 0) {
			id = "";
		} else {
			id = ResponseParser.getValue("ID", value);
		}

		addBackListener();
		// initView runs before loadDetail, so the views exist before the request is queued.
		initView();
		loadDetail(id);
	}
}
