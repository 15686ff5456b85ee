/*
 * Edits a monthly self-review entry passed in through Intent extras and posts the changed text
 * back to the server. onCreate reads the extras and today's date, then bindViews fills the text
 * and time views and wires the submit, attachment and navigation listeners; when the caller is
 * "LdpjActivity" those buttons are hidden. A "checkjk" extra of "1" triggers queryCancel after
 * binding, and a file path returned through onActivityResult is shown under the attachment row.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SelectYuBaoActivity extends BaseActivity {
	private ImageView fjIV;
	private TextView uploadTV;
	private LinearLayout imgLL, fjLL;
	private String fjString = "";
	protected static int requestCode = 1;
	Button submit_button;
	private Button gzrw_button, gzrz_button;
	private Calendar c;
	private int year, month, day;
	
	/**
	 * Must run after setContentView and after onCreate has set content and time, since it copies
	 * them into et02 and tv1.
	 */
	public void bindViews(){
		this.setTitle("自评修改");
		this.addBackListener();
		this.operatorCode = this.getIntent().getStringExtra("czrydm");
		fjLL = (LinearLayout) this.findViewById(R.id.fjlayout);
		submit_button = (Button) findViewById(R.id.btn_submit);
		submit_button.setVisibility(View.VISIBLE);
		et02 = (EditText) findViewById(R.id.ed02);
		et02.setText(content);
		submit_button.setOnClickListener(new SubmitLogClickListener(this));
		fjLL.setOnClickListener(new OpenFileSelectListener(this));
		fjIV = (ImageView) findViewById(R.id.fj_below_divide_line);
		uploadTV = (TextView) findViewById(R.id.upload_text);
		imgLL = (LinearLayout) findViewById(R.id.image_layout);
		tv1 = (TextView) findViewById(R.id.time);
		tv1.setText(time);
		gzrw_button = (Button) findViewById(R.id.btn_gzrw);
		gzrw_button.setOnClickListener(new OpenTaskListener(this));
		gzrz_button = (Button) findViewById(R.id.btn_gzrz);
		gzrz_button.setOnClickListener(new OpenGzjsListener(this));
		
		// The null check comes first, so a missing "class" extra falls to the else branch and
		// keeps all three buttons visible.
		if(classs!=null && classs.equals("LdpjActivity"))
		{
			gzrz_button.setVisibility(View.GONE);
			gzrw_button.setVisibility(View.GONE);
			submit_button.setVisibility(View.GONE);
		}
		else
		{
			gzrz_button.setVisibility(View.VISIBLE);
			gzrw_button.setVisibility(View.VISIBLE);
			submit_button.setVisibility(View.VISIBLE);
		}
				
	}
	
	/**
	 * Sends swid, the operator code, rzlx "1", the edited text from et02 and the time shown in tv1
	 * to szrs_gzjs_update, with the three attachment parameters as empty strings; the reply goes
	 * to SaveLogResultCallback2.
	 */
	final void submitUpdate() {
		
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("swid", swid));
		params.add(new BasicNameValuePair("yhdm", operatorCode));
		params.add(new BasicNameValuePair("rzlx", "1"));
		params.add(new BasicNameValuePair("gzjsnr", et02.getText()
				.toString()));
		params.add(new BasicNameValuePair("fjlx", ""));
		params.add(new BasicNameValuePair("fjxx", ""));
		params.add(new BasicNameValuePair("fjmc", ""));
		params.add(new BasicNameValuePair("rzsj", tv1.getText().toString()));

		HttpRequestTask appHttpRequestTask = new HttpRequestTask("RstxService","szrs_gzjs_update",
						"http://203.0.113.10:8080/ydsw_webservice/services/",params,
						new SaveLogResultCallback2(this));
		ThreadPoolManager.execute(appHttpRequestTask);

	}
	
	/**
	 * Posts the operator code, the time from tv1 and rzxl "1" to szrs_gzjs_qxquery, answered by
	 * SubmitResultCallback4; because it reads tv1 it can only run after bindViews.
	 */
	private void queryCancel() {
		showCommonDialog();
		List<BasicNameValuePair> queryParam = new ArrayList<BasicNameValuePair>();

		queryParam.add(new BasicNameValuePair("yhdm", operatorCode));
		queryParam.add(new BasicNameValuePair("sj", tv1.getText().toString()));
		queryParam.add(new BasicNameValuePair("rzxl", "1"));

		HttpRequestTask appHttpRequestTask = new HttpRequestTask("RstxService",
				"szrs_gzjs_qxquery",
				"http://203.0.113.10:8080/ydsw_webservice/services/",  queryParam,
				new SubmitResultCallback4(this));

		ThreadPoolManager.execute(appHttpRequestTask);

	}
	
	String operatorCode = "";
	EditText et02;
	TextView tv1 = null;

	private String content = ""; // 工作内容
	private String time = "";

	private String swid = "";
	private String classs = "";

	DatePickerTitleDialog3 mdpd = null;
	String bpjrName = "";
	
	private String checkjk = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.syubao_msg);
		operatorCode = this.getIntent().getStringExtra("czrydm");

		time = this.getIntent().getStringExtra("sj");
		content = this.getIntent().getStringExtra("neirong");
		
		swid = this.getIntent().getStringExtra("swid");
		bpjrName = this.getIntent().getStringExtra("bpjrname");
		classs = this.getIntent().getStringExtra("class");
		
		// Calendar.MONTH is zero-based, so in March month holds 2, while year and day hold the
		// plain calendar values.
		c = Calendar.getInstance();
		Date nowDate = new Date();
		c.setTime(nowDate);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		
		checkjk= this.getIntent().getStringExtra("checkjk");
		
		bindViews();
		
		// Runs only when checkjk is exactly "1"; null or any other value skips the query.
		if (checkjk!=null && checkjk.equals("1")) {
			this.queryCancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The static value 1 serves as both request code and expected result code, so only a child
		// that finished with result code 1 and returned data is accepted; RESULT_OK (-1) or a
		// cancel (0) leaves the attachment row unchanged.
		if (requestCode == SelectYuBaoActivity.requestCode && resultCode == SelectYuBaoActivity.requestCode && data != null) {
			fjString =data.getStringExtra("path");
			fjIV.setVisibility(View.VISIBLE);
			uploadTV.setText(fjString);
			imgLL.setVisibility(View.VISIBLE);
		}

	}

}
