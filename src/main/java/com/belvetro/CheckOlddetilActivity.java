/*
 * Builds the same invoice form layout and spinner choices as CheckOldAddActivity, but sets up no
 * submit button and does no pre-filling from intent extras. onCreate inflates the layout, and then
 * initViews looks up each field and spinner and attaches its adapter, so every spinner opens at
 * its first entry.
 */
package com.belvetro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.welrozo.R;

public class CheckOlddetilActivity extends BaseActivity {

	EditText numEdit;
	EditText countEdit;
	EditText totalEdit;
	EditText numBeginEdit;
	EditText numEndEdit;
	EditText dateBeginEdit;
	EditText dateEndEdit;
	EditText amountEdit;
	EditText taxEdit;
	Spinner resultSpinner;
	Spinner fpmcSpinner;
	Spinner fpdmSpinner;
	Spinner conditionSpinner;
	Spinner waySpinner;
	ProgressDialog progressDialog ;
	ProgressBar progressBar;


	public void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		this.setTitle("发票验旧");
		this.addBackListener();
		numEdit = (EditText) findViewById(R.id.num);
		countEdit = (EditText) findViewById(R.id.count);
		totalEdit = (EditText) findViewById(R.id.totle);
		numBeginEdit = (EditText) findViewById(R.id.numbegin);
		numEndEdit = (EditText) findViewById(R.id.numend);
		dateBeginEdit = (EditText) findViewById(R.id.datebegin);
		dateEndEdit = (EditText) findViewById(R.id.dateend);
		amountEdit = (EditText) findViewById(R.id.amount);
		taxEdit = (EditText) findViewById(R.id.tax);
		// Both date fields are passed to the inherited addDateDia helper with this activity, the
		// same as on the add screen.
		addDateDia(dateBeginEdit, this);
		addDateDia(dateEndEdit, this);
		// Spinner entries come from static arrays on CheckOldActivity, so each spinner shows
		// whatever those arrays hold when this screen is created. The five adapters are built the
		// same way, with a plain item view and a dropdown view.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				CheckOldActivity.statusTexts);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		resultSpinner = (Spinner) findViewById(R.id.result);
		resultSpinner.setAdapter(adapter);
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				CheckOldActivity.invoiceNames);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fpmcSpinner = (Spinner) findViewById(R.id.fpmc);
		fpmcSpinner.setAdapter(adapter2);
		ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				CheckOldActivity.tempNames);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		fpdmSpinner = (Spinner) findViewById(R.id.fpdm);
		fpdmSpinner.setAdapter(adapter3);
		ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				CheckOldActivity.categoryTexts);
		adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		conditionSpinner = (Spinner) findViewById(R.id.condition);
		conditionSpinner.setAdapter(adapter4);
		ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item,
				CheckOldActivity.payModeTexts);
		adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		waySpinner = (Spinner) findViewById(R.id.way);
		waySpinner.setAdapter(adapter5);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must precede initViews, because findViewById only finds views inside the
		// inflated layout and would return null before it.
		this.setContentView(R.layout.checkolddetil);
		initViews();
	}

	
}
