/*
 * Lists records fetched from a web service for one year and month, starting with the current
 * month, and lets the user pick another month in a date dialog with its day column hidden and then
 * reload. onCreate derives yearText and monthText before initViews, which shows them and starts
 * the first load. loadRecords shows a waiting dialog and hands the reply to
 * AbnormalRecordCallBack; checkResponse flags a blank or "fail" reply with a toast.
 */
package com.belvetro.leave;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class KaoHeYiChangActivity extends BaseActivity implements View.OnClickListener
{
	List<Map<String, String>> records = new ArrayList<Map<String, String>>();
	String monthText = "";
	String yearText = "";
	int count = 0;

	AbnormalListAdapter adapter;
	private int year;
	private int month;
	private Calendar calendar;

	private ListView listView;
	TextView timeText;
	private Button submitButton;

	TitleDatePickerDialog3 datePickerDialog;

	/**
	 * Depth-first search that returns the first DatePicker under group, or null when group is null
	 * or holds none.
	 */
	private DatePicker findDatePicker5(ViewGroup group)
	{
		if (group != null)
		{
			for (int i = 0, j = group.getChildCount(); i < j; i++)
			{
				View child = group.getChildAt(i);
				if (child instanceof DatePicker)
				{
					return (DatePicker) child;
				}
				else if (child instanceof ViewGroup)
				{
					DatePicker result = findDatePicker5((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * Needs yearText and monthText already set, since it shows them and loads that month at once.
	 */
	private void initViews()
	{
		this.addBackListener();
		this.setTitle("查看异常说明记录");

		listView = (ListView) this.findViewById(R.id.khsbyichang_lv);
		adapter = new AbnormalListAdapter(this);
		listView.setAdapter(adapter);

		timeText = (TextView) this.findViewById(R.id.khyc_ed_time);
		submitButton = (Button) this.findViewById(R.id.khyc_btn_submit);

		timeText.setText(yearText + "-" + monthText);
		timeText.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		loadRecords(yearText, monthText);
	}

	public void showDatePicker()
	{
		// A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
		count = 0;
		// The dialog starts at the date held in calendar, which this class sets only in onCreate.
		datePickerDialog = new TitleDatePickerDialog3(this, context,
				new DateSelectListener(this), calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				new ClearDateListener2(this));
		datePickerDialog.show();
		DatePicker datePicker = findDatePicker5((ViewGroup) datePickerDialog
				.getWindow().getDecorView());
		// The child-index paths differ by platform: before API 11 the day column is the third
		// child of the first child, above API 14 it sits one level deeper, and on API 11 to 14
		// nothing is hidden.
		if (datePicker != null)
		{
			// hide the day column so only year and month can be picked
			int sdkVersion = getSDKVersionNumber();
			if (sdkVersion < Build.VERSION_CODES.HONEYCOMB)
			{
				((ViewGroup) datePicker.getChildAt(0))
						.getChildAt(2).setVisibility(View.GONE);
			}
			else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH)
			{
				((ViewGroup) ((ViewGroup) datePicker.getChildAt(0))
						.getChildAt(0)).getChildAt(2).setVisibility(
						View.GONE);
			}
		}
	}

	/**
	 * Shows the waiting dialog before queuing the request; an empty year and month are sent as
	 * they are.
	 */
	public void loadRecords(String year, String month)
	{
		showCommonDialog();
		List<BasicNameValuePair> ps = new ArrayList<BasicNameValuePair>();
		ps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ps.add(new BasicNameValuePair("year", year));
		ps.add(new BasicNameValuePair("month", month));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_kqycsm_ycsmjl", "http://203.0.113.38:8080/ydsw_webservice/services/", ps,
				new AbnormalRecordCallBack(this)));
	}

	/**
	 * Returns false and shows the network-failed toast for a null or empty reply or the literal
	 * text "fail"; any other text counts as usable.
	 */
	public boolean checkResponse(String response)
	{
		boolean sign = true;
		if (TextUtils.isEmpty(response) || response.equals("fail"))
		{
			sign = false;
			Toast.makeText(context, R.string.network_failed, Toast.LENGTH_SHORT).show();
		}
		return sign;
	}

	@Override
	public void onClick(View v)
	{
		String year = "";
		String month = "";
		switch (v.getId())
		{
			case R.id.khyc_ed_time:
				showDatePicker();
				break;
			case R.id.khyc_btn_submit:
				// The text must be empty or contain a '-'; an empty text sends an empty year and
				// month.
				String text = timeText.getText().toString();
				if (!text.equals(""))
				{
					String[] temps = text.split("-");
					year = temps[0];
					month = temps[1];
				}
				loadRecords(year, month);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kaoheyichang);

		// Calendar.MONTH starts at 0, so 8 becomes 9 and then "09" after padding; monthText is
		// always two digits.
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		month += 1;
		yearText = year + "";
		if (month < 10)
		{
			monthText = "0" + month;
		}
		else
		{
			monthText = month + "";
		}
		initViews();
	}
}
