/*
 * Presents an invoice form whose five spinners are filled from static lists held by
 * CheckOldActivity and whose nine text fields hold numbers, dates and amounts. When the launching
 * intent carries a serialized "data" list, initViews copies its entries into the form. The submit
 * button hands control to SaveClickListener. The two submit methods show the shared progress
 * dialog and queue an HttpRequestTask on ThreadPoolManager, each naming its own remote operation
 * and result callback. initViews must run before either submit method, because it creates
 * progressDialog.
 */
package com.belvetro;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class CheckOldAddActivity extends BaseActivity {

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
	/**
	 * Starts empty and is replaced by entry 15 of the "data" list when that list is present.
	 */
	String remark = "";
	ProgressDialog progressDialog ;
	ProgressBar progressBar;
	List<BasicNameValuePair> params;

	/**
	 * Sends a caller-built parameter list to the "addFPYJFB" operation, and SaveResultCallback
	 * receives this activity along with the reply. The argument shadows the params field, which
	 * this method leaves unchanged.
	 */
	final void submitFpyjfb(List<BasicNameValuePair> params) {
		progressDialog.show();
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"addFPYJFB", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SaveResultCallback(CheckOldAddActivity.this)));
	}
	
	/**
	 * Builds eight name/value pairs from CheckOldActivity.currentValue, AppConfig and the
	 * launching intent's extras, then posts them to "addFPYJ", with SubmitRequestCallback handling
	 * the reply. A key missing from the extras is sent with a null value, because Bundle.getString
	 * returns null.
	 */
	final void submitFpyj() {
		progressDialog.show();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("SLH", CheckOldActivity.currentValue));
		params.add(new BasicNameValuePair("NSRSBH", AppConfig.staffCode));
		params.add(new BasicNameValuePair("nsrmc",getIntent().getExtras().getString("nsrmc")));
		params.add(new BasicNameValuePair("jjyjrq", getIntent().getExtras().getString("jjyjrq")));
		params.add(new BasicNameValuePair("sqr", getIntent().getExtras().getString("sqr")));
		params.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		params.add(new BasicNameValuePair("DYHS", getIntent().getExtras().getString("DYHS")));
		params.add(new BasicNameValuePair("HDZSE", getIntent().getExtras().getString("HDZSE")));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "addFPYJ", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new SubmitRequestCallback(CheckOldAddActivity.this)));
	}

	public void initViews() {
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// Created once here and reused by both submit methods, which only call show().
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
		addDateDia(dateBeginEdit, this);
		addDateDia(dateEndEdit, this);
		// A spinner position indexes the matching CheckOldActivity array, so the stored selections
		// restored below are positions into those arrays.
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
		Button btn = (Button) findViewById(R.id.sub);
		btn.setVisibility(View.VISIBLE);
		btn.setText("  提  交  ");
		// Pressing submit goes through SaveClickListener, which is given this activity.
		btn.setOnClickListener(new SaveClickListener(this));
		try {
			// The list is read by fixed position. Entries 1, 2, 13 and 14 are numeric strings used
			// directly as spinner positions. Entry 3 is a code looked up in
			// CheckOldActivity.tempCodes. Entries 4 to 12 fill the text fields in order, and entry
			// 15 is the remark. Entry 0 is not read.
			ArrayList dataList = (ArrayList) getIntent().getExtras().getSerializable("data");
			if (dataList != null) {
				// For example, an entry 1 of "2" selects the third status text.
				resultSpinner.setSelection(Integer.parseInt((String) dataList
						.get(1)));
				fpmcSpinner.setSelection(Integer.parseInt((String) dataList
						.get(2)));
				// The code's index in tempCodes becomes the position in the tempNames spinner, so
				// both lists must keep the same order.
				fpdmSpinner.setSelection(CheckOldActivity.tempCodes.indexOf(dataList
						.get(3)));
				numEdit.setText((CharSequence) dataList.get(4));
				countEdit.setText((CharSequence) dataList.get(5));
				totalEdit.setText((CharSequence) dataList.get(6));
				numBeginEdit.setText((CharSequence) dataList.get(7));
				numEndEdit.setText((CharSequence) dataList.get(8));
				dateBeginEdit.setText((CharSequence) dataList.get(9));
				dateEndEdit.setText((CharSequence) dataList.get(10));
				amountEdit.setText((CharSequence) dataList.get(11));
				taxEdit.setText((CharSequence) dataList.get(12));
				conditionSpinner.setSelection(Integer.parseInt((String) dataList
						.get(13)));
				waySpinner.setSelection(Integer.parseInt((String) dataList
						.get(14)));
				remark = (String) dataList.get(15);
			}
		} catch (Exception e) {
			// Any failure here, such as missing extras, a short list, a non-numeric position or a
			// wrong element type, ends pre-filling silently. Fields set before the failing entry
			// keep their values.
			return;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, since findViewById searches the inflated
		// content view.
		this.setContentView(R.layout.checkolddetil);
		initViews();
	}

	
}
