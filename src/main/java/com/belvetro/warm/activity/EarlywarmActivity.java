/*
 * Search form for warning records: the user picks a year and month, and openList starts
 * EarlywarmListActivity with the chosen text as the "condition" extra.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 类EarlywarmActivity.java
 * 预警信息查询条件
 *
 */
public class EarlywarmActivity extends BaseActivity {

	ScrollView scrollView;
	Button startCheckButton;
	EditText dateInput;

	// 初始化控件
	public void initViews() {
		this.dateInput = (EditText) (findViewById(R.id.ed01));
		addDateDiaNoDay(dateInput, this.context); // 选择年月（不含日）的日期对话框
		// Prefilled from the first two entries of getData() joined by a hyphen; the list screen
		// strips hyphens before querying.
		this.dateInput.setText(getData()[0] + "-" + getData()[1]);
		this.scrollView = (ScrollView) this.findViewById(R.id.input); // 选择输入模块
		this.startCheckButton = ((Button) this.findViewById(R.id.startcheck));
		this.startCheckButton
				.setOnClickListener(new EarlywarmClickListener(this));
	}
	
	/**
	 * 打开查询结果
	 */
	public void openList() {
		Intent intent = new Intent();
		// The text goes out exactly as shown in the field.
		intent.putExtra("condition", this.dateInput.getText().toString());
		intent.setClass(this.context,EarlywarmListActivity.class);
		this.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.earlywarm);
		addBackListener();
		setTitle("预 警 信 息");
		// Called after setContentView, because it looks up views in that layout.
		initViews();
	}
}
