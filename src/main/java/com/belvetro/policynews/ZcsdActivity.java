/*
 * Searches items by keyword and date range, ten rows per page. onCreate records today's year,
 * month and day; initViews fills the date fields and wires the list, and page 1 is requested. The
 * search button and both date fields then get their listeners, and the two date pickers share the
 * same Calendar. Replies go to ZcsdDataCallback, and the scroll listener and other helpers share
 * the package-visible items, totalCount, currentPage and isLoading.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class ZcsdActivity extends BaseActivity {
	private TextView keywordView = null;
	private Button queryButton = null;
	TextView startDateView = null;
	TextView endDateView = null;
	private ListView listView = null;
	ArrayList<Map<String, Object>> items = null;
	ZcsdListAdapter adapter;
	int totalCount = 0;
	private int pageLimit = 1024;
	int currentPage = 1;
	private int year;
	private int month;
	private int day;

	boolean isLoading = false;
	private ImageView backButton = null;

	/**
	 * Sends the keyword and both date texts exactly as shown, plus "yhlx" = "N". Unlike loadPage
	 * on the other screens, it shows no dialog; it only sets isLoading.
	 */
	final void loadPage(int page) {
		isLoading = true;
		List<BasicNameValuePair> prms = new ArrayList<BasicNameValuePair>();
		prms.add(new BasicNameValuePair("key", keywordView.getText()
				.toString()));
		prms.add(new BasicNameValuePair("dateStart", startDateView.getText()
				.toString()));
		prms.add(new BasicNameValuePair("dateEnd ", endDateView.getText()
				.toString()));
		prms.add(new BasicNameValuePair("yhlx", "N"));
		prms.add(new BasicNameValuePair("page", page + ""));
		prms.add(new BasicNameValuePair("pageSize", "10"));
		ThreadPoolManager
				.execute(new HttpRequestTask(
						"SwgzService",
						"getSwgzZcsd",
						"http://203.0.113.10:8080/ydsw_webservice/services/",
						prms, new ZcsdDataCallback(this)));

	}

	/**
	 * Parses both strings as yyyy-MM-dd and counts whole days from start to end. The range is
	 * valid when the end falls on or after the start: the 1st to the 5th of a month gives 4 days
	 * and is valid, while the reverse gives -4 and is not. Any parse failure leaves the result
	 * false.
	 */
	final boolean isDateRangeValid(String startDateStr, String endDateStr) {
		boolean isValid = false;
		DateFormat strToDate = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date1 = strToDate.parse(endDateStr);
			Date date2 = strToDate.parse(startDateStr);
			Long diff = date1.getTime() - date2.getTime();
			Long days = diff / (1000 * 60 * 60 * 24);

			if (days >= 0) {
				isValid = true;
			} else {
				isValid = false;
			}

		} catch (Exception e) {

		}
		return isValid;
	}

	public void initViews() {
		keywordView = (TextView) findViewById(R.id.search);
		queryButton = (Button) findViewById(R.id.chaxun);
		startDateView = (TextView) findViewById(R.id.text_date);
		endDateView = (TextView) findViewById(R.id.text_date1);

		// Calendar months are zero-based, hence the +1. Neither part is zero-padded, so the fifth
		// of March shows as year-3-5. The range starts on the 1st of the current month and ends
		// today.
		startDateView.setText((year + "-" + (month + 1) + "-" + "01"));
		endDateView.setText((year + "-" + (month + 1) + "-" + day));
		listView = (ListView) findViewById(R.id.listview2);

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener2(this));

		items = new ArrayList<Map<String, Object>>();
		adapter = new ZcsdListAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ZcsdItemClickListener(this));
		listView.setOnScrollListener(new ZcsdScrollListener(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swgz_zcsd);
		setTitle("政策速递");
		Calendar c = Calendar.getInstance();
		Date nowtime = new Date();
		c.setTime(nowtime);
		// These must be set before initViews, which writes them into the date fields.
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);

		initViews();
		loadPage(currentPage);

		// These listeners are attached only after the first request has been queued. Both date
		// pickers get the same Calendar c, which holds the current time.
		queryButton.setOnClickListener(new SearchClickListener(this));
		startDateView
		.setOnClickListener(new StartDatePickerClickListener(this, c));
		endDateView.setOnClickListener(new EndDatePickerClickListener(this, c));
	}

}
