/*
 * Shows one personal work-task review record passed in through Intent extras and lets the reviewer
 * save an opinion, approve the task or return it. onCreate copies the extras into string fields,
 * then bindViews fills the display views, preselects the opinion spinner and wires the buttons to
 * listener classes. saveOpinion, approve and reject each post the same three parameters to a
 * different RstxService operation and hand the reply to ShRwXqResultCallback.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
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
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SelectShRwXqActivity extends BaseActivity {
	boolean busy;
	protected static int requestCode = 1;
	private Button submitButton, saveButton, rejectButton;
	

	/**
	 * Posts the task id, the operator code from AppConfig and the current text of opinionView to
	 * szrs_grgzrw_saveshyj; the text is sent exactly as shown, so an empty opinion goes out as an
	 * empty shyj value.
	 */
	final void saveOpinion() // 保存
	{
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("id", taskId));
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("shyj", opinionView.getText()
				.toString()));

		HttpRequestTask appHttpRequestTask = new HttpRequestTask("RstxService",
				"szrs_grgzrw_saveshyj",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ShRwXqResultCallback(this));

		// The request is handed to ThreadPoolManager instead of running here; its reply goes to
		// ShRwXqResultCallback, which is given this activity.
		ThreadPoolManager.execute(appHttpRequestTask);

	}

	/**
	 * Same three parameters as saveOpinion, sent to szrs_grgzrw_shtg; the opinion is read at call
	 * time, so whatever opinionView shows at that moment is what gets submitted.
	 */
	final void approve() // 审核通过
	{

		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("id", taskId));
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("shyj", opinionView.getText()
				.toString()));

		HttpRequestTask appHttpRequestTask = new HttpRequestTask("RstxService",
				"szrs_grgzrw_shtg",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ShRwXqResultCallback(this));

		ThreadPoolManager.execute(appHttpRequestTask);

	}

	/**
	 * Same parameters again, sent to szrs_grgzrw_shbh; the three request methods differ only in
	 * the operation name.
	 */
	final void reject() // 退回
	{
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		params.add(new BasicNameValuePair("id", taskId));
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("shyj", opinionView.getText()
				.toString()));

		HttpRequestTask appHttpRequestTask = new HttpRequestTask("RstxService",
				"szrs_grgzrw_shbh",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new ShRwXqResultCallback(this));

		ThreadPoolManager.execute(appHttpRequestTask);

	}

	
	private String remark = "";
	private String operatorCode = "";
	private String extraInfo = "";

	/**
	 * Record id from the "ID" extra; it becomes the "id" parameter of all three requests.
	 */
	private String taskId = "";
	private String userCode = "";
	private String senderCode = "";
	private String applyTime = "";
	private String deptCode = "";
	private String userName = "";
	private String year = "";
	private String month = "";
	private String quarter = "";
	private String pendingText = "";
	private String entryTime = "";
	private String taskContent = "";
	private String reviewerCode = "";
	/**
	 * Earlier opinion from the "SHYJ" extra; bindViews uses it both to preselect the spinner and
	 * to prefill opinionView.
	 */
	String reviewOpinion = "";
	private String reviewTime = "";
	private String parentId = "";
	private String sendStatus = "";
	private String rn = "";
	private String status = "";
	private String taxMonth = "";

	private TextView quarterView = null;
	private TextView applicantView = null;
	private TextView applyTimeView = null;
	private TextView yearView = null;
	private TextView contentView = null;
	private TextView viewE = null;
	private TextView viewF = null;
	private TextView viewG = null;
	private TextView viewH = null;
	private TextView statusView = null;
	private TextView monthView = null;
	/**
	 * Bound in bindViews and read by all three request methods, so none of them can run before
	 * bindViews has been called.
	 */
	TextView opinionView;
	private Spinner opinionSpinner;

	ImageView backButton = null;

	private String tempText = "";
	private String tempValue = null;

	private String classType = "";
	
	/**
	 * Must run after setContentView and after onCreate has read the extras, because every view it
	 * fills takes its text from those fields.
	 */
	public void bindViews() {
		
		applicantView = (TextView) findViewById(R.id.sqry);
		applicantView.setText(userName);
		applyTimeView = (TextView) findViewById(R.id.sqsj);
		applyTimeView.setText(applyTime);
		yearView = (TextView) findViewById(R.id.nd);
		yearView.setText(year);
		quarterView = (TextView) findViewById(R.id.jd);
		quarterView.setText(quarter);
		monthView = (TextView) findViewById(R.id.yf);
		// The month label is taxMonth with 月 appended, so an extra of "5" shows as "5月".
		monthView.setText(taxMonth + "月");

		statusView = (TextView) findViewById(R.id.zt);
		opinionSpinner = (Spinner) findViewById(R.id.shenheyijian);

		// Maps the status code to its label: "0" saved, "1" submitted, "2" approved, "3" returned;
		// any other value, for example "4", leaves the status view empty.
		String temp_status = "";
		if (status.equals("0")) {
			temp_status = "保存";
		} else if (status.equals("1")) {
			temp_status = "提交";
		} else if (status.equals("2")) {
			temp_status = "审核通过";
		} else if (status.equals("3")) {
			temp_status = "审核退回";
		}

		statusView.setText(temp_status);
		contentView = (TextView) findViewById(R.id.ed02);
		contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
		contentView.setText(taskContent);
		opinionView = (TextView) findViewById(R.id.yijian);
		submitButton = (Button) findViewById(R.id.tijiao);
		saveButton = (Button) findViewById(R.id.baocun);
		rejectButton = (Button) findViewById(R.id.bohui);

		// A classType of "2" hides the three action buttons, leaving the page view-only; their
		// listeners are still attached below, but a GONE button cannot be clicked.
		if (classType.equals("2"))
		{

			submitButton.setVisibility(View.GONE);
			saveButton.setVisibility(View.GONE);
			rejectButton.setVisibility(View.GONE);

		}

		submitButton.setOnClickListener(new SelectShRwXqActionListener(this));

		saveButton.setOnClickListener(new SelectShRwXqSecondActionListener(this));
		
		rejectButton.setOnClickListener(new SelectShRwXqThirdActionListener(this));
		opinionSpinner.setOnItemSelectedListener(new ShowSelectedValueListener(this));
		
		// 选择同意或不同意
		if (reviewOpinion.equals("同意")) {
			opinionSpinner.setSelection(1);
		}
		if (reviewOpinion.equals("不同意")) {
			opinionSpinner.setSelection(2);
		}

		// 显示审核意见
		opinionView.setText(reviewOpinion);

		// && binds tighter than ||, so this reads as (placeholder 请选择 selected and opinion null)
		// or (placeholder selected and opinion empty). For example, an opinion of "" selects
		// neither entry, and if the default entry is 请选择 the text is cleared.
		if (((opinionSpinner.getSelectedItem().toString()).equals("请选择"))
				&& (reviewOpinion == null)
				|| (opinionSpinner.getSelectedItem().toString().equals("请选择"))
				&& (reviewOpinion.equals(""))) {
			opinionView.setText("");
		}
		
		
	}

	/**
	 * Order matters here: the layout is set first so findViewById works, the extras are read next,
	 * and bindViews runs last because it needs both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rwxq_msg_yishenhe);
		setTitle("个人工作任务审核详情");

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);

		backButton.setOnClickListener(new SelectShRwXqCloseListener(this));

		// getStringExtra returns null for a missing key, so every absent extra replaces the
		// field's "" initial value with null.
		operatorCode = this.getIntent().getStringExtra("czrydm");

		applyTime = this.getIntent().getStringExtra("SQSJ");
		taskId = this.getIntent().getStringExtra("ID");
		userCode = this.getIntent().getStringExtra("YHDM");
		senderCode = this.getIntent().getStringExtra("FSRYDM");
		deptCode = this.getIntent().getStringExtra("BMDM");
		userName = this.getIntent().getStringExtra("YHMC");
		year = this.getIntent().getStringExtra("ND");
		month = this.getIntent().getStringExtra("YF");
		quarter = this.getIntent().getStringExtra("JD");
		entryTime = this.getIntent().getStringExtra("LRSJ");
		entryTime = this.getIntent().getStringExtra("LRSJ");
		taskContent = this.getIntent().getStringExtra("GZRW");
		reviewerCode = this.getIntent().getStringExtra("SHRYDM");
		reviewOpinion = this.getIntent().getStringExtra("SHYJ");
		reviewTime = this.getIntent().getStringExtra("SHSJ");
		parentId = this.getIntent().getStringExtra("PARENT_ID");
		sendStatus = this.getIntent().getStringExtra("SEND_ZT");
		rn = this.getIntent().getStringExtra("RN");
		status = this.getIntent().getStringExtra("zt");
		taxMonth = this.getIntent().getStringExtra("ssyf");
		classType = this.getIntent().getStringExtra("classs");

		bindViews();

	}

}
