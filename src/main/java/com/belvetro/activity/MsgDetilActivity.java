/*
 * Displays a message's title, contents, state and reply, all read from the launching intent's
 * extras, with no network request. onCreate sets the layout before initViews so the view lookups
 * succeed.
 */
package com.belvetro.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

public class MsgDetilActivity extends BaseActivity {
	String messageId = "";
	int pageIndex = 0;
	int pageNum = 1;
	boolean loading = false;
	String detailTitle = "";
	String replyContent = "";
	TextView checkView;
	TextView titleView;
	TextView contentView;
	TextView stateView;
	TextView replyView;

	ProgressDialog progressDialog;
	ProgressBar progressBar;
	List<String> items = new ArrayList<String>();

	public void initViews() {
		checkView = (TextView) this.findViewById(R.id.check);
		titleView = (TextView) this.findViewById(R.id.tv1);
		contentView = (TextView) this.findViewById(R.id.tv2);
		stateView = (TextView) this.findViewById(R.id.tv3);
		replyView = (TextView) this.findViewById(R.id.tv4);
		progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
		// The dialog is only configured here; nothing in this class shows it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		this.setTitle("留言详情");
		addBackListener();
		Intent intent = this.getIntent();
		// Each view reads its own extra key, and the intent must carry extras, because getExtras
		// returns null without them and this call then fails.
		titleView.setText(intent.getExtras().getString("TITLE"));
		contentView.setText(intent.getExtras().getString("MESSAGE_CONTENTS"));
		stateView.setText(intent.getExtras().getString("STATE"));
		replyView.setText(intent.getExtras().getString("REPLAY_CONTENTS"));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msgdetile);
		initViews();
	}
}
