/*
 * Lets the user explain an attendance exception for one day. initData reads the date and flags
 * packed by start(). It then sends background requests for the period choices and the reviewer
 * list, and for the saved detail when the exception was already submitted. The two spinners write
 * the chosen period and reviewer codes into fields. The submit button checks those fields and the
 * reason text before sending the submission request. Each request's response is handled by a
 * callback object built with this activity.
 */
package com.belvetro.leave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 考勤异常说明
 * 
 */
public class KaoHeYiChangShuoMingActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {
	/**
	 * ids is only passed through to the submission request; exceptionId is used only to load the
	 * saved detail.
	 */
	private String date,ids,exceptionId;
	/**
	 * 年月日
	 */
	private String year, month, day;
	/**
	 * 是否已提交过考勤异常
	 */
	private boolean isSubmitted;
	/**
	 * Selections on these spinners are turned into codes by onItemSelected, which uses the
	 * selected position to index the matching list below.
	 */
	Spinner personSpinner, periodSpinner;
	private TextView reviewTipView;
	TextView reviewOpinionView;
	private Button cancelButton, submitButton;
	private EditText reasonInput;
	/**
	 * Each entry must sit at the same index as its spinner item and carry the code under "value",
	 * otherwise onItemSelected reads the wrong code or throws.
	 */
	List<Map<String, String>> reviewerList = new ArrayList<Map<String, String>>();
	List<Map<String, String>> periodList = new ArrayList<Map<String, String>>();
	/**
	 * Both stay null until a spinner fires a selection; onClick refuses to submit while either is
	 * empty.
	 */
	private String personCode, periodCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kaoheyichangshuoming);
		initViews();
		// initViews must run first because initData toggles the visibility of views that initViews
		// looks up.
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		date = intent.getStringExtra("date");
		// A missing "khsb" extra counts as not yet submitted, so the detail request is skipped and
		// the review views are hidden.
		isSubmitted = intent.getBooleanExtra("khsb", false);
		ids = intent.getStringExtra("ids");
		exceptionId = intent.getStringExtra("kqycsmID");
		// 截取年月日，拼到下面的接口传递参数中
		year = date.substring(0, 4);
		// Year is characters 0–3, month 5–6, and day runs from index 8 to the end, so date must
		// have a yyyy-MM-dd shape; a null or shorter string throws in these substring calls.
		month = date.substring(5, 7);
		day = date.substring(8);
		// 加载考勤区间信息
		loadExceptionInfo(year, month, day);
		// 加载审核人员
		loadReviewers();
		// Only an already submitted exception has a saved record, so only then is it fetched and
		// the review opinion and its tip shown.
		if (isSubmitted) {
			loadDetail(exceptionId);
			reviewOpinionView.setVisibility(View.VISIBLE);
			reviewTipView.setVisibility(View.VISIBLE);
		} else {
			reviewOpinionView.setVisibility(View.GONE);
			reviewTipView.setVisibility(View.GONE);
		}
	}

	/**
	 * 静态的start方法
	 * @param context
	 * @param date
	 */
	public static void start(Context context,String date,boolean khsb,String ids,String kqycsmID) {
		Intent intent = new Intent(context, KaoHeYiChangShuoMingActivity.class);
		intent.putExtra("date", date);
		intent.putExtra("khsb", khsb);//是否提交过考核异常，false为未提交过，true为已经提交过
		intent.putExtra("ids", ids);
		intent.putExtra("kqycsmID", kqycsmID);
		context.startActivity(intent);
	}

	/**
	 * 加载考勤异常信息：考 核 期 间
	 */
	private void loadExceptionInfo(String year, String month, String day) {
		List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>();
		paraList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		paraList.add(new BasicNameValuePair("year", year));
		paraList.add(new BasicNameValuePair("month", month));
		// The day is sent under the key "id", alongside the operator code, year and month.
		paraList.add(new BasicNameValuePair("id", day));
		HttpRequestTask request = new HttpRequestTask("RstxService",
		"szrs_kqycsm_kqqj", "http://203.0.113.10:8080/ydsw_webservice/services/",
		paraList, new AttendanceRangeCallBack(this));
		ThreadPoolManager.execute(request);
	}
	/**
	 * 提交考勤异常
	 */
	private void submitException(String year,String month,String ids,String type,String explainReasons,String checkPeople) {
		// Both checks run again here, so an empty period or reviewer shows a toast and sends
		// nothing.
		if (TextUtils.isEmpty(type)) {
			Toast.makeText(context, "请先选择考勤区间", Toast.LENGTH_SHORT).show();
		}else if (TextUtils.isEmpty(checkPeople)) {
			Toast.makeText(context, "请先选择审核人员", Toast.LENGTH_SHORT).show();
		}else {
			// The progress dialog is shown only once validation has passed.
			showCommonDialog();
			List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>();
			paraList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
			paraList.add(new BasicNameValuePair("year", year));
			paraList.add(new BasicNameValuePair("month", month));
			paraList.add(new BasicNameValuePair("ids", ids));
			// The selected period code is sent as "yclxDm" and the reviewer code as "shr".
			paraList.add(new BasicNameValuePair("yclxDm", type));
			paraList.add(new BasicNameValuePair("cqjly", explainReasons));
			paraList.add(new BasicNameValuePair("shr", checkPeople));
			HttpRequestTask request = new HttpRequestTask("RstxService",
			"szrs_kqsb_sb", "http://203.0.113.10:8080/ydsw_webservice/services/",
			paraList, new ReasonCallBack(this));
			ThreadPoolManager.execute(request);
		}
	}

	private void initViews() {
		addBackListener();
		setTitle("考勤异常说明");
		periodSpinner = (Spinner) findViewById(R.id.khsm_spinner_qj);
		personSpinner = (Spinner) findViewById(R.id.khsm_spinner_ry);
		periodSpinner.setOnItemSelectedListener(this);
		personSpinner.setOnItemSelectedListener(this);
		cancelButton = (Button) findViewById(R.id.khsm_btn_cancle);
		submitButton = (Button) findViewById(R.id.khsm_btn_submit);
		cancelButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		reasonInput = (EditText) findViewById(R.id.khsm_et_ly);
		reviewOpinionView = (TextView) findViewById(R.id.khsm_tv_shyj);
		reviewTipView = (TextView) findViewById(R.id.khsm_tv_shyj_ts);
	}

	/**
	 * Only called from initData when the "khsb" flag is true.
	 */
	private void loadDetail(String id) {
		showCommonDialog();
		List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>(); 
		paraList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		paraList.add(new BasicNameValuePair("id", id));
		HttpRequestTask request = new HttpRequestTask("RstxService", "szrs_kqsb_querymx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", paraList, new OpinionCallBack(this));
		ThreadPoolManager.execute(request);
	}
	private void loadReviewers() {
		List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>();
		paraList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		HttpRequestTask request = new HttpRequestTask("RstxService",
		"szrs_kqycsm_shry", "http://203.0.113.10:8080/ydsw_webservice/services/",
		paraList, new ReviewerCallBack(this));
		ThreadPoolManager.execute(request);
	}

	/**
	 * Null, empty and the literal body "fail" are treated as a network failure and show a toast.
	 * Any other text, error payloads included, counts as OK.
	 */
	public boolean isResponseOk(String json) {
		if (TextUtils.isEmpty(json)||json.equals("fail")) {
			Toast.makeText(context, R.string.network_failed, Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.khsm_spinner_qj:
			// If the period list has fewer entries than the spinner, get(position) throws
			// IndexOutOfBoundsException.
			periodCode = periodList.get(position).get("value");
			break;
		case R.id.khsm_spinner_ry:
			personCode = reviewerList.get(position).get("value");
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.khsm_btn_cancle:
			finish();
			break;
		// The reason, the period and the reviewer are checked in that order. The first empty one
		// shows its toast and breaks out, so at most one message appears.
		case R.id.khsm_btn_submit:
			String explainReasons = reasonInput.getText().toString();
			if (TextUtils.isEmpty(explainReasons)) {
				Toast.makeText(context, "说明理由不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(periodCode)){
				Toast.makeText(context, "考勤区间不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			if(TextUtils.isEmpty(personCode)){
				Toast.makeText(context, "考勤人员不能为空", Toast.LENGTH_SHORT).show();
				break;
			}
			// The period code goes in as the type argument, and the reviewer code as checkPeople.
			submitException(year,month,ids,periodCode,explainReasons,personCode);
			break;
		}
	}
}
