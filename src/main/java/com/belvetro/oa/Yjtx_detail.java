/*
 * Shows one mail item. The "value" extra is parsed for its "ID" field, which is sent as "in0" to
 * the "queryEmail_xxxx" call, and YjtxDetailCallback, given this activity, handles the reply.
 * initView finds the sender, recipient, title, sent-time and content text views. The screen has
 * its own back image instead of the shared back listener.
 */
package com.belvetro.oa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
 * 邮件详情
 * 
 * 
 */
public class Yjtx_detail extends BaseActivity {
	private String value;
	private String id;

	TextView senderView;// 发件人
	TextView recipientView;// 收件人
	TextView titleView;// 标题
	TextView sentDateView;// 发送时间
	TextView contentView;// 邮件内容

	/**
	 * 读取上一页的传值
	 */
	private void readIntentExtras() {
		// With no intent, value stays null and onCreate then uses an empty id.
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
				"queryEmail_xxxx", "http://203.0.113.1:8080/ydsw_webservice/services/", params,
				new YjtxDetailCallback(this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		senderView = (TextView) findViewById(R.id.tv_fjr);// 发件人
		recipientView = (TextView) findViewById(R.id.tv_sjr);// 收件人
		titleView = (TextView) findViewById(R.id.tv_title);// 标题
		sentDateView = (TextView) findViewById(R.id.tv_fsrq);// 发送时间
		contentView = (TextView) findViewById(R.id.tv_content);// 邮件内容
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readIntentExtras();

		setContentView(R.layout.yjtx_detail);
		setTitle("邮件内容");

		// An empty or null value still triggers a request, with an empty id. Otherwise
		// ResponseParser extracts the "ID" field.
		if (value == null || value.length() == 0) {
			id = "";
		} else {
			id = ResponseParser.getValue("ID", value);
		}

		ImageView back = (ImageView) findViewById(R.id.back);
		// The back image is made visible and given its own close listener here; addBackListener is
		// not called on this screen.
		back.setVisibility(View.VISIBLE);
	    back.setOnClickListener(new YjtxDetailCloseListener(this));
		initView();
		loadDetail(id);
	}
}
