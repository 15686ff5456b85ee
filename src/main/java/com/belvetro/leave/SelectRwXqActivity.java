/*
 * Shows the details of one task. onCreate wires the back image, reads the task and attachment
 * extras, notes today's date and calls initView, which writes the content into a scrollable text
 * view, turns the type code into a label, and shows the quarter, month and creation time. When no
 * quarter is supplied, getQuarter derives it from the month text.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.Calendar;
import java.util.Date;

public class SelectRwXqActivity extends BaseActivity {
	protected static int requestCode = 1;

	private String reservedText = "";
	private String operatorCode = "";// 操作人员代码
	private String reservedCode = "";
	private String taskId = "";// 任务id
	private String taskType = "";// 任务类型
	private String taskContent = "";// 任务内容
	private String taskTime = "";// 任务生成日期
	private String taskProgress = "";// 所属季度
	private String taskMonth = "";// 所属月份
	private String attachmentId = "";// 附件ID
	private String attachmentName = "";// 附件名称
	private String attachmentType = "";// 附件类型
	private String attachmentInfo = "";// 附件信息
	private String rn = "";// 序列
	private TextView tvContent = null;
	private TextView tvTaskType = null;
	private TextView tvProgress = null;
	private TextView tvMonth = null;
	private TextView tvTaskTime = null;
	ImageView ivBack = null;
	private Calendar calendar;
	private int year;
	private int month;
	private int day;


	/**
	 * Maps a month label to its quarter name. Only the twelve forms "01月" to "12月" match, e.g.
	 * "05月" gives 第二季度; anything else gives an empty string. time must not be null.
	 */
	private String getQuarter(String time) {
		String queater = "";
		if (time.equals("01月") || time.equals("02月") || time.equals("03月")) {
			queater = "第一季度";

		}
		if (time.equals("04月") || time.equals("05月") || time.equals("06月")) {
			queater = "第二季度";

		}
		if (time.equals("07月") || time.equals("08月") || time.equals("09月")) {
			queater = "第三季度";

		}
		if (time.equals("10月") || time.equals("11月") || time.equals("12月")) {
			queater = "第四季度";

		}

		return queater;
	}

	public void initView() {
		tvContent = (TextView) findViewById(R.id.ed02);
		// Lets the view scroll its own text, so long task content stays reachable.
		tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
		tvContent.setText(taskContent + "\n\n");

		tvTaskType = (TextView) findViewById(R.id.rwlx);
		// Type "0" shows 自拟任务 and "1" shows 推送任务; any other code leaves the label as the layout
		// set it. The RWLX extra must be present, because equals is called on it.
		if (taskType.equals("0")) {
			tvTaskType.setText("自拟任务");
		} else if (taskType.equals("1")) {
			tvTaskType.setText("推送任务");
		}

		tvProgress = (TextView) findViewById(R.id.rwjd);
		// An absent or empty RWJD falls back to the month, e.g. RWYF "11月" shows 第四季度.
		if ((taskProgress == null) || ((taskProgress.equals("")))) {
			tvProgress.setText(getQuarter(taskMonth));
		} else {
			tvProgress.setText(taskProgress);
		}

		tvMonth = (TextView) findViewById(R.id.rwyd);
		tvMonth.setText(taskMonth);

		tvTaskTime = (TextView) findViewById(R.id.rwsj);
		tvTaskTime.setText(taskTime);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rwxq_msg);
		setTitle("任务详情");

		ivBack = (ImageView) this.findViewById(R.id.back);
		ivBack.setVisibility(ImageView.VISIBLE);
		ivBack.setOnClickListener(new SelectRwXqCloseListener(this));
		operatorCode = this.getIntent().getStringExtra("czrydm");// -操作人员
		taskId = this.getIntent().getStringExtra("RWID");
		taskType = this.getIntent().getStringExtra("RWLX");
		taskContent = this.getIntent().getStringExtra("RWXX");
		taskTime = this.getIntent().getStringExtra("RWSJ");
		taskProgress = this.getIntent().getStringExtra("RWJD");
		taskMonth = this.getIntent().getStringExtra("RWYF");
		attachmentId = this.getIntent().getStringExtra("FJID");
		attachmentName = this.getIntent().getStringExtra("FJMC");
		attachmentType = this.getIntent().getStringExtra("FJLX");
		attachmentInfo = this.getIntent().getStringExtra("FJXX");

		rn = this.getIntent().getStringExtra("RN");
		calendar = Calendar.getInstance();
		Date currentTime = new Date();
		calendar.setTime(currentTime);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// Called last, after every extra it displays has been read.
		initView();
	}

}
