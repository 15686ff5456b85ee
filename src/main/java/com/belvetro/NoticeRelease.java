/*
 * Publishes a notice to the web service from a form screen. onCreate inflates the layout, and
 * initViews binds the fields, attaches date pickers to the three date inputs and starts the
 * taxpayer-type request, whose callback receives this activity. loadNsrhy and initSpinners fill
 * the industry list and the two spinners from the shared item lists. There are two submit paths:
 * submitNotice sends the full form, including the taxpayer number and the codes picked in both
 * spinners, while submitNoticeGg sends only title, content, staff code and dates to a separate
 * operation. Every request runs on the thread pool and reports to a callback object.
 */
package com.belvetro;

import android.os.Bundle;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NoticeRelease extends BaseActivity {
	private Button publicButton, personalButton;
	EditText titleInput, content, time, begin, end, taxNumberInput;
	LinearLayout nsrlxLayout, nsrhyLayout, nsrsbhLayout;
	LinearLayout chooseLayout;
	ScrollView formScroll;
	ImageView divideLine1;
	ImageView divideLine2;
	ImageView divideLine3;
	Spinner nsrlxSpinner, nsrhySpinner;

	String keyword = "";
	int pendingCount;

	/**
	 * Display names and service codes are kept in parallel lists: the entry at position i of
	 * nsrlxItems is shown in the spinner, and the entry at position i of nsrlxCodes is what gets
	 * submitted. Both must be filled in the same order and to the same length; the nsrhy pair
	 * works the same way.
	 */
	ArrayList<String> nsrlxItems = new ArrayList<String>();
	ArrayList<String> nsrlxCodes = new ArrayList<String>();
	ArrayList<String> nsrhyItems = new ArrayList<String>();
	ArrayList<String> nsrhyCodes = new ArrayList<String>();

	/**
	 * Shows the common dialog before the request, sends no parameters, and gives
	 * TaxpayerTypeCallback this activity to act on the reply.
	 */
	private void loadNsrlx() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"getNsrlx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new TaxpayerTypeCallback(this)));
	}

	/**
	 * Unlike loadNsrlx, it opens no dialog of its own, so whatever dialog is already showing stays
	 * as it is while the industry list loads.
	 */
	final void loadNsrhy() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"getNsrhy", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new TaxpayerIndustryCallback(this)));
	}

	final void submitNotice() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("SLH", titleInput.getText()
				.toString()));
		params.add(new BasicNameValuePair("NSRSBH", taxNumberInput.getText()
				.toString()));
		params.add(new BasicNameValuePair("nsrmc", content.getText().toString()));
		// Each spinner position indexes straight into its code list, so both spinners must have a
		// selection and their lists must match nsrhyCodes and nsrlxCodes index for index.
		params.add(new BasicNameValuePair("hy_dm", nsrhyCodes
				.get(nsrhySpinner.getSelectedItemPosition())));
		params.add(new BasicNameValuePair("nsrlx", nsrlxCodes
				.get(nsrlxSpinner.getSelectedItemPosition())));
		params.add(new BasicNameValuePair("swry_dm", AppConfig.staffCode));
		params.add(new BasicNameValuePair("fbsj", time.getText().toString()));
		params.add(new BasicNameValuePair("yxsjq", begin.getText().toString()));
		params.add(new BasicNameValuePair("yxsjz", end.getText().toString()));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"noticeIssued", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new PublishResultCallback(this)));
	}

	/**
	 * Sends the reduced parameter set to noticeIssued_gg. Taxpayer number, type and industry are
	 * left out, so the spinners are not read on this path.
	 */
	final void submitNoticeGg() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("SLH", titleInput.getText()
				.toString()));// 标题
		params.add(new BasicNameValuePair("nsrmc", content.getText().toString()));
		params.add(new BasicNameValuePair("swry_dm", AppConfig.staffCode));// 税务人员代码
		params.add(new BasicNameValuePair("fbsj", time.getText().toString()));// 发布日期
		params.add(new BasicNameValuePair("yxsjq", begin.getText().toString()));// 开始日期
		params.add(new BasicNameValuePair("yxsjz", end.getText().toString()));// 结束日期

		ThreadPoolManager.execute(new HttpRequestTask(
				"WsswInService",
				"noticeIssued_gg",
				"http://203.0.113.10:8080/ydsw_webservice/services/",
				params,
				new UpdateResultCallback(this)));
	}

	public void initViews() {
		this.setTitle("发布通知");
		this.addBackListener();
		chooseLayout = (LinearLayout) findViewById(R.id.ll_chose);
		formScroll = (ScrollView) findViewById(R.id.sv_form);
		nsrlxLayout = (LinearLayout) findViewById(R.id.ll_nsrlx);
		nsrhyLayout = (LinearLayout) findViewById(R.id.ll_nsrhy);
		nsrsbhLayout = (LinearLayout) findViewById(R.id.ll_nsrsbh);
		divideLine1 = (ImageView) findViewById(R.id.divide_line1);
		divideLine2 = (ImageView) findViewById(R.id.divide_line2);
		divideLine3 = (ImageView) findViewById(R.id.divide_line3);
		publicButton = (Button) findViewById(R.id.btn_public);
		publicButton.setOnClickListener(new ShowFirstPanelClick(this));
		personalButton = (Button) findViewById(R.id.btn_personal);
		personalButton.setOnClickListener(new ShowSecondPanelClick(this));

		titleInput = (EditText) findViewById(R.id.title);
		taxNumberInput = (EditText) findViewById(R.id.num);
		content = (EditText) findViewById(R.id.content);
		time = (EditText) findViewById(R.id.time);
		begin = (EditText) findViewById(R.id.begin);
		end = (EditText) findViewById(R.id.end);

		addDateDia(time, this);
		addDateDia(begin, this);
		addDateDia(end, this);
		loadNsrlx();

		final Button release = (Button) findViewById(R.id.release);
		release.setOnClickListener(new PublishNoticeClick(this));
	}

	/**
	 * Must run after nsrlxItems and nsrhyItems are filled, because the adapters are built over
	 * those lists. Each spinner then starts on the entry whose text is 全部.
	 */
	public void initSpinners() {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(NoticeRelease.this,
				android.R.layout.simple_spinner_item, nsrlxItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		nsrlxSpinner = (Spinner) this.findViewById(R.id.nsrlx);
		nsrlxSpinner.setAdapter(adapter);
		nsrlxSpinner.setSelection(adapter.getPosition("全部"));
		adapter = new ArrayAdapter<String>(NoticeRelease.this,
				android.R.layout.simple_spinner_item, nsrhyItems);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		nsrhySpinner = (Spinner) this.findViewById(R.id.nsrhy);
		nsrhySpinner.setAdapter(adapter);
		nsrhySpinner.setSelection(adapter.getPosition("全部"));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.noticereleace);
		initViews();
	}
}
