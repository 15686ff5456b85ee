/*
 * Shows one leader-evaluation record for editing and saves it. onCreate reads the record from
 * intent extras, fills the name, position, score-range, score and comment views, and restores the
 * level spinner; the spinner and submit listeners are attached after that. submitEvaluation
 * collects the current form values into name-value pairs and runs the szrs_ldpj_save operation of
 * RstxService on the thread pool, passing the reply to ScoreResultCallback. The level is carried
 * as a 1-based number while the spinner is 0-based, so it is shifted by one in each direction.
 * Pressing back returns result code 1 with the operator code and month.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 领导评鉴保存界面
 */
public class SavaPjActivity extends BaseActivity {
	Spinner spinnerDj;
	private TextView tvNote = null; // 无记录信息提示
	private Button btnExtra = null; // 无记录时显示操作按钮
	private ListView listView = null; // 数据列表显示控件
	private ArrayList<Map<String, Object>> dataList = null; // 数据列表
	private Button btnSubmit;

	private int pageIndex = 0; // 当前页号
	private int pageSize = 1024; // 每页数据记录数
	private int pageNumber = 1; // 所有页数
	private boolean loading = false; // 标识是否正在加载数据
	private ImageView ivBack = null;
	/**
	 * Evaluator code, sent as pjyh on save and returned with the back-key result.
	 */
	String operatorCode = "";// 操作人员代码
	EditText etScore = null;
	EditText etComment = null;
	private String evaluatedUserCode = "";// -被评鉴人代码
	String evaluatedUserName = "";// -被评鉴人姓名
	private String swId = "";// -事务主键
	private String score = "";// -分值
	private String comment = "";// -评鉴意见
	private String swStatus = "";// -事务状态
	private String scoreRange = "";// -分值范围
	private String evalLevel = "";// -被评鉴等次
	TextView tvScoreRange = null;
	/**
	 * Month from the yf extra, sent on save and returned to the caller on back.
	 */
	String monthYf = "";
	private TextView tvEvaluatedName = null;
	private TextView tvPosition = null;
	private String position = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pingj_msg);
		this.setTitle("领导评鉴");

		Calendar currentDate = Calendar.getInstance();
		currentDate.setTime(new Date());

		evaluatedUserName = this.getIntent().getStringExtra("bpjrname");// +被评鉴人姓名
		operatorCode = this.getIntent().getStringExtra("czrydm");// +操作人员代码
		evaluatedUserCode = this.getIntent().getStringExtra("bpjr");// +-被评鉴人代码
		swId = this.getIntent().getStringExtra("swid");// +-事务主键
		monthYf = this.getIntent().getStringExtra("yf");// +-月份
		score = this.getIntent().getStringExtra("fz");// +-分值
		comment = this.getIntent().getStringExtra("pjyj");// +-评鉴意见
		swStatus = this.getIntent().getStringExtra("zt");// +-事务状态
		scoreRange = this.getIntent().getStringExtra("FZFW");// +FZFW-分值范围
		evalLevel = this.getIntent().getStringExtra("pjdc");// +-被评鉴等次
		position = this.getIntent().getStringExtra("zw");// +-职务

		tvEvaluatedName = (TextView) this.findViewById(R.id.beipingjianren);
		tvEvaluatedName.setText(evaluatedUserName);

		tvPosition = (TextView) this.findViewById(R.id.zw);
		tvPosition.setText(position);

		spinnerDj = (Spinner) this.findViewById(R.id.spinner_dj);// 评鉴等次

		tvScoreRange = (TextView) this.findViewById(R.id.fenzhixianshi);// 分值

		etScore = (EditText) this.findViewById(R.id.fenzhi);// 分值显示

		tvScoreRange.setText(scoreRange);
		// The pjdc extra must hold a decimal integer or parseInt throws; it is 1-based, so "3"
		// selects spinner position 2.
		spinnerDj.setSelection(Integer.parseInt(evalLevel) - 1, true);
		etScore.setText(score);
		// Registered only after the saved level has been applied to the spinner.
		spinnerDj.setOnItemSelectedListener(new ScoreLevelSelectedListener2(
				this));

		btnSubmit = (Button) this.findViewById(R.id.btn_submit);// 提交按钮
		etComment = (EditText) this.findViewById(R.id.ed02);// 评鉴意见
		etComment.setText(comment);
		btnSubmit.setOnClickListener(new ScoreSubmitListener(this));
		ivBack = (ImageView) this.findViewById(R.id.back);
		ivBack.setVisibility(Button.VISIBLE);
		ivBack.setOnClickListener(new ReturnToLdpjListener(this));

	}

	// 根据keyCode判断返回键 如果是返回键直接finish程序
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// This intent only carries result data; naming LdpjActivity here starts nothing, and
			// the result reaches the caller only if it started this screen for a result.
			Intent intent = new Intent();
			intent.putExtra("czrydm", operatorCode);
			intent.putExtra("yf", monthYf);
			intent.setClass(SavaPjActivity.this, LdpjActivity.class);
			SavaPjActivity.this.setResult(1, intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			finish();
			// Returning true consumes the back key, so the default handling does not also run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	// 提交保存评鉴
	final void submitEvaluation() {
		showCommonDialog(); // 显示通用进度对话框
		// -pjyh 评鉴人
		// -bpjyh 被评鉴人
		// -pjdc 评鉴等次
		// -fz 分值
		// -pjyj 评鉴意见
		// -swid
		// -yf 月份
		List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
		paramList.add(new BasicNameValuePair("pjyh", operatorCode));
		paramList.add(new BasicNameValuePair("bpjyh", evaluatedUserCode));
		// Adding one turns the 0-based spinner position back into the 1-based level, e.g. position
		// 2 is sent as "3", which reverses the shift made in onCreate.
		paramList
				.add(new BasicNameValuePair("pjdc", Integer
						.toString(spinnerDj.getSelectedItemPosition() + 1)));
		// Score and comment are read from the edit fields at submit time, so any edits made since
		// onCreate are saved; the text is sent exactly as typed.
		paramList.add(new BasicNameValuePair("fz", etScore.getText().toString()));
		paramList
				.add(new BasicNameValuePair("pjyj", etComment.getText().toString()));
		paramList.add(new BasicNameValuePair("swid", swId));
		paramList.add(new BasicNameValuePair("yf", monthYf));
		// The request runs on a pool thread rather than the UI thread; the callback receives this
		// activity so it can act on the reply.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_ldpj_save",
				"http://203.0.113.1:8080/ydsw_webservice/services/",
				paramList, new ScoreResultCallback(this)));
	}

}
