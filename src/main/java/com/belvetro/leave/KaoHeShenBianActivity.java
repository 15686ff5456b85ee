package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

/**
 * 考勤异常说明管理: the user's own attendance exceptions of a month, one row per day (date,
 * weekday, status). A row opens KaoHeYiChangShuoMingActivity, the 申辩 button SBXQActivity for the
 * checked rows, the 查询 button KaoHeYiChangActivity. The list comes from szrs_kqsb_search, the
 * own-records twin of the reviewers' szrs_kqsb_shsearch (as szrs_qxjgl_search / shsearch), with the
 * same year, month, status and paging parameters; ExceptionQueryCallback reads its records.
 */
public class KaoHeShenBianActivity extends BaseActivity {

	List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>();
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	ExceptionListAdapter adapter;
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	ExceptionQueryCallback listCallback = null;
	int totalCount = 0;
	int page = 1;
	int batchMode = 0;
	int queryMode = 0;
	int searchType = 0;
	boolean canAppeal = false;
	String returnFlag = "";
	String statusFilter = "";
	/** The current month as "yyyy-MM", used when the month field is empty. */
	String defaultKeyword = "";
	EditText searchEdit;
	Calendar calendar;
	KaoHeDatePickerDialog datePickerDialog;

	DatePicker findDatePicker(ViewGroup group) {
		if (group != null) {
			for (int i = 0, j = group.getChildCount(); i < j; i++) {
				View child = group.getChildAt(i);
				if (child instanceof DatePicker) {
					return (DatePicker) child;
				} else if (child instanceof ViewGroup) {
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/** The weekday ("星期一" ...) of a "yyyy-MM-dd" date. */
	static String formatDate(String date) throws ParseException {
		return new SimpleDateFormat("EEEE", Locale.CHINA)
				.format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
	}

	/**
	 * 查询
	 * @param yearMonth 年月 ("yyyy-MM", or "" for all)
	 * @param status    状态
	 * @param page      页号
	 */
	final void search(String yearMonth, String status, int page) {
		loading = true;
		showCommonDialog();
		String year = "";
		String month = "";
		if (!yearMonth.equals("")) {
			year = yearMonth.split("-")[0];
			month = yearMonth.split("-")[1];
		}
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		nvps.add(new BasicNameValuePair("nd", year));
		nvps.add(new BasicNameValuePair("yf", month));
		nvps.add(new BasicNameValuePair("bz", status));
		nvps.add(new BasicNameValuePair("page", page + ""));
		nvps.add(new BasicNameValuePair("pageSize", "10"));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_search",
				"http://203.0.113.38:8080/ydsw_webservice/services/", nvps,
				listCallback = new ExceptionQueryCallback(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Back from SBXQActivity: reload from page 1.
		if (requestCode == 100) {
			page = 1;
			dataList.clear();
			totalCount = 0;
			search(searchEdit.getText().toString(), statusFilter, page);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaoqinshenbian);
		setTitle("考勤异常说明管理");
		findViewById(R.id.back).setOnClickListener(new FinishActivityListener(this));

		calendar = Calendar.getInstance();
		defaultKeyword = new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
		searchEdit = (EditText) findViewById(R.id.time);
		searchEdit.setText(defaultKeyword);
		searchEdit.setOnClickListener(new KaoHeShenBianDateClickListener(this));

		adapter = new ExceptionListAdapter(this, this);
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new ShenBianListScrollListener(this));

		findViewById(R.id.btn_submit).setOnClickListener(new ShenBianSearchClickListener(this));
		findViewById(R.id.shenbian).setOnClickListener(new BatchSubmitClickListener(this));
		findViewById(R.id.chaxun).setOnClickListener(new KaoHeShenBianExceptionClickListener(this));

		search(defaultKeyword, statusFilter, page);
	}
}
