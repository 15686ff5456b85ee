/*
 * Collects the search conditions for image records: taxpayer, task name, element name, and a start
 * and end date. One button opens a taxpayer lookup, and its choice comes back through
 * onActivityResult. The other button is handled by QueryClickListener2, which receives this
 * activity and its package-visible fields.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.belvetro.BaseActivity;
import com.welrozo.R;

public class TaxImage_Zlzt extends BaseActivity {

	private Button searchButton;// 查询
	private Button searchNsrButton;// 查询纳税人
	// 查询条件录入
	EditText taskNameEdit;
	EditText zlysNameEdit;
	EditText startDateEdit;
	EditText endDateEdit;
	EditText companyNameEdit;

	String taskNameText;
	String zlysNameText;
	String startDateText;
	String endDateText;

	String taxpayerId = "";
	String taxpayerName = "";

	public void init() {
	}

	public void bindViews() {
		try {

			companyNameEdit = (EditText) findViewById(R.id.et_nsrmc);
			taskNameEdit = (EditText) findViewById(R.id.et_rwmc);
			zlysNameEdit = (EditText) findViewById(R.id.et_zlysmc);

			startDateEdit = (EditText) findViewById(R.id.et_scsjq);
			// Both dates default to the parts returned by getData, joined with dashes.
			startDateEdit.setText(getData()[0] + "-" + getData()[1] + "-"
					+ getData()[2]);
			addDateDia(startDateEdit, this);

			endDateEdit = (EditText) findViewById(R.id.et_scsjz);
			endDateEdit.setText(getData()[0] + "-" + getData()[1] + "-"
					+ getData()[2]);
			addDateDia(endDateEdit, this);

			// 查询纳税人点击事件
			searchNsrButton = (Button) findViewById(R.id.btn_searchNSR);
			searchNsrButton.setOnClickListener(new QueryResultClickListener(
					this));

			// 查询点击事件
			searchButton = (Button) findViewById(R.id.btn_search);
			searchButton.setOnClickListener(new QueryClickListener2(this));

		} catch (Exception e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request that returns result code 102 is taken as a taxpayer choice; the id is kept
		// in taxpayerId and only the name is shown.
		if (resultCode == 102) {
			taxpayerId = data.getExtras().getString("nsrsbh");
			taxpayerName = data.getExtras().getString("nsrmc");
			companyNameEdit.setText(taxpayerName);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
		// The layout must be set before bindViews, whose findViewById calls depend on it.
		setContentView(R.layout.activity_taximage_query);
		this.addBackListener();
		setTitle("影像资料查询");
		bindViews();
	}

}
