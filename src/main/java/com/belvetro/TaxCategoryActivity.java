/*
 * Loads and submits fifteen figures, one per tax code, for AppConfig.staffCode. initViews builds
 * the progress dialog, binds the fifteen inputs and calls loadTaxTasks, which queries
 * queryszrwswh. submitTaxTasks packs every input with its tax code into one string and sends it to
 * szrwswh. The replies go to TaxCategoryLoadCallback and TaxCategorySubmitCallback, each of which
 * receives this activity.
 */
package com.belvetro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TaxCategoryActivity extends BaseActivity {
	/**
	 * The input fields in screen order; in submitTaxTasks, itemNNInput pairs with taxCodes[NN-1].
	 */
	EditText item01Input, item02Input, item03Input, item04Input, item05Input,
			item06Input, item07Input, item08Input, item09Input, item10Input,
			item11Input, item12Input, item13Input, item14Input, item15Input;

	ProgressDialog progressDialog;

	/**
	 * The codes sent with each input, in the same order as the inputs: item01Input goes with "01",
	 * item05Input with "10" and item15Input with "54". The array must keep exactly fifteen entries
	 * for the indexes used in submitTaxTasks.
	 */
	String[] taxCodes = { "01", "03", "04", "05", "10", "11", "14", "15", "20",
			"21", "23", "24", "25", "34", "54" };

	/**
	 * Shows progressDialog before the request, so it relies on initViews having created the dialog
	 * first.
	 */
	private void loadTaxTasks() {
		progressDialog.show();
		final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("swrydm", AppConfig.staffCode));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"queryszrwswh", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new TaxCategoryLoadCallback(this)));
	}

	final void submitTaxTasks() {
		progressDialog.show();
		// An empty field is sent as "0"; any other text is sent as typed, without checking that it
		// is a number.
		final String item01 = item01Input.getText().toString().length() != 0 ? item01Input
				.getText().toString() : "0";
		final String item02 = item02Input.getText().toString().length() != 0 ? item02Input
				.getText().toString() : "0";
		final String item03 = item03Input.getText().toString().length() != 0 ? item03Input
				.getText().toString() : "0";
		final String item04 = item04Input.getText().toString().length() != 0 ? item04Input
				.getText().toString() : "0";
		final String item05 = item05Input.getText().toString().length() != 0 ? item05Input
				.getText().toString() : "0";
		final String item06 = item06Input.getText().toString().length() != 0 ? item06Input
				.getText().toString() : "0";
		final String item07 = item07Input.getText().toString().length() != 0 ? item07Input
				.getText().toString() : "0";
		final String item08 = item08Input.getText().toString().length() != 0 ? item08Input
				.getText().toString() : "0";
		final String item09 = item09Input.getText().toString().length() != 0 ? item09Input
				.getText().toString() : "0";
		final String item10 = item10Input.getText().toString().length() != 0 ? item10Input
				.getText().toString() : "0";
		final String item11 = item11Input.getText().toString().length() != 0 ? item11Input
				.getText().toString() : "0";
		final String item12 = item12Input.getText().toString().length() != 0 ? item12Input
				.getText().toString() : "0";
		final String item13 = item13Input.getText().toString().length() != 0 ? item13Input
				.getText().toString() : "0";
		final String item14 = item14Input.getText().toString().length() != 0 ? item14Input
				.getText().toString() : "0";
		final String item15 = item15Input.getText().toString().length() != 0 ? item15Input
				.getText().toString() : "0";
		// each entry is "code,value#"
		final StringBuffer sb = new StringBuffer();
		// Example: item01 "120" and an empty item02 give "01,120#03,0#...", and the string ends
		// with a '#' after the fifteenth entry "54,...#".
		sb.append(taxCodes[0] + "," + item01 + "#");
		sb.append(taxCodes[1] + "," + item02 + "#");
		sb.append(taxCodes[2] + "," + item03 + "#");
		sb.append(taxCodes[3] + "," + item04 + "#");
		sb.append(taxCodes[4] + "," + item05 + "#");
		sb.append(taxCodes[5] + "," + item06 + "#");
		sb.append(taxCodes[6] + "," + item07 + "#");
		sb.append(taxCodes[7] + "," + item08 + "#");
		sb.append(taxCodes[8] + "," + item09 + "#");
		sb.append(taxCodes[9] + "," + item10 + "#");
		sb.append(taxCodes[10] + "," + item11 + "#");
		sb.append(taxCodes[11] + "," + item12 + "#");
		sb.append(taxCodes[12] + "," + item13 + "#");
		sb.append(taxCodes[13] + "," + item14 + "#");
		sb.append(taxCodes[14] + "," + item15 + "#");
		final List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The packed string goes under strxx, next to the staff code under swrydm, which is the
		// same key that loadTaxTasks sends.
		params.add(new BasicNameValuePair("swrydm", AppConfig.staffCode));
		params.add(new BasicNameValuePair("strxx", sb.toString()));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"szrwswh", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new TaxCategorySubmitCallback(this)));
	}

	public void initViews() {
		this.setTitle("各税种当年任务数\n维护");
		final TextView titleView = (TextView) findViewById(R.id.top_title_text);
		titleView.setTextSize(18);
		this.addBackListener();

		// The dialog is built before loadTaxTasks is called further down, because that method
		// calls show() on it; touching outside the dialog cancels it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在请求中。。。");
		progressDialog.setCanceledOnTouchOutside(true);

		item01Input = (EditText) findViewById(R.id.ed01);
		item02Input = (EditText) findViewById(R.id.ed02);
		item03Input = (EditText) findViewById(R.id.ed03);
		item04Input = (EditText) findViewById(R.id.ed04);
		item05Input = (EditText) findViewById(R.id.ed05);
		item06Input = (EditText) findViewById(R.id.ed06);
		item07Input = (EditText) findViewById(R.id.ed07);
		item08Input = (EditText) findViewById(R.id.ed08);
		item09Input = (EditText) findViewById(R.id.ed09);
		item10Input = (EditText) findViewById(R.id.ed10);
		item11Input = (EditText) findViewById(R.id.ed11);
		item12Input = (EditText) findViewById(R.id.ed12);
		item13Input = (EditText) findViewById(R.id.ed13);
		item14Input = (EditText) findViewById(R.id.ed14);
		item15Input = (EditText) findViewById(R.id.ed15);
		loadTaxTasks();
		// The btn_kfly button is relabelled and made visible here, and its clicks go to
		// TaxCategoryClickListener with this activity.
		final Button submit = (Button) findViewById(R.id.btn_kfly);
		submit.setText("提 交");
		submit.setVisibility(View.VISIBLE);
		submit.setOnClickListener(new TaxCategoryClickListener(this));
	}

	/**
	 * Only delegates to the superclass; no result is handled here.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taxcategory);
		initViews();
	}
}
