/*
 * A form for submitting one leader evaluation of a single person. onCreate reads the evaluator
 * code, evaluatee code and name, position, id and month from the intent, shows the name and
 * position, and sets the score to 100. It also wires the level spinner, the submit button and the
 * back icon to listener objects. submitEvaluation sends the form fields, with the level taken from
 * the spinner position. The back key returns result code 1 with the operator code and month, and
 * LdpjActivity uses these to reload its list.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 领导评鉴
 * 
 */

public class PjActivity extends BaseActivity {

	private TextView headerView = null;
	private Button unusedButton = null;// 未用到
	private ListView listView = null;// 列表控件
	private ArrayList<Map<String, Object>> items = null;// 列表每条数据集合
	private int pageIndex = 0;
	private int pageSize = 1024;
	private int currentPage = 1;
	private boolean isLoading = false;
	private ImageView backButton = null;// 返回
	private Button submitButton;// 提交
	/**
	 * Sent as the evaluator ("pjyh") on save and handed back to the list screen on back.
	 */
	String operatorCode = "";// 传递参数
	EditText scoreInput = null;// 评分输入
	EditText commentInput = null;// 评鉴意见
	private String evaluateeCode = "";// 被评鉴人
	String evaluateeName = "";// 被评鉴人姓名
	private String taxId = "";
	/**
	 * Taken from the layout together with the level spinner and score input; the spinner's
	 * selection handler receives this activity.
	 */
	TextView scoreView = null;// 分值提示
	Spinner levelSpinner;// 等级
	String yearMonth = "";
	private TextView evaluateeView = null;// 被评鉴人姓名显示
	private TextView positionView = null;// 职务显示变量
	private String position = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pingj_msg);
		setTitle("领导评鉴");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		Intent intent = getIntent();
		yearMonth = intent.getStringExtra("yf");
		operatorCode = intent.getStringExtra("czrydm");
		evaluateeCode = intent.getStringExtra("bpjr");// 被评鉴人，评鉴主体
		taxId = intent.getStringExtra("swid");
		evaluateeName = intent.getStringExtra("bpjrname");
		levelSpinner = (Spinner) findViewById(R.id.spinner_dj);
		scoreView = (TextView) findViewById(R.id.fenzhixianshi);
		scoreInput = (EditText) findViewById(R.id.fenzhi);
		// The score starts at "100" until the user edits it.
		scoreInput.setText("100");
		position = intent.getStringExtra("zw");
		evaluateeView = (TextView) findViewById(R.id.beipingjianren);
		evaluateeView.setText(evaluateeName);
		positionView = (TextView) findViewById(R.id.zw);
		positionView.setText(position);
		levelSpinner.setOnItemSelectedListener(new ScoreLevelSelectedListener(this));

		submitButton = (Button) findViewById(R.id.btn_submit);
		commentInput = (EditText) findViewById(R.id.ed02);
		submitButton.setOnClickListener(new PjSubmitClickListener(this));
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new ReturnClickListener(this));
	}

	/**
	 * 提交评鉴
	 */
	final void submitEvaluation() {
		showCommonDialog();
		List<BasicNameValuePair> paraList = new ArrayList<BasicNameValuePair>();
		paraList.add(new BasicNameValuePair("pjyh", operatorCode));
		paraList.add(new BasicNameValuePair("bpjyh", evaluateeCode));
		// Levels are numbered from 1: the first spinner item (position 0) is sent as "1".
		paraList.add(new BasicNameValuePair("pjdc", levelSpinner
				.getSelectedItemPosition()
				+ 1
				+ ""));
		paraList.add(new BasicNameValuePair("fz", scoreInput
				.getText().toString()));
		paraList.add(new BasicNameValuePair("pjyj", commentInput
				.getText().toString()));
		// The "swid" and "yf" values are passed through unchanged from the launching intent.
		paraList.add(new BasicNameValuePair("swid", taxId));
		paraList.add(new BasicNameValuePair("yf", yearMonth));
		HttpRequestTask request = new HttpRequestTask("RstxService",
		"szrs_ldpj_save", "http://203.0.113.10:8080/ydsw_webservice/services/",
		paraList, new PjSubmitCallBack(this));
		ThreadPoolManager.execute(request);
	}

	/**
	 * 从评鉴界面回到领导评鉴，点击屏幕返回键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("czrydm", operatorCode);
			intent.putExtra("yf", yearMonth);
			intent.setClass(PjActivity.this, LdpjActivity.class);
			// Result code 1 is the value LdpjActivity.onActivityResult checks before it reloads
			// with these extras.
			setResult(1, intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
			finish();
			// Returning true consumes the key event, so the default back handling does not also
			// run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
