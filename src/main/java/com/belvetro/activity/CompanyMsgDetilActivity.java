/*
 * Loads one company message by the "id" extra and lets the user send a reply to it, both through
 * web service requests queued on the shared thread pool. onCreate sets the layout and then calls
 * initViews, which binds the text views and starts loadDetail. replyMessage reads the same extra
 * again when it sends a reply. The results go to CompanyMsgDetilLoadCallback and
 * CompanyMsgDetilReplyCallback, each of which receives this activity.
 */
package com.belvetro.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CompanyMsgDetilActivity extends BaseActivity {
	String detailId = "";
	int pageIndex = 0;
	int pageNum = 1;
	boolean loading = false;
	String detailTitle = "";
	String detailContent = "";
	TextView checkView;
	TextView tv1View;
	TextView tv2View;
	TextView tv3View;
	TextView tv4View;
	TextView tv5View;

	List<String> items = new ArrayList<String>();

	/**
	 * Shows the common dialog, queues getLYXX with the id as info1, and returns at once.
	 */
	private void loadDetail(String id) {
		showCommonDialog();
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("info1", id));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService", "getLYXX",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new CompanyMsgDetilLoadCallback(this)));

	}

	final void replyMessage(String detail) {
		showCommonDialog();
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		Bundle bundle = this.getIntent().getExtras();

		// The reply targets the message id from the launching intent, not a stored field, so the
		// "id" extra must still be present.
		p_val_pairs.add(new BasicNameValuePair("info1", bundle
				.getString("id")));
		p_val_pairs.add(new BasicNameValuePair("info2", detail));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService", "swryHf",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new CompanyMsgDetilReplyCallback(CompanyMsgDetilActivity.this)));
	}

	public void initViews() {

		// Needs setContentView to have run first, as onCreate ensures.
		checkView = (TextView) this.findViewById(R.id.check);
		tv1View = (TextView) this.findViewById(R.id.tv1);
		tv2View = (TextView) this.findViewById(R.id.tv2);
		tv3View = (TextView) this.findViewById(R.id.tv3);
		tv4View = (TextView) this.findViewById(R.id.tv4);
		tv5View = (TextView) this.findViewById(R.id.tv5);
		this.setTitle("消息详情");
		addBackListener();
		Bundle bundle = this.getIntent().getExtras();
		this.loadDetail(bundle.getString("id"));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.companymsgdetile);
		initViews();
	}
}
