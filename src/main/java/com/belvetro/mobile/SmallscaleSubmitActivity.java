/*
 * Shows whether a small-scale declaration may be submitted and, if so, sends the confirming
 * request. initViews reads the "reason" string from the launching intent and either marks the
 * declaration as allowed or shows the reason and swaps the submit button for a back button. The
 * submit button's listener leads to submitDeclaration, which queues the request on
 * ThreadPoolManager and hands the result to SubmitResultCallback.
 */
package com.belvetro.mobile;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SmallscaleSubmitActivity extends BaseActivity {

	 ProgressDialog progressDialog;
	 ProgressBar progressBar;
	 Button submitButton;
	 private Button backButton;
	 private TextView tv01;
	 TextView reasonView;
	 private TextView tv03 ;
	 boolean submitting = false;
		
	
	/**
	 * Sets submitting and shows the progress bar before queuing the request. Nothing in this class
	 * hides the bar or clears the flag again.
	 */
	final void submitDeclaration() {
		submitting = true; 

		progressBar.setVisibility(View.VISIBLE);
		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>(); 
		params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
		// This sends "qrsb", while the pre-check in SmallscaleListActivity sends "shsj" to the
		// same operation. The other three parameters match.
		params.add(new BasicNameValuePair("in1", "qrsb"));
		params.add(new BasicNameValuePair("in2", "10101"));
		params.add(new BasicNameValuePair("in3", "xgm"));	
		
		ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "qrsbXgm",   
				"http://203.0.113.38:8080/ydsw_webservice/services/", params, new SubmitResultCallback(this)));
		
	} 


	/**
	 * The launching intent must carry extras with a "reason" string. Without them, getExtras or
	 * getString returns null and the contains call throws a NullPointerException.
	 */
	public void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		this.progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		setTitle("小规模纳税人增值税\n确认申报");
		addBackListener();
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		submitButton = (Button) findViewById(R.id.makesure);
		backButton = (Button) findViewById(R.id.goback);
		this.tv01 = (TextView)findViewById(R.id.tv01);
		this.reasonView  = (TextView)findViewById(R.id.tv02);
		this.tv03 = (TextView)findViewById(R.id.tv03);
		// A substring match is used, so any reason that contains "true" anywhere counts as
		// allowed.
		if(getIntent().getExtras().getString("reason").contains("true")){
			reasonView.setText("可以申报!");
			reasonView.setTextColor(Color.BLUE);
		}
		else{
			reasonView.setText(getIntent().getExtras().getString("reason"));
			reasonView.setTextColor(Color.RED);
			// The swap happens only while the submit button is visible, so a layout that already
			// hides it is left as it is.
			if(submitButton.getVisibility()==View.VISIBLE){
				submitButton.setVisibility(View.GONE);	
				backButton.setVisibility(View.VISIBLE);	
			}
		}
		
		// Both listeners are attached in either branch, even when the submit button is hidden.
		submitButton.setOnClickListener(new SubmitButtonClickListener(this));
		backButton.setOnClickListener(new FinishClickListener(this));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set first, because the findViewById calls in initViews need it.
		setContentView(R.layout.smallscalesubmit);
		initViews(); 
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}
