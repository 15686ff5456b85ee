/*
 * Handles the work self-evaluation log entry. onCreate reads the user code, name and checkjk from
 * the Intent and today's year, month and day. initViews wires the buttons and at once requests the
 * log for the current month through uploadLog. saveWorkLog sends the edited content with empty
 * attachment fields for the month in timeView, and queryRevoked queries that same month. Each
 * request runs on ThreadPoolManager and reports to a callback that holds this activity.
 * onActivityResult shows a picked file path.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 工作自评日志
 * 
 * 
 */
public class YuBaoActivity extends BaseActivity {

	/**
	 * 提交按钮
	 */
	Button submitButton;

	/**
	 * 附件选择布局
	 */
	private LinearLayout attachmentLayout;

	/**
	 * 任务按钮
	 */
	private Button taskButton;

	/**
	 * 日志按钮
	 */
	private Button logButton;

	/**
	 * 年
	 */
	private int year;

	/**
	 * 月
	 */
	private int month;

	/**
	 * 日
	 */
	private int day;

	/**
	 * 日历
	 */
	Calendar calendar;

	/**
	 * 文件路径
	 */
	private String filePath = "";

	/**
	 * 上传文件的布局
	 */
	private LinearLayout imageLayout = null;

	/**
	 * 上传文本
	 */
	private TextView uploadText = null;

	// 文件选择请求代码
	protected static int requestCode = 1;

	/**
	 * Operator code from the "czrydm" extra, sent as "yhdm" in every request.
	 */
	String yhdm = "";
	String bpjrname;

	/**
	 * 时间视图
	 */
	TextView timeView = null;

	String checkjk = "";

	/**
	 * 时间选择对象
	 */
	YuBaoDatePickerDialog logHolder = null;

	/**
	 * 反馈内容
	 */
	EditText contentEdit;
	/**
	 * 虚线
	 */
	private ImageView dividerView;

	/**
	 * Depth-first pre-order search for the first DatePicker under group; it returns null for a
	 * null group or when none is found.
	 */
	DatePicker findDatePicker9(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker9((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * 按时间请求日志记录
	 * 
	 * @param time
	 */
	void uploadLog(String time) {

		// Requests the type-1 log records for the month in time. Unlike the other requests it
		// shows no dialog, and its reply goes to YuBaoSaveCallBack.
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhdm", yhdm));
		nameValuePairs.add(new BasicNameValuePair("rzlx", "1"));
		nameValuePairs.add(new BasicNameValuePair("rzsj", time));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzjs_wqrz",
				"http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs, new YuBaoSaveCallBack(this)));
	}

	public static int sdkVersion() {
		int version = 0;
		try {
			version = Integer.valueOf(Build.VERSION.SDK_INT);
		} catch (NumberFormatException e) {
		}
		return version;
	}

	/**
	 * 保存工作日志
	 */
	final void saveWorkLog() {
		// Sends the content and the month from timeView. The attachment type, info and name are
		// sent as empty strings, and YuBaoFinishCallBack handles the reply.
		showCommonDialog();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhdm", yhdm));
		nameValuePairs.add(new BasicNameValuePair("rzlx", "1"));
		nameValuePairs.add(new BasicNameValuePair("gzjsnr", contentEdit
				.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair("fjlx", ""));
		nameValuePairs.add(new BasicNameValuePair("fjxx", ""));
		nameValuePairs.add(new BasicNameValuePair("fjmc", ""));
		nameValuePairs.add(new BasicNameValuePair("rzsj", timeView.getText()
				.toString()));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_save", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new YuBaoFinishCallBack(this)));
	}

	/**
	 * 按所选时间查询
	 */
	final void queryRevoked() {
		// Queries the month shown in timeView; YuBaoSubmitCallBack handles the reply.
		showCommonDialog();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhdm", yhdm));
		nameValuePairs.add(new BasicNameValuePair("sj", timeView.getText()
				.toString()));
		nameValuePairs.add(new BasicNameValuePair("rzxl", "1"));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_qxquery", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new YuBaoSubmitCallBack(this)));
	}

	/**
	 * 初始化Ui视图
	 */
	public void initViews() {
		// 标题
		this.setTitle("工作自评");
		// 返回监听
		addBackListener();
		// 附件布局
		attachmentLayout = (LinearLayout) findViewById(R.id.fjlayout);
		// 提交按钮
		submitButton = (Button) findViewById(R.id.btn_submit);
		// The submit button is forced visible whatever the layout sets.
		submitButton.setVisibility(View.VISIBLE);
		//工作反馈内容
		contentEdit=(EditText)findViewById(R.id.ed02);
		// 提交按钮监听
		submitButton.setOnClickListener(new YuBaoSubmitListener(this));

		// 添加文件
		attachmentLayout.setOnClickListener(new YuBaoFileSelectListener(this));
		// 虚线
		dividerView = (ImageView) findViewById(R.id.fj_below_divide_line);
		// 文件名称显示
		uploadText = (TextView) findViewById(R.id.upload_text);
		// 上传文件布局
		imageLayout = (LinearLayout) findViewById(R.id.image_layout);
		// 时间
		timeView = (TextView) findViewById(R.id.time);
		// month is zero-based, so month < 9 covers January to September, which need padding; e.g.
		// month 8 gives "09" and month 9 gives "10".
		String monthString = month < 9 ? "0" + (month + 1) : "" + (month + 1);
		timeView.setText(year + "-" + monthString);
		// Runs after the text is set, so the first request uses the current month.
		uploadLog(timeView.getText().toString());

		// 时间选择的监听
		timeView.setOnClickListener(new YuBaoDatePickerListener(this));

		// 工作任务
		taskButton = (Button) findViewById(R.id.btn_gzrw);
		taskButton.setOnClickListener(new YuBaoGzrwClickListener(this));

		// 工作日志
		logButton = (Button) findViewById(R.id.btn_gzrz);
		logButton.setOnClickListener(new YuBaoGzjsClickListener(this));

	}

	/**
	 * 获取选择的文件路径
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// Both the request code and the result code must equal 1, so the picker has to return
		// result code 1 for the path to be shown.
		if (requestCode == YuBaoActivity.requestCode
				&& resultCode == YuBaoActivity.requestCode) {
			// A null Intent leaves the previous path and views unchanged.
			if (data != null) {
				filePath = data.getStringExtra("path");
				dividerView.setVisibility(View.VISIBLE);
				uploadText.setText(filePath);
				imageLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 初始化Ui组件对象
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yubao_msg);
		// Calendar is kept in a field; year, month and day must be set before initViews builds the
		// time text from them.
		calendar = Calendar.getInstance();
		Date date = new Date();
		yhdm = getIntent().getStringExtra("czrydm");
		bpjrname = getIntent().getStringExtra("bpjrname");
		calendar.setTime(date);
		// 获取当前年
		year = calendar.get(Calendar.YEAR);
		// 获取当前月，记得加一
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		checkjk = getIntent().getStringExtra("checkjk");
		// 初始化视图
		initViews();
		
	}

}
