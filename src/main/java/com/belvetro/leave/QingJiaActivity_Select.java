/*
 * Shows an editable leave request and sends each lookup and edit to the RstxService web service.
 * onCreate queues the hasFggx check, then reads the request id and builds the AM/PM options, which
 * also queues the leave-type request. Only then does it set the layout and bind the views. Every
 * request runs on ThreadPoolManager as an HttpRequestTask whose callback object gets this
 * activity. fillForm copies a response string into the widgets and the fields shared with later
 * requests (approverId, hasFggx, workflowCode), then asks for the approver list.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 请销假申请修改
 */
public class QingJiaActivity_Select extends BaseActivity {
	TextView startDateText = null;// 开始时间
	TextView endDateText = null;// 结束时间
	TextView reasonText = null;// 请假理由
	private Button submitButton = null;
	private Button saveButton = null;
	private String extraText = "";
	String startTimeCode = "";

	private int year;
	private int month;
	private int dayOfMonth;

	private Calendar calendar;

	Spinner leaveTypeSpinner;
	Spinner startTimeSpinner;
	ArrayAdapter<String> leaveTypeAdapter;
	ArrayAdapter<String> approverAdapter;

	private String pendingText = "";
	/** 请假类型列表 */
	List<HashMap<String, Object>> leaveTypeList = new ArrayList<HashMap<String, Object>>();
	List<String> leaveTypeNames = new ArrayList<String>();
	List<String> approverIds = new ArrayList<String>();
	/** 请假类型码 */
	String leaveTypeCode = "";
	/** 上下午选项 */
	List<HashMap<String, Object>> timeOptionList = new ArrayList<HashMap<String, Object>>();
	/**
	 * Labels for both half-day spinners, in timeOptionList order, so position 0 is AM and position
	 * 1 is PM; fillForm relies on that order when it selects a spinner position.
	 */
	private List<String> timeOptionNames = new ArrayList<String>();

	/** 请假ID */
	String leaveId = "";
	/** 审核人ID */
	String approverId = "";
	/** hasFggx */
	String hasFggx = "";

	TextView usedDaysText = null;// 已休天数
	TextView dayCountText = null;// 请假天数
	Spinner endTimeSpinner = null;// 结束时间上下午

	private Button calcEndDateButton = null;// 计算结束时间
	private Button calcDaysButton = null;// 计算天数

	Spinner approverSpinner = null;

	/**
	 * fillForm passes this value, not the hasFggx it reads from the response, to loadApprovers.
	 */
	String currentHasFggx = "";

	private ImageView backView;// 后退
	private TextView titleText;// 标题

	/**
	 * Empty until fillForm reads "lcDm"; both loadApprovers and updateLeave send it as "lcDm", so
	 * calls made before fillForm send an empty string.
	 */
	private String workflowCode = "";// 流程码

	private TextView approverText;// 审核人
	private TextView approveTimeText;// 审核时间
	private TextView approveOpinionText;// 审核意见
	private TextView leaveReasonText;// 请假理由
	private Button workflowButton;// 流程按钮

	private LinearLayout startDateLayout;


	/** 填充表单 */
	final void fillForm(String info) {
		// Each value is looked up by key in the raw response text; typeCode and leaveTypeDm read
		// the same "qxjlxDm" key.
		String startday = ResponseParser.getValue("qxjksrq", info);
		String endday = ResponseParser.getValue("qxjjsrq", info);
		String days = ResponseParser.getValue("qxjts", info);
		String typeCode = ResponseParser.getValue("qxjlxDm", info);
		String startTime = ResponseParser.getValue("qxjksrqbz", info);
		String endTime = ResponseParser.getValue("qxjjsrqbz", info);
		String leaveTypeDm = ResponseParser.getValue("qxjlxDm", info);
		approverId = ResponseParser.getValue("shrId", info);
		hasFggx = ResponseParser.getValue("hasFggx", info);
		workflowCode = ResponseParser.getValue("lcDm", info);

		// The loop has no break, so if several entries share the code the last one stays selected.
		// Every entry must hold a "dm" value, or toString() throws.
		for (int i = 0; i < leaveTypeList.size(); i++) {
			if (leaveTypeList.get(i).get("dm").toString().equals(leaveTypeDm))
				leaveTypeSpinner.setSelection(i);
		}

		// An empty start date leaves both the date text and the half-day spinner unchanged.
		if (!"".equals(startday)) {
			startDateText.setText(startday);
			// Only the exact string "AM" selects position 0; "PM", an empty value or anything else
			// selects position 1.
			if ("AM".equals(startTime))
				startTimeSpinner.setSelection(0);
			else
				startTimeSpinner.setSelection(1);
		}
		if (!"".equals(endday)) {
			endDateText.setText(endday);
			if ("AM".equals(endTime))
				endTimeSpinner.setSelection(0);
			else
				endTimeSpinner.setSelection(1);
		}
		// Unlike the dates, the day count is always written, so an empty "qxjts" clears the field.
		dayCountText.setText(days);
		reasonText.setText(ResponseParser.getValue("qxjly", info));

		// Falls back to the leaveTypeCode field when the response has no type code; the approver
		// list is then requested for that type.
		if (typeCode == null || typeCode.equals(""))
			loadApprovers(leaveTypeCode, currentHasFggx);
		else
			loadApprovers(typeCode, currentHasFggx);
	}

	final void loadLeaveDetail(String id) {
		// Shows the shared progress dialog before the detail request; loadLeaveDays queues its
		// request without one.
		showCommonDialog();
		List<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>();
		paramsList.add(new BasicNameValuePair("id", id));
		paramsList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));

		// The arguments are the service name, the remote method, the base URL, the form parameters
		// and the callback, which receives this activity.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_getqxjxx", "http://203.0.113.10:8080/ydsw_webservice/services/", paramsList,
				new LeaveDetailLoadCallback2(this)));
	}

	final void loadLeaveDays(String id) {
		List<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>();
		paramsList.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		paramsList.add(new BasicNameValuePair("qxjlxDm", id));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_getYqjts", "http://203.0.113.10:8080/ydsw_webservice/services/", paramsList,
				new LeaveDaysCallback(this)));
	}

	private void initData() {
		// Sets the calendar to the current date and caches year, zero-based month (Calendar.MONTH,
		// January is 0) and day.
		calendar = Calendar.getInstance();
		Date date = new Date();
		calendar.setTime(date);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

		// leaveId stays "" when the starting intent has no "id" extra, and that empty id is then
		// sent as "qxjglId" by loadApprovers.
		if (getIntent().getStringExtra("id") != null)
			leaveId = getIntent().getStringExtra("id");

		initTimeOptions();
	}

	/** 初始化时间选项 */
	private void initTimeOptions() {
		// The leave-type request is queued before the views exist; it runs on the thread pool
		// while the rest of setup continues.
		loadLeaveTypes();

		HashMap<String, Object> item1 = new HashMap<String, Object>();
		item1.put("dm", "AM");
		item1.put("mc", "上午");
		timeOptionList.add(item1);

		HashMap<String, Object> item2 = new HashMap<String, Object>();
		item2.put("dm", "PM");
		item2.put("mc", "下午");
		timeOptionList.add(item2);

		// Builds the labels from each "mc" value in insertion order; this runs before initViews,
		// so the shared adapter already holds both options when it is created.
		for (int i = 0; i < timeOptionList.size(); i++)
			timeOptionNames.add(timeOptionList.get(i).get("mc").toString());
	}

	/** 绑定部分监听器 */
	private void bindListeners() {
		// 后退
		backView.setOnClickListener(new CloseClickListener2(this));
		// 上下午下拉框
		startTimeSpinner.setOnItemSelectedListener(new DictSpinnerListener(this));
		// 提交
		submitButton.setOnClickListener(new ConfirmLeaveListener(this));
		// 保存
		saveButton.setOnClickListener(new SaveLeaveListener(this));
	}

	public void initViews() {
		titleText = (TextView) this.findViewById(R.id.top_title_text);
		leaveTypeSpinner = (Spinner) findViewById(R.id.sp_lx);// 请假类型
		usedDaysText = (TextView) findViewById(R.id.yitianshu);// 已请天数
		dayCountText = (TextView) findViewById(R.id.tianshu);// 请假天数
		startTimeSpinner = (Spinner) findViewById(R.id.sp_time);
		endTimeSpinner = (Spinner) findViewById(R.id.sp_time1);
		// One adapter backs both half-day spinners, so both show the same two labels in the same
		// order.
		ArrayAdapter<String> timeOptionAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, timeOptionNames);
		timeOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		startTimeSpinner.setAdapter(timeOptionAdapter);
		endTimeSpinner.setAdapter(timeOptionAdapter);

		startDateText = (TextView) findViewById(R.id.statedata);// 开始日期
		endDateText = (TextView) findViewById(R.id.enddata);// 结束日期
		reasonText = (TextView) findViewById(R.id.liyou);// 请假理由
		submitButton = (Button) findViewById(R.id.tijiao);// 提交
		saveButton = (Button) findViewById(R.id.baocun);// 保存

		backView = (ImageView) findViewById(R.id.back);

		calcEndDateButton = (Button) findViewById(R.id.jisuanjieshus);// 计算结束日期
		calcDaysButton = (Button) findViewById(R.id.jisuantianshu);// 计算天数

		approverSpinner = (Spinner) findViewById(R.id.shenherenyuan);// 审核人员

		approverText = (TextView) findViewById(R.id.tv_spr);
		approveTimeText = (TextView) findViewById(R.id.tv_spsj);
		approveOpinionText = (TextView) findViewById(R.id.tv_spyj);
		leaveReasonText = (TextView) findViewById(R.id.tv_liyou);
		startDateLayout = (LinearLayout) findViewById(R.id.kssjlayout);

		calcEndDateButton.setOnClickListener(new QueryClickListener(this));
		calcDaysButton.setOnClickListener(new QueryRangeClickListener(this));
		// 打开查看流程窗口
		workflowButton = (Button) findViewById(R.id.shlc);// 查看流程
		// workflowButton is the only view looked up after the calculate buttons get their
		// listeners.
		workflowButton.setOnClickListener(new OpenLeaveListListener(this));

		// Called last because it sets listeners on backView, startTimeSpinner, submitButton and
		// saveButton, which must already be found.
		bindListeners();
	}

	/** 加载审核人员并初始化下拉框 */
	public void loadApprovers(String typeDm, String hasFggx) {
		List<BasicNameValuePair> pl = new ArrayList<BasicNameValuePair>();
		pl.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// The request id, type code, flag and workflow code together select the approvers
		// returned.
		pl.add(new BasicNameValuePair("qxjglId", leaveId));
		pl.add(new BasicNameValuePair("qxjlxDm", typeDm));
		pl.add(new BasicNameValuePair("hasFggx", hasFggx));
		pl.add(new BasicNameValuePair("lcDm", workflowCode));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_getShry", "http://203.0.113.10:8080/ydsw_webservice/services/", pl,
				new LeaveTypeCallback(this)));
	}

	/** 计算结束日期 */
	public void calcEndDate(String startday, String startTime, String typeDm,
			String days) {
		// The end date is computed by the service from start date, half-day flag, type and day
		// count; the reply goes to LeaveDetailCallback.
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjksrq", startday));
		params.add(new BasicNameValuePair("qxjksrqbz", startTime));
		params.add(new BasicNameValuePair("qxjlxDm", typeDm));
		params.add(new BasicNameValuePair("qxjts", days));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjjsrq", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new LeaveDetailCallback(this)));
	}

	/** 计算天数 */
	public void calcLeaveDays(String startday, String startTime,
			String endday, String endTime, String typeDm) {
		// Counterpart of calcEndDate: it sends both ends of the range and gets the day count back
		// through LeaveDetailRefreshCallback2.
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjksrq", startday));
		params.add(new BasicNameValuePair("qxjksrqbz", startTime));
		params.add(new BasicNameValuePair("qxjjsrq", endday));
		params.add(new BasicNameValuePair("qxjjsrqbz", endTime));
		params.add(new BasicNameValuePair("qxjlxDm", typeDm));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjts", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new LeaveDetailRefreshCallback2(this)));
	}

	/** 提交假单修改 */
	public void updateLeave(String id, String yhts, String qxjlxDm, String qxjts,
			String qxjksrq, String qxjksrqbz, String qxjjsrq, String qxjjsrqbz,
			String shrId, String qxjly, String hasFggx, String bz) {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// If the used-days text contains 天 anywhere, its last character is dropped, for example
		// "3天" becomes "3"; text without 天 is sent unchanged.
		if (yhts.indexOf("天") > -1)
			yhts = yhts.substring(0, yhts.length() - 1);
		params.add(new BasicNameValuePair("yqjts", yhts));

		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		params.add(new BasicNameValuePair("qxjts", qxjts));
		params.add(new BasicNameValuePair("qxjksrq", qxjksrq));
		params.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));
		params.add(new BasicNameValuePair("qxjjsrq", qxjjsrq));
		params.add(new BasicNameValuePair("qxjjsrqbz", qxjjsrqbz));
		params.add(new BasicNameValuePair("shrId", shrId));
		params.add(new BasicNameValuePair("qxjly", qxjly));
		params.add(new BasicNameValuePair("hasFggx", hasFggx));
		params.add(new BasicNameValuePair("bz", bz));// 备注字段
		// The workflow code read by fillForm goes with the update, so an edit submitted before the
		// detail loads sends "".
		params.add(new BasicNameValuePair("lcDm", workflowCode));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_update", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SubmitResultCallback3(this)));
	}

	/** 查询 hasFggx 标志 */
	public void checkHasFggx() {
		showCommonDialog();

		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_hasFggx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new HolidayFlagCallback(this)));
	}

	/** 加载请假类型 */
	public void loadLeaveTypes() {
		List<BasicNameValuePair> pl = new ArrayList<BasicNameValuePair>();
		pl.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjlx", "http://203.0.113.10:8080/ydsw_webservice/services/", pl,
				new OrgListCallback(this)));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// This only queues the flag request and shows the dialog, so it can run before the
			// layout is set.
			checkHasFggx();
			initData();
			// The layout must be set before initViews, because findViewById only finds views that
			// are in the content view.
			setContentView(R.layout.addqingjiaselect);
			initViews();
		} catch (Exception ex) {
		}
	}

}
