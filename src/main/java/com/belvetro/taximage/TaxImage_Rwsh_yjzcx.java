/*
 * Query form for warning values: task name, material name and a date range, with both date fields
 * prefilled from the first three getData() elements joined by "-" and given a date picker through
 * addDateDia. The search button is handled by QueryClickListener, built with this activity.
 */
package com.belvetro.taximage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 预警值查询
 */
public class TaxImage_Rwsh_yjzcx extends BaseActivity
{
	/**
	 * Package-private so the click listener can read the four inputs.
	 */
	EditText taskNameEdit;
	EditText zlysNameEdit;
	EditText fromDateEdit;
	EditText toDateEdit;
	private Button searchButton;

	private void readArguments()
	{
	}

	/**
	 * 初始化页面元素
	 */
	private void initViews()
	{
		try
		{
			// 任务名称
			this.taskNameEdit = (EditText) this.findViewById(R.id.et_rwmc);
			// 资料名
			this.zlysNameEdit = (EditText) this.findViewById(R.id.et_zlysmc);
			// 发起日期起始区间
			this.fromDateEdit = (EditText) this.findViewById(R.id.et_fqsjq);
			// 发起日期结束区间
			this.toDateEdit = (EditText) this.findViewById(R.id.et_fqsjz);
			// 查询按钮
			this.searchButton = (Button) this.findViewById(R.id.btn_search);
			// 默认时间
			this.fromDateEdit.setText(this.getData()[0] + "-"
					+ this.getData()[1] + "-" + this.getData()[2]);
			// Attached after the default text is set, so the picker works on a field that already
			// holds a date.
			this.addDateDia(fromDateEdit, this);
			// 默认时间
			this.toDateEdit.setText(this.getData()[0] + "-" + this.getData()[1]
					+ "-" + this.getData()[2]);
			this.addDateDia(this.toDateEdit, this);
			// 添加事件
			this.searchButton.setOnClickListener(new QueryClickListener(
					this));
		}
		catch (Exception ex)
		{
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.readArguments();
		this.setContentView(R.layout.taximage_rwsh_yjzcx);

		this.addBackListener();
		this.setTitle("预警值查询");
		// initViews runs after setContentView because it looks up views from that layout.
		this.initViews();
	}
}
