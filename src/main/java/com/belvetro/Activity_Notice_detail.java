/*
 * Shows the details of one notice. onCreate reads the id extra and calls initViews, which binds
 * the text views, shows the common dialog and calls loadDetail. loadDetail queues a getTzggxx
 * request whose reply goes to NoticeDetailCallback.
 */
package com.belvetro;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Notice_detail extends BaseActivity {
	TextView titleText, timeText, contentText;
	ProgressBar progressBar;
	String noticeId = "";
	int count = 0, page = 1;
	boolean loaded = false;
	String startTime = "", endTime = "";
	List<String> items = new ArrayList<String>();

	/**
	 * The notice id is the only request parameter. If reading the extras threw, the empty string
	 * is sent.
	 */
	private void loadDetail() {
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		param.add(new BasicNameValuePair("info1", noticeId));
		ThreadPoolManager
				.execute(
						new HttpRequestTask(
								"WsswInService",
								"getTzggxx",
								"http://203.0.113.10:8080/ydsw_webservice/services/",
								param,
								new NoticeDetailCallback(this)));
	}

	public void initViews() {
		titleText = (TextView) findViewById(R.id.tv01);
		timeText = (TextView) findViewById(R.id.tv02);
		contentText = (TextView) findViewById(R.id.tv03);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		setTitle("通知公告");
		addBackListener();

		// The dialog goes up before the request is queued, so it covers the wait.
		showCommonDialog();
		loadDetail();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.notice_detail);
		// Exceptions from missing extras are swallowed and noticeId keeps its default.
		try {
			noticeId = getIntent().getExtras().getString("id");
		} catch (Exception ex) {
		}
		initViews();
	}

}
