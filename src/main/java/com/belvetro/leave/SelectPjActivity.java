/*
 * Read-only view of one leader-evaluation record. onCreate reads the same extras as the editing
 * screen, fills the name, position, score range, score and comment into views, and positions the
 * level spinner; there is no submit path. The back image gets SelectPjCloseListener.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * 领导评鉴查看界面
 */
public class SelectPjActivity extends BaseActivity {

	/**
	 * Shows the stored level; its position is set once, in onCreate, from the pjdc extra.
	 */
	private Spinner spinnerDj;
	private TextView tvHidden = null; // 无记录信息提示
	private Button btnHidden = null; // 无记录时显示操作按钮
	private ListView listView = null; // 数据列表显示控件
	private ArrayList<Map<String, Object>> dataList = null; // 数据列表

	private int pageIndex = 0; // 当前页号
	private int pageSize = 1024; // 每页数据记录数
	private int pageNumber = 1; // 所有页数
	private boolean loading = false; // 标识是否正在加载数据
	private ImageView ivBack = null;
	private String operatorCode = "";
	private TextView tvScore = null;
	private TextView tvComment = null;
	private String evaluatedUserCode = "";
	private String swId = "";
	private String score = "";
	private TextView tvScoreRange = null;
	private String comment = "";
	private String swStatus = "";
	/**
	 * Score-range text from the FZFW extra, displayed as it arrives.
	 */
	private String scoreRange = "";
	private String evalLevel = "";
	private TextView tvEvaluatedName = null;
	private TextView tvPosition = null;
	private String position = "";
	private String evaluatedName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.spingj_msg);
		this.setTitle("领导评鉴");

		Calendar currentDate = Calendar.getInstance();
		currentDate.setTime(new Date());

		// All extras are read before any view is touched, because the views below are filled from
		// these fields.
		operatorCode = this.getIntent().getStringExtra("czrydm");
		evaluatedUserCode = this.getIntent().getStringExtra("bpjr");
		swId = this.getIntent().getStringExtra("swid");
		score = this.getIntent().getStringExtra("fz");
		comment = this.getIntent().getStringExtra("pjyj");
		swStatus = this.getIntent().getStringExtra("zt");
		scoreRange = this.getIntent().getStringExtra("FZFW");
		evalLevel = this.getIntent().getStringExtra("pjdc");
		position = this.getIntent().getStringExtra("zw");
		evaluatedName = this.getIntent().getStringExtra("bpjrname");

		tvEvaluatedName = (TextView) this.findViewById(R.id.beipingjianren);
		tvEvaluatedName.setText(evaluatedName);

		tvPosition = (TextView) this.findViewById(R.id.zw);
		tvPosition.setText(position);

		spinnerDj = (Spinner) this.findViewById(R.id.spinner_dj);
		tvScoreRange = (TextView) this.findViewById(R.id.fenzhixianshi);
		tvScore = (TextView) this.findViewById(R.id.fenzhi);
		tvComment = (TextView) this.findViewById(R.id.ed02);

		ivBack = (ImageView) this.findViewById(R.id.back);
		ivBack.setVisibility(Button.VISIBLE);
		ivBack.setOnClickListener(new SelectPjCloseListener(this));

		tvScoreRange.setText(scoreRange);
		// pjdc must be a decimal integer string or parseInt throws; the 1-based level maps to a
		// 0-based position, e.g. "1" selects the first spinner item.
		spinnerDj.setSelection(Integer.parseInt(evalLevel) - 1, true);
		tvScore.setText(score);
		tvComment.setText(comment);

	}

}
