/*
 * Shows one task's details on an editable screen and sends changes to a remote web service.
 * onCreate reads the task fields from the launching Intent and parses a month from the "date"
 * extra. It then calls bindViews, which fills the views. getJD turns the task month into a quarter
 * label, fillMonthSpinner loads that quarter's three months into the spinner, and getYD picks the
 * spinner position. The submit and save buttons are bound to listener objects that hold this
 * activity; submitUpdate is package-visible for code such as those listeners and posts the update
 * on a pool thread. When the "renwu" extra is "1", editing and both buttons are turned off.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 任务明细之提交、保存等功能
 */
public class UpdateRwXqActivity extends BaseActivity {
	protected static int defaultMode = 1;
	private String dateText = "";
	private String operatorCode = "";
	private String extraInfo = "";
	private String taskId = "";
	private String taskType = "";
	private String taskContent = "";
	private String taskTime = "";
	private String taskProgress = "";
	private String taskMonth = "";
	private String attachId = "";
	private String attachName = "";
	private String attachType = "";
	private String attachInfo = "";
	private String rnCode = "";
	private String reviewOpinion = "";
	private String status = "";
	boolean flag;
	private TextView contentView = null;
	private TextView typeView = null;
	private TextView progressView = null;
	Spinner monthSpinner = null;
	private ArrayAdapter<String> monthAdapter;
	private TextView timeView = null;
	private Button submitButton;
	private Button saveButton;
	ImageView backImage = null;
	private String date = "";
	private Calendar calendar;
	private String[] monthNames; // 保存月
	private int year;
	private int month;
	private int day;
	String monthValue = null;
	private String readOnlyFlag = "";
	private String[] dateParts;

	/**
	 * Shows the common dialog before the request is queued. The "yf" value is whatever monthValue
	 * holds at call time: the field starts as null, is package-visible, and this class never
	 * assigns it.
	 */
	void submitUpdate(String flag) {
		super.showCommonDialog();
		final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("id", taskId)); // 任务id
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("yf", monthValue)); // 任务月份
		// Sends the text as it is now in the view, not the original taskContent, so it still
		// carries the two trailing newlines bindViews added unless the user deleted them.
		params.add(new BasicNameValuePair("gzrw", contentView.getText()
				.toString())); // 任务内容
		params.add(new BasicNameValuePair("bz ", flag));
		// The request runs on a ThreadPoolManager thread, not the UI thread. The result goes to
		// UpdateRwXqUpdateCallback, which is given this activity.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_update", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UpdateRwXqUpdateCallback(this)));

	}

	/**
	 * Rebuilds the spinner from a quarter label. Only the four exact labels add months; any other
	 * string, including the "" getJD returns for an unknown month, leaves an empty spinner. A null
	 * s throws when equals is called.
	 */
	private void fillMonthSpinner(String s) {
		new ArrayList<String>();
		List<String> list = new ArrayList<String>();
		if (s.equals("第一季度")) {
			list.add("1月");
			list.add("2月");
			list.add("3月");
		}
		if (s.equals("第二季度")) {
			list.add("4月");
			list.add("5月");
			list.add("6月");
		}
		if (s.equals("第三季度")) {
			list.add("7月");
			list.add("8月");
			list.add("9月");
		}
		if (s.equals("第四季度")) {
			list.add("10月");
			list.add("11月");
			list.add("12月");
		}

		// A new adapter replaces the old one on each call, so an earlier month list never stays in
		// the spinner.
		monthAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);

		monthAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(monthAdapter);
	}

	/**
	 * Accepts both zero-padded and unpadded months for the first three quarters, so "05月" and "5月"
	 * both give the second quarter. The fourth quarter matches only "10月" to "12月", and any
	 * unmatched text returns "".
	 */
	private String getJD(String s) {
		String option = "";
		if (s.equals("01月") || s.equals("02月") || s.equals("03月")
				|| s.equals("1月") || s.equals("2月") || s.equals("3月")) {
			option = "第一季度";
		}
		if (s.equals("04月") || s.equals("05月") || s.equals("06月")
				|| s.equals("4月") || s.equals("5月") || s.equals("6月")) {
			option = "第二季度";
		}
		if (s.equals("07月") || s.equals("08月") || s.equals("09月")
				|| s.equals("7月") || s.equals("8月") || s.equals("9月")) {
			option = "第三季度";
		}
		if (s.equals("10月") || s.equals("11月") || s.equals("12月")) {
			option = "第四季度";
		}
		return option;
	}

	/**
	 * Returns the month's index inside its quarter, matching the order fillMonthSpinner adds
	 * months. For example, "08月" gives 1, which selects "8月" in the list "7月","8月","9月". Unmatched
	 * text falls back to 0.
	 */
	private int getYD(String s) {
		int pos = 0;
		if (s.equals("01月") || s.equals("04月") || s.equals("07月")
				|| s.equals("1月") || s.equals("4月") || s.equals("7月")
				|| s.equals("10月")) {
			pos = 0;
		}
		if (s.equals("02月") || s.equals("05月") || s.equals("08月")
				|| s.equals("2月") || s.equals("5月") || s.equals("8月")
				|| s.equals("11月")) {
			pos = 1;
		}
		if (s.equals("03月") || s.equals("06月") || s.equals("09月")
				|| s.equals("3月") || s.equals("6月") || s.equals("9月")
				|| s.equals("12月")) {
			pos = 2;
		}
		return pos;
	}

	/**
	 * Needs setContentView and the Intent fields loaded first. A null taskType or readOnlyFlag
	 * throws at its equals call, while a null taskContent is shown as the text "null" plus the
	 * newlines.
	 */
	public void bindViews() {
		contentView = (TextView) findViewById(R.id.ed02);
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
		contentView.setText(taskContent +  "\n\n"); 
		
		typeView = (TextView) findViewById(R.id.rwlx);
		// Any code other than "0" or "1" leaves the type view with its layout text.
		if (taskType.equals("0")) {
			typeView.setText("自拟任务");
		} else if (taskType.equals("1")) {
			typeView.setText("推送任务");
		}
		progressView = (TextView) findViewById(R.id.rwjd);
		progressView.setText(getJD(taskMonth));
		monthSpinner = (Spinner) findViewById(R.id.rwyd);
		// The spinner is filled before setSelection so that the position from getYD points into
		// the new three-month list.
		fillMonthSpinner(getJD(taskMonth));
		monthSpinner.setSelection(getYD(taskMonth));
		timeView = (TextView) findViewById(R.id.rwsj);
		timeView.setText(taskTime);
		submitButton = (Button) findViewById(R.id.tijiao);
		saveButton = (Button) findViewById(R.id.baocun);
		submitButton.setOnClickListener(new UpdateRwXqSubmitClick(this));
		saveButton.setOnClickListener(new UpdateRwXqSaveClick(this));
		if (readOnlyFlag.equals("1")) {
			contentView.setEnabled(false);
			submitButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The argument is ignored; each call returns a new array of the same twelve month labels.
	 */
	public String[] getMonthNames(int month) {
		String[] calendar = new String[] { "1月", "2月", "3月", "4月", "5月", "6月",
				"7月", "8月", "9月", "10月", "11月", "12月" };
		return calendar;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rwxq_msg_update);
		setTitle("任务详情");
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new UpdateRwXqBackClick(this));
		 
		// Each extra is read into its field before bindViews, which uses them. Missing extras come
		// back as null.
		operatorCode = getIntent().getStringExtra("czrydm");
		taskId = getIntent().getStringExtra("RWID");
		taskType = getIntent().getStringExtra("RWLX");
		taskContent = getIntent().getStringExtra("RWXX");
		taskTime = getIntent().getStringExtra("RWSJ");
		taskProgress = getIntent().getStringExtra("RWJD");
		taskMonth = getIntent().getStringExtra("RWYF");
		attachId = getIntent().getStringExtra("FJID");
		attachName = getIntent().getStringExtra("FJMC");
		attachType = getIntent().getStringExtra("FJLX");
		attachInfo = getIntent().getStringExtra("FJXX");
		rnCode = getIntent().getStringExtra("RN");
		reviewOpinion = getIntent().getStringExtra("SHYJ");
		status = getIntent().getStringExtra("ZT");
		readOnlyFlag = getIntent().getStringExtra("renwu");
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based. This value is replaced a few lines later by the month
		// parsed from the "date" extra.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		this.date = this.getIntent().getStringExtra("date");
		// The "date" extra must be present and contain at least one dash. Its second part is
		// parsed as a one-based month, so "05" gives 5; a missing extra or a non-numeric part
		// throws here.
		dateParts = this.date.split("-");
		month = Integer.parseInt(dateParts[1]);
		monthNames = getMonthNames(month);
		bindViews();

	}
}
