/*
 * Lets the user write a new message with a title and a body and sends it to the saveMessages web
 * service. initViews wires the submit button to NewMsgSubmitListener. submitMessage builds the
 * request from the operator code, the user name and both edit fields. It queues the request on the
 * shared thread pool and hands the result to NewMsgCallback.
 */
package com.belvetro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NewMsgActivity extends BaseActivity {
	EditText titleEdit;
	EditText contentEdit;
	ProgressDialog progressDialog;

	/**
	 * Text is sent as entered, with no checks here, so empty fields go out as empty strings.
	 */
	final void submitMessage() {

		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("info2", AppConfig.operatorCode));
		p_val_pairs.add(new BasicNameValuePair("info3", AppConfig.userName));
		p_val_pairs.add(new BasicNameValuePair("info4", titleEdit.getText()
				.toString()));
		p_val_pairs.add(new BasicNameValuePair("info5", contentEdit.getText()
				.toString()));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService", "saveMessages",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new NewMsgCallback(NewMsgActivity.this)));

	}

	public void initViews() {
		// Configured but never shown by this class.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		this.setTitle("新建留言");
		addBackListener();
		Button submitButton = (Button) this.findViewById(R.id.btn_submit);
		submitButton.setVisibility(View.VISIBLE);
		titleEdit = (EditText) this.findViewById(R.id.ed01);
		contentEdit = (EditText) this.findViewById(R.id.ed02);
		submitButton.setOnClickListener(new NewMsgSubmitListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newmsg);
		initViews();
	}
}
