/*
 * Collects a new course's name, date, start and end times, unit, place, teacher, content, seat
 * count and registration deadline, and sends them to the nsrxt_kcxx_save operation. onCreate
 * records the current date and time in the year to minute fields, then initViews binds the inputs
 * and computes dsDm. It also attaches the inherited addDateDia to the date field and a separate
 * touch listener class to each time field. submitCourse joins the single course date with each
 * HH:mm field into "date time:00" strings, and FbSubmitCallback receives the reply.
 * isEndAfterStart compares two dates and isTimeRangeValid compares two clock times.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.NamedValue;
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

public class Nsrxt_Fb_Activity extends BaseActivity{
	EditText courseNameEdit;
	EditText courseDateEdit;
	EditText organizeUnitEdit;
	EditText coursePlaceEdit;
	EditText courseTeacherEdit;
	EditText courseDetailEdit;
	EditText startTimeEdit;
	EditText endTimeEdit;
	EditText deadlineEdit;
	EditText seatCountEdit;
	private String dsDm;
	private Button releaseButton;
	int year;
	int month;
	int day;
	int hour;
	int minute;
	boolean loaded;
	private int pageNo = 1;
	ArrayList<Map<String, Object>> records = null;
	private boolean submitting = false;
	ArrayList<String> timeSlots = new ArrayList();
	private List<NamedValue> attachments = new ArrayList();
	ArrayList<String> weekOptions = new ArrayList();
	
	/**
	 * loadDsDm runs before any view lookup, so dsDm is already set, or left null, by the time the
	 * submit listener exists.
	 */
	private void initViews() {
		loadDsDm();
		this.records = new ArrayList();
		this.courseNameEdit = ((EditText) findViewById(R.id.coursename));
		this.courseDateEdit = ((EditText) findViewById(R.id.coursetime));
		this.startTimeEdit = ((EditText) findViewById(R.id.coursetime1));
		this.endTimeEdit = ((EditText) findViewById(R.id.jieshuime));
		this.organizeUnitEdit = ((EditText) findViewById(R.id.organizeunit));
		this.coursePlaceEdit = ((EditText) findViewById(R.id.courseplace));
		this.courseTeacherEdit = ((EditText) findViewById(R.id.courseteacher));
		this.courseDetailEdit = ((EditText) findViewById(R.id.coursetdetail));
		this.deadlineEdit = ((EditText) findViewById(R.id.zuihouyuyue_time));
		this.seatCountEdit = ((EditText) findViewById(R.id.renshu));
		addDateDia(this.courseDateEdit, this);
		this.deadlineEdit.setOnTouchListener(new FbStartTimeTouchListener(
				this));
		this.startTimeEdit.setOnTouchListener(new FbEndTimeTouchListener(this));
		this.endTimeEdit.setOnTouchListener(new FbOpenTimeTouchListener(this));
		this.releaseButton = ((Button) findViewById(R.id.release_fabu));
		try {
			this.releaseButton
					.setOnClickListener(new FbSubmitClickListener(this));
		} catch (Exception e) {
		}
	}

	/**
	 * Builds dsDm from "1", then the four characters at indices 1 to 4 of swjgDm, then "000000".
	 * For example, "123456789" gives "1" + "2345" + "000000" = "12345000000". A code shorter than
	 * 5 characters throws StringIndexOutOfBoundsException, which is caught, and dsDm stays null.
	 */
	private void loadDsDm() {
		try {
			if (AppConfig.isLoggedIn) {
				this.dsDm = ("1" + AppConfig.swjgDm.substring(1, 5) + "000000");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Compares whole days. The millisecond gap is divided by 86400000 and truncated, so equal
	 * dates or a gap under one day give 0 and false, and one day later gives 1 and true.
	 * Unparsable input is swallowed and returns false.
	 */
	final boolean isEndAfterStart(String startDate, String endDate) {
		boolean isAfter = false;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date endDateDate = df.parse(endDate);
			Date startDateDate = df.parse(startDate);
			long nd = 86400000L;

			long ndays = (endDateDate.getTime() - startDateDate.getTime()) / nd;
			if (ndays > 0L)
				isAfter = true;
			else
				isAfter = false;
		} catch (Exception e) {

		}
		return isAfter;
	}

	/**
	 * The submitting flag only decides whether the dialog is shown. The request is still built and
	 * sent on every call, and the flag is not reset in this method. Any exception while reading
	 * the fields or queuing the task is swallowed.
	 */
	final void submitCourse() {
		try {
			if (!this.submitting) {
				this.submitting = true;
				showCommonDialog();
			}

			List<BasicNameValuePair> keyValues = new ArrayList();

			keyValues.add(new BasicNameValuePair("skmc", this.courseNameEdit
					.getText().toString()));
			// sksj is the course date text, a space, the start time and ":00", so date text D with
			// "09:30" gives "D 09:30:00".
			keyValues.add(new BasicNameValuePair("sksj", this.courseDateEdit
					.getText().toString()
					+ " "
					+ this.startTimeEdit.getText().toString() + ":00"));
			keyValues.add(new BasicNameValuePair("zzdw",
					this.organizeUnitEdit.getText().toString()));
			keyValues.add(new BasicNameValuePair("skdd",
					this.coursePlaceEdit.getText().toString()));
			keyValues.add(new BasicNameValuePair("skls",
					this.courseTeacherEdit.getText().toString()));
			keyValues.add(new BasicNameValuePair("zjnr",
					this.courseDetailEdit.getText().toString()));
			keyValues.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
			keyValues.add(new BasicNameValuePair("ds_dm", this.dsDm));
			// jssj reuses the course date, so a course always starts and ends on the same day.
			keyValues.add(new BasicNameValuePair("jssj", this.courseDateEdit
					.getText().toString()
					+ " "
					+ this.endTimeEdit.getText().toString() + ":00"));
			Log.e("TAG", this.courseDateEdit.getText().toString() + " "
					+ this.endTimeEdit.getText().toString() + ":00");
			keyValues.add(new BasicNameValuePair("sksl", this.seatCountEdit
					.getText().toString()));
			Log.e("TAG", this.courseDateEdit.getText().toString()
					+ " "
					+ this.deadlineEdit
							.getText().toString()
					+ ":00");
			// The registration deadline also reuses the course date, so only its time part comes
			// from deadlineEdit.
			keyValues.add(new BasicNameValuePair("bmjssj",
					this.courseDateEdit.getText().toString()
							+ " "
							+ this.deadlineEdit
									.getText().toString() + ":00"));

			com.selvotix.utils.ThreadPoolManager
					.execute(new HttpRequestTask("SwgzService",
							"nsrxt_kcxx_save", "http://203.0.113.10:8080/ydsw_webservice/services/", keyValues,
							new FbSubmitCallback(this)));
		} catch (Exception ex) {
		}
	}

	/**
	 * Splits each HH:mm string and returns whether start minus end, in minutes, is positive. For
	 * example, 10:15 and 09:45 give 1*60 + (15-45) = 30, so true; equal times give 0 and false. A
	 * string without ":" or with non-digit parts throws.
	 */
	public boolean isTimeRangeValid(String startTime, String endTime) {
		String arr1[] = startTime.split(":");
		int startHour = Integer.parseInt(arr1[0]);
		int startMinute = Integer.parseInt(arr1[1]);

		String arr2[] = endTime.split(":");
		int endHour = Integer.parseInt(arr2[0]);
		int endMinute = Integer.parseInt(arr2[1]);

		int nhour = startHour - endHour;
		int nminute = startMinute - endMinute;
		return nhour * 60 + nminute > 0;

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fabu_detail);
		setTitle("发布信息");
		addBackListener();
		Calendar calendar = Calendar.getInstance();
		this.year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so January is stored as 0.
		this.month = calendar.get(Calendar.MONTH);
		this.day = calendar.get(Calendar.DAY_OF_MONTH);
		this.hour = calendar.get(Calendar.HOUR_OF_DAY);
		this.minute = calendar.get(Calendar.MINUTE);
		initViews();
	}
}
