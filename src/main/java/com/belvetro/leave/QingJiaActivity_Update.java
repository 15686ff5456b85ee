/*
 * Edits an existing leave request, identified by the "id" intent extra, and resubmits it. onCreate
 * shows a dialog and starts a timeout thread. It then fires background requests for the
 * supervision flag and the leave types, builds the AM/PM option list, and binds the views. Each
 * service call sends its parameters plus the operator code through ThreadPoolManager, and a
 * callback object receives the response. getRightInfo copies a fetched request into the form and
 * then chains a request for the approver list. Because getRightInfo uses the spinners and
 * viewTypeList, it works only after initView has run and the leave types have been filled in.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class QingJiaActivity_Update extends BaseActivity {
	// 返回
	private ImageView left_back;
	// 填写日期弹出框
	Calendar calendar;
	/**
	 * Today's date, captured in init; month comes from Calendar.MONTH and is therefore zero-based
	 * (January is 0).
	 */
	private int year;
	private int month;
	private int day;

	private Button selectApproverButton;
	TextView right1 = null;
	TextView right2 = null;
	EditText right3 = null;

	private Button button1 = null;
	private Button button2 = null;

	/**
	 * Holder fields for strings returned by the services; nothing in this class reads or writes
	 * them.
	 */
	private String returnData1 = "";
	String returnData2 = "";
	private String returnData3 = "";

	Spinner leftSpinner3;

	List<HashMap<String, Object>> viewTypeList = new ArrayList<HashMap<String, Object>>();// 请假类型数据集合
	List<String> user = new ArrayList<String>();
	/**
	 * Approver ids kept parallel to the entries of spinner4, so the selected spinner position
	 * indexes the id to send.
	 */
	List<String> approverIds = new ArrayList<String>();

	Spinner leftSpinner1;

	/**
	 * Fallback leave type that getRightInfo uses for the approver request when the fetched record
	 * has no qxjlxDm.
	 */
	String leaveType = "";// 请假类型代码

	/**
	 * The two AM/PM option maps (keys dm and mc); list holds their labels in the same order, so
	 * spinner position 0 means AM and 1 means PM.
	 */
	List<HashMap<String, Object>> startInfo = new ArrayList<HashMap<String, Object>>();
	private List<String> list = new ArrayList<String>();

	/**
	 * Id of the request being edited; stays "" if the intent carries no "id" extra, and that "" is
	 * still sent to the approver and detail services.
	 */
	String qxjglId = "";// 请假id

	String shrId = "";// 审核人id
	String hasFggx = "";// 是否有分管关系
	TextView time1 = null;
	TextView time2 = null;
	Spinner leftSpinner2 = null;
	private Button button3 = null;
	private Button button5;
	Spinner spinner4 = null;
	private TextView mTitle;
	private TextView tv_tshr;
	private TextView tv_qqsj;
	private TextView tv_cz;
	private TextView tv_bz;
	private LinearLayout shry;
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> adapter1;
	/**
	 * Supervision value passed to loadSpinnerData from getRightInfo; it keeps its initial ""
	 * unless other code assigns it.
	 */
	String hasFggxValue = "";
	String Data = "";
	/**
	 * Process code taken from the lcDm field in getRightInfo; approver requests made before that
	 * send "".
	 */
	private String processId = "";

	boolean flag = false;
	/**
	 * Given to TimeoutRunnable in onCreate, so the timeout thread can post back to the UI thread.
	 */
	Handler handler = new DismissHandler(this);

	/**
	 * Fills the form from a detail response string and then requests approvers for the fetched
	 * leave type. The loop has no break, so if several leave types share the code, the last match
	 * stays selected. Any date flag other than "AM", including "", selects position 1 (PM). A
	 * date's flag is applied only when that date is non-empty.
	 */
	final void getRightInfo(String data) {
		String qxjksrq = ResponseParser.getValue("qxjksrq", data);// 请假开始日期
		String qxjjsrq = ResponseParser.getValue("qxjjsrq", data);// 请假结束日期
		String qxjts = ResponseParser.getValue("qxjts", data);// 请假天数
		String tsqxjlxDm = ResponseParser.getValue("qxjlxDm", data);
		String qxjksrqbz = ResponseParser.getValue("qxjksrqbz", data);// 请假开始标志
		String qxjjsrqbz = ResponseParser.getValue("qxjjsrqbz", data);// 请假结束标志
		String qxjTsqxjlxDm = ResponseParser.getValue("qxjlxDm", data);
		shrId = ResponseParser.getValue("shrId", data);
		hasFggx = ResponseParser.getValue("hasFggx", data);
		processId = ResponseParser.getValue("lcDm", data);

		for (int i = 0; i < viewTypeList.size(); i++) {
			if (viewTypeList.get(i).get("dm").toString().equals(qxjTsqxjlxDm)) {
				leftSpinner1.setSelection(i);
			}
		}

		if (!"".equals(qxjksrq)) {
			right1.setText(qxjksrq);
			if ("AM".equals(qxjksrqbz)) {
				leftSpinner2.setSelection(0);
			} else {
				// 下午
				leftSpinner2.setSelection(1);
			}
		}
		if (!"".equals(qxjjsrq)) {
			right2.setText(qxjjsrq);
			if ("AM".equals(qxjjsrqbz)) {
				leftSpinner3.setSelection(0);
			} else {
				// 下午
				leftSpinner3.setSelection(1);
			}
		}

		// Total days and reason are written even when empty; the approver request below runs in
		// every case.
		time2.setText(qxjts);
		right3.setText(ResponseParser.getValue("qxjly", data));
		// 加载审核人
		if (tsqxjlxDm == null || tsqxjlxDm.equals("")) {
			loadSpinnerData(leaveType, hasFggxValue);
		} else {
			loadSpinnerData(tsqxjlxDm, hasFggxValue);
		}
	}

	// 加载从页面传递过来的id
	final void loadDataById(String id) {

		// Requests the full record of one leave request; DetailCallBack handles the reply.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("id", id));
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_getqxjxx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new DetailCallBack(this)));
	}

	/**
	 * Asks the service for the expected day count of leave type qxjlx; UpdateLeaveDaysCallBack
	 * receives the result.
	 */
	final void getExpectedDays(String qxjlx) {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		list.add(new BasicNameValuePair("qxjlxDm", qxjlx));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_getYqjts",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new UpdateLeaveDaysCallBack(this)));
	}

	/**
	 * Must run before initView, because the AM/PM labels it adds to list are what the time
	 * spinners' adapter displays.
	 */
	private void init() {
		calendar = Calendar.getInstance();
		Date currDate = new Date();
		calendar.setTime(currDate);
		year = calendar.get(calendar.YEAR);
		month = calendar.get(calendar.MONTH);
		day = calendar.get(calendar.DAY_OF_MONTH);

		// getStringExtra is called twice; the field keeps "" when the extra is absent.
		if (getIntent().getStringExtra("id") != null) {
			qxjglId = getIntent().getStringExtra("id");
		}

		viewTypeList();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any exception in this setup is swallowed, so a failure part-way leaves the screen partly
		// built with no message.
		try {
			showCommonDialog();
			// The timeout thread starts before any request, so the dialog opened just above can be
			// dismissed even if the services never answer.
			Runnable runnable = new TimeoutRunnable(handler);
			new Thread(runnable).start();
			// 获取当前人是否拥有分管关系
			getFggx();
			// init queues the leave-type request before setContentView and initView run, so its
			// callback may arrive before the views exist.
			init();
			setContentView(R.layout.addqingjia1);
			initView();
		} catch (Exception e) {
		}

	}

	/**
	 * Starts the leave-type request and appends the AM and PM options; calling it twice would
	 * duplicate the two labels in list.
	 */
	private void viewTypeList() {
		loadSpinerTypeData();
		// 开始/结束时间的上午、下午选项
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("dm", "AM");
		map.put("mc", "上午");
		startInfo.add(map);
		map = new HashMap<String, Object>();
		map.put("dm", "PM");
		map.put("mc", "下午");
		startInfo.add(map);
		for (int i = 0; i < startInfo.size(); i++) {
			list.add(startInfo.get(i).get("mc").toString());
		}
	}

	/**
	 * Wires the back button, the start time spinner, both date fields and the submit and save
	 * buttons. Only leftSpinner2 gets a selection listener here; leftSpinner3 has none.
	 */
	private void initListener() {
		// 返回
		left_back.setOnClickListener(new BackClickListener7(this));
		// 开始时间
		leftSpinner2.setOnItemSelectedListener(new DictSelectedListener(this));
		// 开始日期
		right1.setOnClickListener(new DatePickerClickListener(this));
		// 结束日期
		right2.setOnClickListener(new BeginDateClickListener(this));
		// 提交
		button1.setOnClickListener(new UpdateSubmitListener(this));
		// 保存
		button2.setOnClickListener(new UpdateSaveListener(this));
	}

	public void initView() {
		mTitle = (TextView) findViewById(R.id.top_title_text);
		// 请假类型
		leftSpinner1 = (Spinner) findViewById(R.id.sp_lx);
		// 请假工作天数
		time1 = (TextView) findViewById(R.id.yitianshu);
		// 请假总天数
		time2 = (TextView) findViewById(R.id.tianshu);
		// 开始时间
		leftSpinner2 = (Spinner) findViewById(R.id.sp_time);
		// 结束时间
		leftSpinner3 = (Spinner) findViewById(R.id.sp_time1);
		// One adapter serves both time spinners, so they always show the same two options.
		ArrayAdapter<String> timeOptionAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list);
		timeOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		leftSpinner2.setAdapter(timeOptionAdapter);
		leftSpinner3.setAdapter(timeOptionAdapter);
		// 开始日期
		right1 = (TextView) findViewById(R.id.statedata);
		// 结束日期
		right2 = (TextView) findViewById(R.id.enddata);
		// 请假理由
		right3 = (EditText) findViewById(R.id.liyou);

		// 提交
		button1 = (Button) findViewById(R.id.tijiao);
		// 保存
		button2 = (Button) findViewById(R.id.baocun);

		// 返回
		left_back = (ImageView) findViewById(R.id.back);

		// 计算结束日期
		button3 = (Button) findViewById(R.id.jisuanjieshus);
		// 计算请假天数
		button5 = (Button) findViewById(R.id.jisuantianshu);
		// 审核人
		spinner4 = (Spinner) findViewById(R.id.shenherenyuan);

		tv_tshr = (TextView) findViewById(R.id.tv_spr);
		tv_qqsj = (TextView) findViewById(R.id.tv_spsj);
		tv_cz = (TextView) findViewById(R.id.tv_spyj);
		tv_bz = (TextView) findViewById(R.id.tv_liyou);

		shry = (LinearLayout) findViewById(R.id.kssjlayout);

		// 计算请假天数
		button5.setOnClickListener(new UpdateRangeQueryListener(this));
		// 计算结束日期
		button3.setOnClickListener(new UpdateQueryListener(this));

		// 审核人选择其他
		selectApproverButton = (Button) findViewById(R.id.xuanzeshenherenyuan);
		selectApproverButton.setOnClickListener(new RefreshClickListener2(this));

		// 获取审核人
		spinner4.setOnItemSelectedListener(new TypeSelectedListener(this));
		// 设置其余控件的监听
		initListener();

	}

	/**
	 * Asks for alternative approvers relative to the one currently chosen. If the position cannot
	 * be read from approverIds (for example, an empty list or no selection), the catch sends "" as
	 * firstNextUserId. The reply goes to the same callback type as loadSpinnerData.
	 */
	public void loadOtherUser() {
		showCommonDialog();
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		try {
			list.add(new BasicNameValuePair("firstNextUserId", approverIds.get(spinner4.getSelectedItemPosition())));
		} catch (Exception e) {
			list.add(new BasicNameValuePair("firstNextUserId", ""));
		}

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qtshry",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new SpinnerDataCallBack(this)));
	}

	// 获取审核人
	public void loadSpinnerData(String leaveType, String isFggxValue) {
		// Sends the request id, leave type, supervision flag and process code; SpinnerDataCallBack
		// handles the approver list that comes back.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		list.add(new BasicNameValuePair("qxjglId", qxjglId));
		list.add(new BasicNameValuePair("qxjlxDm", leaveType));
		list.add(new BasicNameValuePair("hasFggx", isFggxValue));
		list.add(new BasicNameValuePair("lcDm", processId));
		// 获取审核人
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_getShry",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new SpinnerDataCallBack(this)));
	}

	/**
	 * Asks the service for the end date that follows from a start date, an AM/PM flag, a leave
	 * type and a day count; LeaveInfoCallBack receives it.
	 */
	public void queryEndDate(String begin, String bz, String qxjlx,
					  String days) {
		showCommonDialog();
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		list.add(new BasicNameValuePair("qxjksrq", begin));
		list.add(new BasicNameValuePair("qxjksrqbz", bz));
		list.add(new BasicNameValuePair("qxjlxDm", qxjlx));
		list.add(new BasicNameValuePair("qxjts", days));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjjsrq",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new LeaveInfoCallBack(this)));
	}

	/**
	 * The reverse of queryEndDate: sends both dates with their AM/PM flags and the leave type to
	 * get a day count, handled by LeaveInfoReloadCallBack.
	 */
	public void queryLeaveDays(String begin, String beginType, String end, String endType,
						String qxjlx) {
		showCommonDialog();

		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		list.add(new BasicNameValuePair("qxjksrq", begin));
		list.add(new BasicNameValuePair("qxjksrqbz", beginType));
		list.add(new BasicNameValuePair("qxjjsrq", end));
		list.add(new BasicNameValuePair("qxjjsrqbz", endType));
		list.add(new BasicNameValuePair("qxjlxDm", qxjlx));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjts",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new LeaveInfoReloadCallBack(this)));
	}

	/**
	 * Sends the edited request to szrs_qxjgl_update. The id, yqjts, qjlx, beginType, endType,
	 * hasFggx and bz parameters are used as given. The days, dates and reason are read from the
	 * views instead of the matching parameters.
	 */
	public void leaveUpdate(String id, String yqjts, String qjlx,
					 String leaveDays, String begin, String beginType, String end,
					 String endType, String approverId, String reason, String hasFggx, String bz) {
		showCommonDialog();
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("id", id));
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));

		// 去掉有效天数末尾的“天”
		String validDays = yqjts.indexOf("天") > -1 ? yqjts.substring(0, yqjts.length() - 1) : yqjts;
		// validDays drops the last character whenever yqjts contains 天 anywhere: "3天" becomes "3",
		// and "2.5" is sent unchanged.
		list.add(new BasicNameValuePair("yqjts", validDays));
		list.add(new BasicNameValuePair("qxjlxDm", qjlx));
		list.add(new BasicNameValuePair("qxjts", time2.getText().toString()));
		list.add(new BasicNameValuePair("qxjksrq", right1.getText().toString()));
		list.add(new BasicNameValuePair("qxjksrqbz", beginType));
		list.add(new BasicNameValuePair("qxjjsrq", right2.getText().toString()));
		list.add(new BasicNameValuePair("qxjjsrqbz", endType));

		// approverIds must hold an entry at spinner4's selected position, or this line throws
		// before any request is made.
		list.add(new BasicNameValuePair("shrId", approverIds.get(spinner4.getSelectedItemPosition())));
		list.add(new BasicNameValuePair("qxjly", right3.getText().toString()));
		list.add(new BasicNameValuePair("hasFggx", hasFggx));
		list.add(new BasicNameValuePair("bz", bz));
		list.add(new BasicNameValuePair("lcDm", processId));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_update",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new UpdateSubmitResultCallBack(this)));
	}

	/**
	 * Asks whether the operator has a supervision relationship; HasFggxCallBack handles the
	 * answer.
	 */
	public void getFggx() {
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_hasFggx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new HasFggxCallBack(this)));

	}

	// 加载请假类型
	public void loadSpinerTypeData() {
		// Fetches the leave types; MapSpinnerCallBack handles the reply, and getRightInfo later
		// matches the types by their dm key.
		List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
		list.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_qxjlx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", list,
				new MapSpinnerCallBack(this)));
	}

}
