/*
 * Edits or shows one daily work log. onCreate reads the log's time, content, id, attachment
 * details, a view flag and the calling class name from the intent, records today's date and calls
 * initView, which binds the views and hides the submit, confirm and task buttons when the caller
 * is one of three listed screens. The five request methods follow one pattern: show the progress
 * dialog, build name-value pairs and run an HttpRequestTask for a RstxService operation on the
 * thread pool, with a separate callback for each operation. When the checkjk flag is "1", the
 * status query runs as soon as the views exist.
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

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 日志编辑与查看界面
 */
public class SelectRiBaoActivity extends BaseActivity {
	/**
	 * Shared by every instance; onActivityResult expects this value as both the request code and
	 * the result code of the attachment picker.
	 */
	protected static int requestCode = 1;// 照片库的请求值
	EditText etContent;
	private ImageView ivDivider;
	private LinearLayout layoutAttachment;
	Calendar c;
	private int year;
	private int month;
	/**
	 * Today's date, taken in onCreate; month is Calendar's 0-based value, so January is 0.
	 */
	private int day;
	private Button btnTask;
	private Button btnConfirm;
	/**
	 * Path returned by the picker, shown in the upload label once chosen.
	 */
	private String attachmentPath = "";
	LinearLayout layoutImage = null;
	private TextView tvUpload = null;
	private String operatorCode = "";// 操作人员代码
	private TextView tvTime = null;
	private String content = "";//日志内容
	String time = "";//时间
	private String swId = "";//日志id
	/**
	 * Simple class name of the opening screen, from the class extra; it decides which buttons are
	 * shown.
	 */
	private String sourceClass = "";
    Button btnSubmit=null;
    private String attachmentType = "";//附件类型
	InputStream inputStream = null;
	OutputStream outputStream = null;
	byte[] buffer = null;// byte数组
	Long fileSize = 0L;//文件大小
	String checkFlag = "";// 查看标志
	String attachmentName = "";//附件名称
	private String unusedText = "";
	private String unusedNote = "";


	// 确认当日记录
	final void confirmWorkRecord(String time) {
		showCommonDialog(); // 显示通用进度对话框
		// -yhdm 用户代码
		// -rzlx 日志类型0.工作日报1.当日小记
		// -rzsj 日志时间
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("yhdm", operatorCode));
		// Type 0 marks a work daily report, as opposed to 1 for a day note; every request here
		// that sends a log type sends 0.
		paramList.add(new BasicNameValuePair("rzlx", "0"));
		paramList.add(new BasicNameValuePair("rzsj", time));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_wqrz",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new AppendWorkContentCallback(this)));
	}
	// 日志保存
	final void submitWorkUpdate() {
		showCommonDialog(); // 显示通用进度对话框
		// -swid 事务主键
		// -yhdm 用户代码
		// -rzlx 日志类型0.工作日报1.当日小计
		// -gzjsnr 工作笔述内容
		// -fjlx 附件类型
		// -fjxx 附件信息
		// -fjmc 附件名称
		// -rzsj 日志时间
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("swid", swId));
		paramList.add(new BasicNameValuePair("yhdm", operatorCode));
		paramList.add(new BasicNameValuePair("rzlx", "0"));

		// Content and date are read from the views at submit time, so on-screen edits are what
		// gets saved; rzsj is the time label's text.
		paramList.add(new BasicNameValuePair("gzjsnr", etContent.getText().toString()));
		// The three attachment parameters are sent as empty strings in this request.
		paramList.add(new BasicNameValuePair("fjlx", ""));
		paramList.add(new BasicNameValuePair("fjxx", ""));
		paramList.add(new BasicNameValuePair("fjmc", ""));
		paramList.add(new BasicNameValuePair("rzsj", tvTime.getText().toString()));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_update",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new SaveLogResultCallback(this)));
	}
	// 获取工作任务标题
	final void queryWorkRecord(String time) {
		showCommonDialog(); // 显示通用进度对话框
		// -yhdm 用户代码
		// -rzlx 日志类型0.工作日报1.当日小记
		// -rzsj 日志时间
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("yhdm", operatorCode));
		paramList.add(new BasicNameValuePair("rzlx", "0"));
		paramList.add(new BasicNameValuePair("rzsj", time));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_gzrw",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new AppendTaskContentCallback(this)));
	}
	// 设置日志状态
	final void queryCancelRecord() {
		showCommonDialog(); // 显示通用进度对话框
		// -yhdm 用户代码
		// -sj 输入时间
		// -rzxl 日志类型0.工作日报1.当日小记
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("yhdm", operatorCode));
		// The date comes from the time label, so this must run after initView has filled the
		// label.
		paramList.add(new BasicNameValuePair("sj", tvTime.getText().toString()));
		paramList.add(new BasicNameValuePair("rzxl", "0"));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_gzjs_qxquery",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new ReportStatusCallback(this)));

	}
	//获得附件信息
	final void loadAttachment() {
		showCommonDialog(); // 显示通用进度对话框
		// -fjid 日志id
		// -lx
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		// The log id is sent as the attachment id.
		paramList.add(new BasicNameValuePair("fjid", swId));
		paramList.add(new BasicNameValuePair("lx", ""));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_get_fjxx",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new AttachmentDownloadCallback(this)));
	}

	// 设置控件
	public void initView() {

		this.setTitle("记实填写");
		addBackListener();
		operatorCode = this.getIntent().getStringExtra("czrydm");
		layoutAttachment = (LinearLayout) this.findViewById(R.id.fjlayout);

		btnSubmit = (Button) findViewById(R.id.btn_submit);
		btnSubmit.setVisibility(Button.VISIBLE);
		etContent = (EditText) this.findViewById(R.id.ed02);
		etContent.setText(content);
		btnSubmit.setOnClickListener(new LogSubmitListener(this));
		ivDivider = (ImageView) this.findViewById(R.id.fj_below_divide_line);
		tvUpload = (TextView) this.findViewById(R.id.upload_text);
		layoutImage = (LinearLayout) this.findViewById(R.id.image_layout);
		layoutAttachment.setOnClickListener(new ShowPanelListener(this));
		layoutImage.setOnClickListener(new ContentActionListener(this));

		tvTime = (TextView) this.findViewById(R.id.time);
		tvTime.setText(time);

		btnConfirm = (Button) this.findViewById(R.id.btn_wqrz);
		btnConfirm.setOnClickListener(new RecordSelectListener(this));
		btnTask = (Button) this.findViewById(R.id.btn_gzrw);
		btnTask.setOnClickListener(new DatePickerOpenListener3(this));

		// The null check covers a missing class extra. Opening from, say, GzjsActivity hides all
		// three action buttons; a missing or other name shows them.
		if ((sourceClass != null)
				&& (sourceClass.equals("LdpjActivity")
						|| (sourceClass.equals("GzjsActivity")) || (sourceClass
							.equals("SelectYuBaoActivity")))) {
			btnSubmit.setVisibility(Button.GONE);
			btnConfirm.setVisibility(Button.GONE);
			btnTask.setVisibility(Button.GONE);
		}else{
			btnSubmit.setVisibility(Button.VISIBLE);
			btnConfirm.setVisibility(Button.VISIBLE);
			btnTask.setVisibility(Button.VISIBLE);
			
		}
	}

	// 获取照片库信息
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The parameter hides the static field, hence the class-qualified name; both codes must be
		// 1. A picker reply with code 1 and a path extra shows the path and reveals the divider
		// and image row; a null intent changes nothing.
		if (requestCode == SelectRiBaoActivity.requestCode
				&& resultCode == SelectRiBaoActivity.requestCode) {
			if (data != null) {
				attachmentPath = data.getStringExtra("path");
				ivDivider.setVisibility(View.VISIBLE);
				tvUpload.setText(attachmentPath);
				layoutImage.setVisibility(View.VISIBLE);

			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sribao_msg);
		operatorCode = this.getIntent().getStringExtra("czrydm"); // +czrydm//操作人员

		time = this.getIntent().getStringExtra("sj");// 时间
		content = this.getIntent().getStringExtra("neirong");// 日志内容
		swId = this.getIntent().getStringExtra("swid");	// 日志id
		attachmentType=this.getIntent().getStringExtra("FJLX");// 附件类型
		checkFlag = this.getIntent().getStringExtra("checkjk");// 查看标志
		attachmentName=this.getIntent().getStringExtra("FJMC");// 附件名称
		sourceClass=this.getIntent().getStringExtra("class");// 来源类名

		c = Calendar.getInstance();
		Date currentTime = new Date();
		c.setTime(currentTime);
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		// initView must come after the extras above, because it reads content, time and
		// sourceClass.
		initView();

		// Runs after initView so the time label already holds the date this query sends.
		if ((checkFlag != null && checkFlag.equals("1"))) {
			queryCancelRecord();
		}

	}

}
