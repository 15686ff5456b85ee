/*
 * Shows one task's details, with progress, month and review opinion as plain text, and sends edits
 * to the same remote service operation. onCreate reads the task fields from the launching Intent,
 * parses a one-based month from the "date" extra, and calls bindViews. It then writes that month
 * into the time view, which bindViews has just located. The submit and save buttons are bound to
 * listener objects that hold this activity; submitUpdate posts the task id, the operator code,
 * monthValue and the current text on a pool thread, and reports to UpdateRwXq1UpdateCallback.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class UpdateRwXqActivity1 extends BaseActivity {
	protected static int defaultMode = 1;
	private String dateText = "";
	private String operatorCode = "";
	private String extraInfo = "";
	private String taskId = "";
	private String taskType = "";
	private String taskContent = "";
	private String taskTime = "";
	private String taskProgress = "";
	String taskMonth = "";
	private String attachId = "";
	private String attachName = "";
	private String attachType = "";
	private String attachInfo = "";
	private String rnCode = "";
	private String reviewOpinion = "";
	private String status = "";
	boolean editable;
	private TextView contentView = null;
	private TextView typeView = null;
	private TextView progressView = null;
	private TextView monthView = null;
	private TextView timeView = null;
	private TextView timeView2;
	private TextView opinionView;
	private Button submitButton;
	private Button saveButton;
	ImageView backImage = null;
	private String date = "";
	private Calendar calendar;
	private String[] monthNames;
	private int year;
	private int month;
	private int day;
	private String[] dateParts;
	String monthValue = null;

	/**
	 * Shows the common dialog before queuing the request. "yf" carries whatever the
	 * package-visible monthValue holds at call time; this class never assigns it, so it stays null
	 * unless other code sets it.
	 */
	void submitUpdate(String flag) {
		super.showCommonDialog();
		final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("id", taskId)); // 任务id
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("yf", monthValue)); // 任务月份
		params.add(new BasicNameValuePair("gzrw", contentView.getText()
				.toString()));
		params.add(new BasicNameValuePair("bz ", flag));
		// The web service call runs on a ThreadPoolManager thread, so the UI thread never waits on
		// the network.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_update", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UpdateRwXq1UpdateCallback(this)));

	}
	/**
	 * Needs the layout set and the Intent fields loaded first. A null taskType throws at equals;
	 * null text fields are shown as-is by setText.
	 */
	public void bindViews() {
		contentView = (TextView) findViewById(R.id.ed02);
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
		contentView.setText(taskContent + "\n\n"); 
		typeView = (TextView) findViewById(R.id.rwlx);
		if (taskType.equals("0")) {
			typeView.setText("自拟任务");
		} else if (taskType.equals("1")) {
			typeView.setText("推送任务");
		}
		progressView = (TextView) findViewById(R.id.rwjd);
		// Progress and month are shown exactly as passed in the Intent, with no quarter mapping.
		progressView.setText(taskProgress);
		monthView = (TextView) findViewById(R.id.rwyd);
		monthView.setText(taskMonth);
		timeView = (TextView) findViewById(R.id.rwsj);
		timeView.setText(taskTime);
		// This view is only located here; onCreate fills it after this method returns.
		timeView2 = (TextView) findViewById(R.id.time);
		opinionView = (TextView) findViewById(R.id.yijian);
		opinionView.setText(reviewOpinion);
		submitButton = (Button) findViewById(R.id.tijiao);
		saveButton = (Button) findViewById(R.id.baocun);
		submitButton.setOnClickListener(new UpdateRwXq1SubmitClick(this));
		saveButton.setOnClickListener(new UpdateRwXq1SaveClick(this));

	}
	/**
	 * The argument is ignored; each call returns a new array of the twelve month labels.
	 */
	public String[] getMonthNames(int month) {
		String[] calendar = new String[] { "1月", "2月", "3月", "4月", "5月", "6月",
				"7月", "8月", "9月", "10月", "11月", "12月" };
		return calendar;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rwxq_msg_update1);
		setTitle("任务详情");
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new UpdateRwXq1BackClick(this));
		// Reads every extra into its field before bindViews runs, since bindViews reads them. An
		// absent extra gives null.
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

		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		year = calendar.get(Calendar.YEAR);
		// This zero-based Calendar month is overwritten just below by the month parsed from the
		// "date" extra.
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DATE);
		this.date = this.getIntent().getStringExtra("date");
		// A missing "date" extra or one without a dash throws here. A second part of "05" parses
		// to 5.
		dateParts = this.date.split("-");
		month = Integer.parseInt(dateParts[1]);
		monthNames = getMonthNames(month);

		bindViews();
		// Must run after bindViews, because timeView2 is null until bindViews finds it. A parsed
		// month of 5 is shown as "5".
		timeView2.setText(month + "");

	}
}
