/*
 * Shows and submits an attendance report for one date, either new or returned for correction.
 * onCreate sets the layout and calls readExtras, which stores the intent values and builds the
 * fixed type and duration lists. initViews then binds the views and calls setListeners, which puts
 * the type labels into the spinner; finally queryDetail loads the existing detail. The listeners
 * call submitReport or resubmitReturned, which turn the selected label into a code and post it.
 * Every request shows the common dialog and queues an HttpRequestTask whose callback object
 * receives the reply.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SBXQActivity extends BaseActivity {
	private ImageView backButton;
	EditText reasonEdit = null;
	private Button submitButton = null;
	private Spinner typeSpinner;
	TextView typeText;
	private String shyjText = "";
	private String contentText = "";
	private String shyj = "";
	private String sbly = "";
	private String dayText;
	private String monthText;
	private String dateText = "";
	private LinearLayout endTimeLayout;
	private LinearLayout startTimeLayout;
	private RelativeLayout detailLayout;

	private Calendar calendar;

	private int year;
	private int month;
	private int day;

	private ArrayAdapter<String> typeAdapter;

	/**
	 * Each entry maps "dm" to a two-digit code and "mc" to a label. typeNames holds the labels in
	 * the same order, so spinner position i matches typeList.get(i).
	 */
	List<HashMap<String, Object>> typeList = new ArrayList<HashMap<String, Object>>();
	private List<String> typeNames = new ArrayList<String>();
	String typeCode = "";

	/**
	 * Built by initSpinnerData with the same dm/mc layout: 01 for 全天, 02 for 半天.
	 */
	private List<HashMap<String, Object>> durationList = new ArrayList<HashMap<String, Object>>();
	private List<String> durationNames = new ArrayList<String>();
	private String durationCode = "";
	private RelativeLayout layout03 = null;
	/**
	 * Copied from the "tuihui" extra; initViews shows layout03 only when it equals "1".
	 */
	String typeFlag;
	/**
	 * Report date from the "riqi" extra, sent as ssrq by every request here.
	 */
	private String dateParam = "";
	private String recordId = "";
	boolean flagEnabled;

	private void readExtras() {
		if (getIntent().getStringExtra("shyj") != null) {
			shyj = getIntent().getStringExtra("shyj");
		}
		if (getIntent().getStringExtra("tuihui") != null) {
			typeFlag = getIntent().getStringExtra("tuihui");
		}
		if (getIntent().getStringExtra("riqi") != null) {
			dateParam = getIntent().getStringExtra("riqi");
		}
		if (getIntent().getStringExtra("id") != null) {
			recordId = getIntent().getStringExtra("id");
		}
		// Runs after the extras are read and before initViews. setListeners, called from
		// initViews, wraps the typeNames filled here in the spinner adapter.
		initSpinnerData();
	}

	/**
	 * 设置spinner的数据源
	 */
	private void initSpinnerData() {
		HashMap<String, Object> gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "00");
		gzrwgl_hashMap.put("mc", "公务");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "01");
		gzrwgl_hashMap.put("mc", "出差");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "02");
		gzrwgl_hashMap.put("mc", "事假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "03");
		gzrwgl_hashMap.put("mc", "病假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "04");
		gzrwgl_hashMap.put("mc", "调休");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "05");
		gzrwgl_hashMap.put("mc", "年休假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "06");
		gzrwgl_hashMap.put("mc", "探亲假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "07");
		gzrwgl_hashMap.put("mc", "婚假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "08");
		gzrwgl_hashMap.put("mc", "产假");
		typeList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "09");
		gzrwgl_hashMap.put("mc", "其他");
		typeList.add(gzrwgl_hashMap);

		// The ten codes 00 to 09 are added above; this loop copies their labels into typeNames in
		// that order.
		for (int i = 0; i < typeList.size(); i++) {
			HashMap<String, Object> hashmap = typeList.get(i);
			String mc = hashmap.get("mc").toString();
			typeNames.add(mc);
		}

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "01");
		gzrwgl_hashMap.put("mc", "全天");
		durationList.add(gzrwgl_hashMap);

		gzrwgl_hashMap = new HashMap<String, Object>();
		gzrwgl_hashMap.put("dm", "02");
		gzrwgl_hashMap.put("mc", "半天");
		durationList.add(gzrwgl_hashMap);

		for (int i = 0; i < durationList.size(); i++) {
			HashMap<String, Object> hashmap = durationList.get(i);
			String mc = hashmap.get("mc").toString();
			durationNames.add(mc);
		}
	}

	/**
	 * 添加监听器
	 */
	private void setListeners() {
		backButton.setOnClickListener(new CloseClickListener5(this));
		submitButton.setOnClickListener(new SubmitClickListener6(this));
		// The adapter wraps typeNames, so the spinner's items are exactly the labels from
		// initSpinnerData.
		typeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, typeNames);
		typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setOnItemSelectedListener(new DmSpinnerListener(this));
	}

	/**
	 * Posts to szrs_kqsb_sbshth and adds the record id from the "id" extra. Otherwise it sends the
	 * same fields as submitReport.
	 */
	final void resubmitReturned() {
		showCommonDialog();
		List<BasicNameValuePair> pairs1 = new ArrayList<BasicNameValuePair>();
		String sbsx = "";
		// Only four labels get a code, each matching its dm in typeList: 出差 01, 事假 02, 病假 03, 调休
		// 04. Any other label, such as 公务 or 年休假, leaves sbsx empty.
		if (typeSpinner.getSelectedItem().toString().equals("出差")) {
			sbsx = "01";
		}
		if (typeSpinner.getSelectedItem().toString().equals("事假")) {
			sbsx = "02";
		}
		if (typeSpinner.getSelectedItem().toString().equals("病假")) {
			sbsx = "03";
		}
		if (typeSpinner.getSelectedItem().toString().equals("调休")) {
			sbsx = "04";
		}
		pairs1.add(new BasicNameValuePair("id", recordId));
		pairs1.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		pairs1.add(new BasicNameValuePair("ssrq", dateParam));
		pairs1.add(new BasicNameValuePair("sbsx", sbsx));
		pairs1.add(new BasicNameValuePair("sbly ", reasonEdit.getText().toString()));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_sbshth",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs1, new AlertCallback(this)));
	}

	/**
	 * Posts a new report to szrs_kqsb_sb with the operator code, report date, type code and reason
	 * text. AlertCallback handles the reply, as it does for resubmitReturned.
	 */
	final void submitReport() {
		showCommonDialog();
		String sbsx = "";
		if (typeSpinner.getSelectedItem().toString().equals("出差")) {
			sbsx = "01";
		}
		if (typeSpinner.getSelectedItem().toString().equals("事假")) {
			sbsx = "02";
		}
		if (typeSpinner.getSelectedItem().toString().equals("病假")) {
			sbsx = "03";
		}
		if (typeSpinner.getSelectedItem().toString().equals("调休")) {
			sbsx = "04";
		}
		List<BasicNameValuePair> pairs1 = new ArrayList<BasicNameValuePair>();
		pairs1.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		pairs1.add(new BasicNameValuePair("ssrq", dateParam));
		pairs1.add(new BasicNameValuePair("sbsx", sbsx));
		pairs1.add(new BasicNameValuePair("sbly ", reasonEdit.getText().toString()));

		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_sb",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs1, new AlertCallback(this)));
	}

	/**
	 * Fetches the existing detail for dateParam from szrs_kqsb_querymx; the reply goes to
	 * SuggestionCallback.
	 */
	private void queryDetail() {
		showCommonDialog();
		List<BasicNameValuePair> pairs1 = new ArrayList<BasicNameValuePair>();
		pairs1.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		pairs1.add(new BasicNameValuePair("ssrq", dateParam));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_querymx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", pairs1, new SuggestionCallback(this)));
	}

	public void initViews() {
		layout03 = (RelativeLayout) findViewById(R.id.layout03);
		typeSpinner = (Spinner) findViewById(R.id.sp_sbsx);
		reasonEdit = (EditText) findViewById(R.id.liyou);
		submitButton = (Button) findViewById(R.id.tijiao);
		typeText = (TextView) findViewById(R.id.sbsx_txt);
		backButton = (ImageView) findViewById(R.id.back);
		startTimeLayout = (LinearLayout) findViewById(R.id.kssjlayout);
		endTimeLayout = (LinearLayout) findViewById(R.id.jssjlayout);
		detailLayout = (RelativeLayout) findViewById(R.id.rl_detail);
		// When the flag is "1", the extra row is shown with the shyj extra as its text; any other
		// value hides it.
		if (typeFlag.equals("1")) {
			layout03.setVisibility(View.VISIBLE);
			String sbsx = shyj;
			typeText.setText(sbsx);
		} else {
			layout03.setVisibility(View.GONE);
		}
		setListeners();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calendar = Calendar.getInstance();
		Date currentDate = new Date();
		calendar.setTime(currentDate);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);

		// Calendar months are 0-based, so the increment gives 1 to 12 before padding. Month 3 with
		// day 7 becomes 03 and 07.
		month++;
		if (month < 10) {
			monthText = "0" + month;
		} else {
			monthText = month + "";
		}

		if (day < 10) {
			dayText = "0" + day;
		} else {
			dayText = day + "";
		}

		dateText = year + "-" + monthText + "-" + dayText;

		// The layout must be set before readExtras leads into initViews, which looks up views in
		// it. queryDetail runs last, once dateParam has been read.
		setContentView(R.layout.sbxq);

		readExtras();

		initViews();
		queryDetail();
	}

}
