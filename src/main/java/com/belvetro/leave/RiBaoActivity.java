/*
 * Fills in a daily work record with an optional attached file and sends it to the RstxService web
 * service. onCreate takes today's date and the user code, builds the views, and immediately asks
 * szrs_gzjs_wqrz for unconfirmed records of that day. The file picker returns a path through
 * onActivityResult, and submitWorkLog later turns that path into a name, an extension and Base64
 * content. Every request shows the common dialog and queues an HttpRequestTask whose callback
 * object receives the reply.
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
import com.belvetro.utils.FileCodec;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

@SuppressWarnings("deprecation")
public class RiBaoActivity extends BaseActivity {

	EditText contentEdit;
	private ImageView attachDivider;
	private LinearLayout attachLayout;
	Calendar calendar;
	private int year;
	private int month;
	private int day;
	private Button workButton;
	private Button unconfirmedButton;
	/**
	 * 提交按钮
	 */
	Button submitButton;

	/**
	 * 附件路径
	 */
	private String attachPath = "";
	private LinearLayout imageLayout = null;
	private TextView uploadText = null;

	/**
	 * Shared by all instances. onActivityResult accepts a result only when both the request code
	 * and the result code equal this value, so the picker screen must return it as its result
	 * code.
	 */
	protected static int requestCode = 1;
	private String userCode = "";
	TextView timeText = null;
	String checkJk = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ribao_msg);
		calendar = Calendar.getInstance();
		Date currentDate = new Date();
		// Read here and again in initViews; every request sends it as yhdm.
		userCode = getIntent().getStringExtra("czrydm");
		checkJk = getIntent().getStringExtra("checkjk");
		calendar.setTime(currentDate);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		initViews();
		// This date has no zero padding, so month index 2 with day 5 is sent as year-3-5 while
		// timeText shows year-03-05.
		loadUnfinishedRecord(year + "-" + (month + 1) + "-" + day);
	}

	/**
	 * Returns the file at path as Base64 text from FileCodec.readFileAsBase64. submitWorkLog
	 * catches whatever it throws and then sends an empty fjxx.
	 */
	public static String toEncodedString(String path) {

		String data = FileCodec.readFileAsBase64(path, 1024, "utf-8");

		return data;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == RiBaoActivity.requestCode && resultCode == RiBaoActivity.requestCode) {
			if (data != null) {
				attachPath = data.getStringExtra("path");
				// Only the last segment is shown, so a/b/plan.doc displays as plan.doc. attachPath
				// keeps the full path for submitWorkLog.
				String[] nameArray = attachPath.split("\\/");
				attachDivider.setVisibility(View.VISIBLE);
				uploadText.setText(nameArray[nameArray.length - 1]);
			}
		}
	}

	final void submitWorkLog() {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", userCode));
		pairs.add(new BasicNameValuePair("rzlx", "0"));
		pairs.add(new BasicNameValuePair("gzjsnr", contentEdit.getText().toString()));
		// For a/b/plan.doc, fjmc becomes plan.doc and fjlx becomes doc. With no attachment,
		// attachPath is "" and the name is "". Splitting that name on the dot yields one element,
		// so s[1] throws and fjlx becomes "".
		String[] array = attachPath.split("\\/");
		String[] s = null;
		try {
			s = array[array.length - 1].split("\\.");
		} catch (Exception e) {
		}
		String encodedString = "";
		try {
			encodedString = toEncodedString(attachPath);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			pairs.add(new BasicNameValuePair("fjlx", s[1]));
		} catch (Exception e) {
			pairs.add(new BasicNameValuePair("fjlx", ""));
		}
		pairs.add(new BasicNameValuePair("fjxx", encodedString));
		try {
			pairs.add(new BasicNameValuePair("fjmc", array[array.length - 1]));
		} catch (Exception e) {
			pairs.add(new BasicNameValuePair("fjmc", ""));
		}
		// Sends the date exactly as timeText shows it, in the zero-padded form set by initViews.
		pairs.add(new BasicNameValuePair("rzsj", timeText.getText().toString()));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_save",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new SaveLogCallback(this)));
	}

	final void queryWorkLog(String string) {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", userCode));
		pairs.add(new BasicNameValuePair("rzlx", "0"));
		pairs.add(new BasicNameValuePair("rzsj", string));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_gzrw",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new AppendLogCallback(this)));
	}

	final void queryCancelRecord() {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", userCode));
		// Unlike the other requests, this one sends the date as sj and the type as rzxl.
		// ReasonDialogCallback handles the reply.
		pairs.add(new BasicNameValuePair("sj", timeText.getText().toString()));
		pairs.add(new BasicNameValuePair("rzxl", "0"));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_qxquery",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new ReasonDialogCallback(this)));
	}

	/**
	 * Same szrs_gzjs_wqrz call and parameters as loadUnfinishedRecord. Only the callback differs:
	 * LoadLogCallback here, SetLogCallback there.
	 */
	final void confirmUnfinishedRecord(String string) {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", userCode));
		pairs.add(new BasicNameValuePair("rzlx", "0"));
		pairs.add(new BasicNameValuePair("rzsj", string));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_wqrz",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new LoadLogCallback(this)));
	}

	final void loadUnfinishedRecord(String string) {
		showCommonDialog();
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("yhdm", userCode));
		pairs.add(new BasicNameValuePair("rzlx", "0"));
		pairs.add(new BasicNameValuePair("rzsj", string));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_wqrz",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new SetLogCallback(this)));
	}

	public void initViews() {
		setTitle("记实填写");
		addBackListener();
		userCode = getIntent().getStringExtra("czrydm");
		attachLayout = (LinearLayout) findViewById(R.id.fjlayout);
		submitButton = (Button) findViewById(R.id.btn_submit);
		submitButton.setVisibility(View.VISIBLE);
		contentEdit = (EditText) findViewById(R.id.ed02);
		submitButton.setOnClickListener(new SaveLogClickListener(this));
		attachLayout.setOnClickListener(new OpenFileClickListener(this));
		attachDivider = (ImageView) findViewById(R.id.fj_below_divide_line);
		uploadText = (TextView) findViewById(R.id.upload_text);
		imageLayout = (LinearLayout) findViewById(R.id.image_layout);
		timeText = (TextView) findViewById(R.id.time);
		// Month is 0-based, so month + 1 is what gets compared with 10. The four branches cover
		// each combination of padded and unpadded month and day.
		if (month + 1 < 10) {
			if (day < 10) {
				timeText.setText(year + "-0" + (month + 1) + "-0" + day);
			} else {
				timeText.setText(year + "-0" + (month + 1) + "-" + day);
			}
		} else {
			if (day < 10) {
				timeText.setText(year + "-" + (month + 1) + "-0" + day);
			} else {
				timeText.setText(year + "-" + (month + 1) + "-" + day);
			}
		}
		timeText.setOnClickListener(new WriteDatePickClickListener(this));
		unconfirmedButton = (Button) findViewById(R.id.btn_wqrz);
		unconfirmedButton.setOnClickListener(new QueryLogClickListener(this));
		workButton = (Button) findViewById(R.id.btn_gzrw);
		workButton.setOnClickListener(new QueryDatePickClickListener(this));
	}
}
