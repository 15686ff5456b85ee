/*
 * Activity screen for entering, viewing or approving a leave request. onCreate first asks the
 * server for a flag, then reads the launch extras and builds the half-day options, inflates the
 * layout and wires views and listeners. Each server call builds a parameter list headed by the
 * operator code and runs an HttpRequestTask on ThreadPoolManager against RstxService. The reply
 * goes to a callback object that holds this activity, so no method here returns server data
 * directly. The type extra picks the mode: '02' locks and hides the editors, any value other than
 * '0' with content refills the form, and '04' shows the approver layout.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;

/**
 * 添加请假信息
 */
public class AddQingJiaActivity extends BaseActivity {
	// 开始日期
	TextView startDateView = null;
	// 结束日期
	TextView endDateView = null;
	// 请假理由
	EditText reasonEdit = null;
	// 提交按钮
	private Button submitButton = null;
	// 保存按钮
	private Button saveButton = null;
	private String pkeyUnused = "";
	/**
	 * Filled by initData from the current time; month is zero-based as Calendar.MONTH gives it, so
	 * January is 0.
	 */
	private int year, month, day;
	Calendar c;
	// 类型选择
	Spinner typeSpinner;
	ArrayAdapter<String> typeAdapter; // 类型下拉框
	ArrayAdapter<String> approverAdapter;
	String content = "";// 回填的字段
	String type = "";// 新增 还是查看 或者审批
	String contentText = "";// 回填的字段的文本
	// 类型数据集合
	List<HashMap<String, Object>> typeItems = new ArrayList<HashMap<String, Object>>();
	List<String> typeNames = new ArrayList<String>();

	// 审批人数据集合
	List<String> approverIds = new ArrayList<String>();
	/**
	 * Type code sent to loadApprovers when the refilled content carries no leave type code.
	 */
	String defaultApprover = "";

	// 上午下午时间展示 start
	List<HashMap<String, Object>> amPmItems = new ArrayList<HashMap<String, Object>>();
	private List<String> amPmNames = new ArrayList<String>();

	// 上午下午时间展示 end
	// 开始时间
	Spinner startTimeSpinner;
	// 结束时间
	Spinner endTimeSpinner;
	private TextView titleView; // 标题
	private ImageView backButton; // 返回按钮

	// 计算结束日期 按钮
	private Button calcEndDateButton = null;
	// 计算天数 按钮
	private Button calcDaysButton = null;
	// 一天时间
	TextView totalDaysView = null;
	// 请假天数
	TextView daysView = null;
	// 审批人员
	Spinner approverSpinner = null;
	private Button selectApproverButton;
	private TextView approverView;
	private TextView approveTimeView;
	private TextView approveOpinionView;
	String typeCode = "";
	private LinearLayout approverLayout;
	private TextView reasonView;
	private LinearLayout dateLayout;

	/**
	 * 请假天数
	 */
	final void loadLeaveDays(String qxjlxDm) {
		// Requests szrs_qxjgl_getYqjts for the given type code; the answer arrives later in
		// DaysCallback, so nothing is returned here.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		ThreadPoolManager
				.execute(new HttpRequestTask(
						"RstxService",
						"szrs_qxjgl_getYqjts",
						"http://203.0.113.10:8080/ydsw_webservice/services/",
						params, new DaysCallback(this)));
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Takes today's year, month and day once, at screen start.
		c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		// 初始化年月日
		year = c.get(Calendar.YEAR);// 年
		month = c.get(Calendar.MONTH);// 月
		day = c.get(Calendar.DAY_OF_MONTH);// 日
		// Each extra replaces its default only when present. A missing type leaves "", which
		// matches none of the mode checks in bindListeners, and a missing content skips the
		// refill.
		if (getIntent().getStringExtra("type")!=null) {
			this.type = getIntent().getStringExtra("type");
		}
		
		if (getIntent().getStringExtra("content")!=null) {
			this.contentText  = getIntent().getStringExtra("content");
		}
		
		if (getIntent().getStringExtra("pkey")!=null) {
			this.pkey = getIntent().getStringExtra("pkey");
		}
		/**************************** 上午下午时间选择 start ******************************************/
		initAmPmOptions();
		/**************************** 上午下午时间选择 end ******************************************/

	}
	/**
	 * 添加上午、下午选项
	 */
	private void initAmPmOptions() {
		/**
		 * 加载请假类型
		 */
		loadLeaveTypes();
		// loadLeaveTypes has just been dispatched asynchronously. This builds exactly two options,
		// AM then PM, so index 0 is morning and index 1 is afternoon, and fillFormFromIntent
		// relies on that order when it selects 0 or 1.
		HashMap<String, Object> tempItem = new HashMap<String, Object>();
		tempItem.put("dm", "AM");
		tempItem.put("mc", "上午");
		amPmItems.add(tempItem);
		tempItem = new HashMap<String, Object>();
		tempItem.put("dm", "PM");
		tempItem.put("mc", "下午");
		amPmItems.add(tempItem);
		// Copies the display names into amPmNames, the list that initViews binds to both time
		// spinners; this has to happen before initViews.
		for (int i = 0; i < amPmItems.size(); i++) {
			amPmNames.add(amPmItems.get(i).get("mc").toString());
		}
	}
	private void bindListeners() {
		// Called at the end of initViews, after every view field has been looked up, because the
		// listeners and the mode checks below dereference those views.
		backButton.setOnClickListener(new CloseClickListener6(this));
		// 开始时间选择
		//默认加载模型如果不是自定义的select，如果用setOnClickListaner是不起作用的，因为按钮直接占用了Click事件，所以要想setOnClickListaner起作用，必须实现setOnTouchListaner
		startTimeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));

		startDateView.setOnClickListener(new StartDateClickListener(this));
		endDateView.setOnClickListener(new EndDateClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		saveButton.setOnClickListener(new AddLeaveSubmitListener(this));

		// Mode '02' is read-only: the pickers stop responding, and the reason editor and both
		// buttons are hidden.
		if ("02".equals(type)) {
			disableEditing();
		}

		// The refill runs for every mode except '0', as long as content was passed. For example,
		// type '04' with content both refills the form and then shows the approver layout.
		if (!"0".equals(type) && !"".equals(contentText)) {
			fillFormFromIntent();
		}

		if ("04".equals(type)) {
			approverLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 回填数据
	 */
	final void fillFormFromIntent() {
		// Each value is pulled from the raw content string by key. The date values are expected as
		// a date and a half-day word separated by one space.
		String startDateValue = ResponseParser.extractField("qxjksrq", contentText);
		String endDateValue = ResponseParser.extractField("qxjjsrq", contentText);
		String daysValue = ResponseParser.extractField("qxjts", contentText);

		// 请假类型
		String leaveTypeCode = ResponseParser.extractField("qxjlxDm", contentText);
		// Selects the spinner row whose dm equals the stored code. If several rows match, the last
		// one wins; if none match, the selection is left unchanged. Only rows already present in
		// typeItems can match.
		for (int idx = 0; idx < typeItems.size(); idx++) {
			if (typeItems.get(idx).get("dm").toString().equals(leaveTypeCode)) {
				typeSpinner.setSelection(idx);
			}
		}
		if (!"".equals(startDateValue)) {
			startDateView.setText(startDateValue.split(" ")[0]);
			// Any second token other than 上午 selects the afternoon row, so "<date> 下午" selects
			// index 1. The value must contain a space so that element 1 of the split exists.
			if ("上午".equals(startDateValue.split(" ")[1])) {
				startTimeSpinner.setSelection(0);
			} else {
				startTimeSpinner.setSelection(1);
			}

		}
		if (!"".equals(endDateValue)) {
			endDateView.setText(endDateValue.split(" ")[0]);
			if ("上午".equals(endDateValue.split(" ")[1])) {
				endTimeSpinner.setSelection(0);
			} else {
				endTimeSpinner.setSelection(1);
			}

		}
		daysView.setText(daysValue);

		reasonEdit.setText(ResponseParser.extractField("qxjly", contentText));

		// Approvers are loaded for the stored leave type when one was found, otherwise for
		// defaultApprover; typeCode goes out as hasFggx in both cases.
		if (leaveTypeCode != null && !leaveTypeCode.equals("")) {
			loadApprovers(leaveTypeCode, typeCode);
		} else {
			loadApprovers(defaultApprover, typeCode);
		}
	}

	/**
	 * 灰化编辑控件
	 */
	private void disableEditing() {
		// The spinners and date views only lose clickability and stay visible with their values,
		// while the reason editor and both buttons are removed from the layout with GONE.
		typeSpinner.setClickable(false);
		startTimeSpinner.setClickable(false);
		endTimeSpinner.setClickable(false);
		startDateView.setClickable(false);
		endDateView.setClickable(false);
		reasonEdit.setVisibility(View.GONE);
		submitButton.setClickable(false);
		submitButton.setVisibility(View.GONE);
		saveButton.setClickable(false);
		saveButton.setVisibility(View.GONE);
	}

	/**
	 * 查找页面元素
	 */
	public void initViews() {
		titleView = (TextView) findViewById(R.id.top_title_text);

		typeSpinner = (Spinner) findViewById(R.id.sp_lx);
		totalDaysView = (TextView) findViewById(R.id.yitianshu);
		daysView = (TextView) findViewById(R.id.tianshu);
		startTimeSpinner = (Spinner) findViewById(R.id.sp_time);
		endTimeSpinner = (Spinner) findViewById(R.id.sp_time1);
		// One adapter backs both half-day spinners, so both show the same two entries from
		// amPmNames.
		ArrayAdapter<String> amPmAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, amPmNames);
		amPmAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		startTimeSpinner.setAdapter(amPmAdapter);
		endTimeSpinner.setAdapter(amPmAdapter);
		startDateView = (TextView) findViewById(R.id.statedata);
		endDateView = (TextView) findViewById(R.id.enddata);
		reasonEdit = (EditText) findViewById(R.id.liyou);
		submitButton = (Button) findViewById(R.id.tijiao);
		saveButton = (Button) findViewById(R.id.baocun);
		backButton = (ImageView) findViewById(R.id.back);
		calcEndDateButton = (Button) findViewById(R.id.jisuanjieshus);
		calcDaysButton = (Button) findViewById(R.id.jisuantianshu);
		approverSpinner = (Spinner) findViewById(R.id.shenherenyuan);
		approverView = (TextView) findViewById(R.id.tv_spr);
		approveTimeView = (TextView) findViewById(R.id.tv_spsj);
		approveOpinionView = (TextView) findViewById(R.id.tv_spyj);

		reasonView = (TextView) findViewById(R.id.tv_liyou);

		dateLayout = (LinearLayout) findViewById(R.id.kssjlayout);
		approverLayout = (LinearLayout) findViewById(R.id.kssjlayout);
		// 计算结束日期
		calcEndDateButton.setOnClickListener(new LeaveSubmitClickListener(this));
		// 计算请假天数
		calcDaysButton.setOnClickListener(new AddQingJiaSubmitListener(this));
		// 选择审批人员
		selectApproverButton = (Button) findViewById(R.id.xuanzeshenherenyuan);
		selectApproverButton.setOnClickListener(new SubmitClickListener8(this));	
		//审批人员切换
		approverSpinner.setOnItemSelectedListener( new LeaveTypeSelectedListener(this));
		bindListeners();
	}

	// 录入请假信息 start
	/**
	 * 加载全部审批人员
	 */
	public void loadApprovers(String qxjlxDm, String hasFggx) {
		// Shows the shared progress dialog before dispatching. qxjglId and lcDm go out empty, and
		// the reply is handed to SpinnerLoadCallback, the same callback loadOtherApprovers uses.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjglId", ""));
		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		params.add(new BasicNameValuePair("hasFggx", hasFggx));
		params.add(new BasicNameValuePair("lcDm", ""));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_getShry",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SpinnerLoadCallback(this)));
	}

	/**
	 * 加载请假结束日期
	 */
	public void loadEndDate(String qxjksrq, String qxjksrqbz, String qxjlxDm,
			String qxjts) {
		// Sends the start date, its half-day flag, the type code and the day count to
		// szrs_qxjgl_qxjjsrq; the reply arrives in LeaveDetailLoadCallback.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjksrq", qxjksrq));
		params.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));
		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		params.add(new BasicNameValuePair("qxjts", qxjts));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjjsrq",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new LeaveDetailLoadCallback(this)));
	}

	/**
	 * 加载请假天数
	 */
	public void calcLeaveDays(String qxjksrq, String qxjksrqbz, String qxjjsrq,
			String qxjjsrqbz, String qxjlxDm) {
		// Sends both dates with their half-day flags and the type code to szrs_qxjgl_qxjts; the
		// reply arrives in LeaveDetailRefreshCallback.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("qxjksrq", qxjksrq));
		params.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));
		params.add(new BasicNameValuePair("qxjjsrq", qxjjsrq));
		params.add(new BasicNameValuePair("qxjjsrqbz", qxjjsrqbz));
		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjts",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new LeaveDetailRefreshCallback(this)));
	}

	/**
	 * 保存请假数据
	 */
	public void saveLeave(String yqjts, String qxjlxDm, String qxjts,
			String qxjksrq, String qxjksrqbz, String qxjjsrq,
			String qxjjsrqbz, String shrId, String qxjly, String hasFggx,
			String bz) {
		// Sends the caller's values as given, apart from the trimmed yqjts; lcDm always goes out
		// empty, and the result reaches SubmitResultCallback.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		
		// 去掉末尾的“天”
		if (yqjts.indexOf("天")>-1) {
			yqjts =  yqjts.substring(0, yqjts.length() - 1);
		}
		params.add(new BasicNameValuePair("yqjts", yqjts));
		params.add(new BasicNameValuePair("qxjlxDm", qxjlxDm));
		params.add(new BasicNameValuePair("qxjts", qxjts));
		params.add(new BasicNameValuePair("qxjksrq", qxjksrq));
		params.add(new BasicNameValuePair("qxjksrqbz", qxjksrqbz));
		params.add(new BasicNameValuePair("qxjjsrq", qxjjsrq));
		params.add(new BasicNameValuePair("qxjjsrqbz", qxjjsrqbz));
		params.add(new BasicNameValuePair("shrId", shrId));
		params.add(new BasicNameValuePair("qxjly", qxjly));
		params.add(new BasicNameValuePair("hasFggx", hasFggx));
		params.add(new BasicNameValuePair("bz", bz));
		params.add(new BasicNameValuePair("lcDm", ""));
		
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_save",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SubmitResultCallback(this)));
	}

	/**
	 * 日期比较
	 */
	public int compareDates(String one, String two) {
		// Returns 1 when one is earlier than two and -1 when it is later. It returns 0 when the
		// dates are equal or either string fails to parse as yyyy-MM-dd. For example, one falling
		// two days before two gives a negative diff and so returns 1.
		int result = 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date d1 = df.parse(one);
			Date d2 = df.parse(two);
			long diff = d1.getTime() - d2.getTime();
			if (diff > 0) {
				result = -1;
			} else if (diff < 0) {
				result = 1;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
			return result;
	}


	public void loadHasFggx() {
		// Sends only the operator code. It is called first in onCreate, before the layout exists,
		// so its reply may arrive at any point during setup.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_hasFggx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new FlagCallback(this)));
	}

	/**
	 * Starts empty and is sent as it stands by loadOtherApprovers.
	 */
	String firstNextUserId = "";

	public void loadOtherApprovers() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		try {
			params.add(new BasicNameValuePair("firstNextUserId", firstNextUserId));
		} catch (Exception c) {
			params.add(new BasicNameValuePair("firstNextUserId", ""));
		}
		 ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_qxjgl_qtshry", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new SpinnerLoadCallback(this)));
	}

	/**
	 * 加载请假类型
	 */
	public void loadLeaveTypes() {
		/************************* 加载请假类型 start ******************************************/
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Unlike the other requests, this one shows no progress dialog. It is started from
		// initData inside onCreate, and the type list arrives asynchronously through
		// CategoryCallback.
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_qxjgl_qxjlx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new CategoryCallback(this)));
		/************************* 加载请假类型 end ******************************************/
	}
	// 录入请假信息 end
	
	private String pkey = "";
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Order matters. The flag and type requests go out first, and initData must fill amPmNames
		// before initViews binds the half-day adapter. setContentView must precede initViews
		// because initViews looks up views by id.
		loadHasFggx();
		initData();
		setContentView(R.layout.addqingjia1);
		initViews();
	}
}
