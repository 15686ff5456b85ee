/*
 * Shows a ticking clock screen with the date, hour, minute and weekday, and on creation requests
 * the operator's sign-in record from a web service while a loading dialog is up. onCreate binds
 * every view and builds the date formats before it calls refreshTime once directly and before it
 * schedules a one-second Timer task built from this activity, so the view and format fields are
 * set before either path runs. The request's reply goes to a KQSignCallback holding this activity,
 * and onDestroy cancels the timer.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.message.BasicNameValuePair;

public class KQActivity extends Activity
{
	TextView signInTimeLabel;
	TextView signInTimeText;
	TextView signInStatusText;
	TextView signOutTimeLabel;
	TextView signOutTimeText;
	TextView signOutStatusText;
	private SimpleDateFormat dateFormat;
	private SimpleDateFormat hourFormat;
	private SimpleDateFormat minuteFormat;
	private SimpleDateFormat weekFormat;
	private Date now;
	private Timer timer;
	private TimerTask ticker;

	private TextView dateText;
	private TextView hourText;
	private TextView colonText;
	private TextView weekText;
	private TextView minuteText;
	private TextView weekDateText;
	private ImageView backButton;
	private TextView titleText;

	private boolean colonHighlighted = false;

	Handler handler;

	public Dialog loadingDialog;

	boolean loaded = false;

	Context context;

	/**
	 * Parses a yyyy-MM-dd text and remaps Calendar's Sunday-first numbering to Monday=1 through
	 * Sunday=7: Calendar.MONDAY is 2 and returns 1, and Calendar.SUNDAY is 1 and returns 7. Text
	 * that does not parse throws ParseException.
	 */
	public static int getDayOfWeek(String sdate) throws ParseException
	{
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar cal = Calendar.getInstance();
		cal.setTime(sdf.parse(sdate));
		int index = cal.get(Calendar.DAY_OF_WEEK);
		if (index != Calendar.SUNDAY)
		{
			return index - 1;
		}
		return 7;
	}

	private void initTitleBar(String title)
	{
		backButton = (ImageView) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.top_title_text);
		titleText.setText(title);
		backButton.setOnClickListener(new KQCloseListener(this));
	}

	final void refreshTime()
	{
		now = new Date(System.currentTimeMillis());
		// Flipping the colon color on every call makes it blink, one color per tick, when
		// refreshTime runs once a second.
		if (colonHighlighted)
		{
			colonText.setTextColor(Color.parseColor("#FFFFFF"));
			colonHighlighted = false;
		}
		else
		{
			colonText.setTextColor(Color.parseColor("#1ed9e5"));
			colonHighlighted = true;
		}
		dateText.setText(dateFormat.format(now));
		hourText.setText(hourFormat.format(now));
		minuteText.setText(minuteFormat.format(now));
		weekDateText.setText(weekFormat.format(now));

		// Stays 0 when parsing fails, and the switch's default then shows the Monday label.
		int week = 0;
		try
		{
			// dateText was just filled by dateFormat, so the same yyyy-MM-dd pattern in
			// getDayOfWeek parses it back.
			week = getDayOfWeek(dateText.getText().toString());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		String day = "";
		switch (week)
		{
			case 1:
				day = "星期一";
				break;
			case 2:
				day = "星期二";
				break;
			case 3:
				day = "星期三";
				break;
			case 4:
				day = "星期四";
				break;
			case 5:
				day = "星期五";
				break;
			case 6:
				day = "星期六";
				break;
			case 7:
				day = "星期日";
				break;
			default:
				day = "星期一";
				break;
		}
		weekText.setText(day);
	}

	private void loadSignRecord()
	{
		// The dialog stays up until dismissLoadingDialog is called.
		this.showLoadingDialog();
		List<BasicNameValuePair> ps = new ArrayList<BasicNameValuePair>();
		ps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_qdqt",
				"http://203.0.113.38:8080/ydsw_webservice/services/", ps, new KQSignCallback(this)));
	}

	public void showLoadingDialog()
	{
		loadingDialog = new Dialog(this, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.mydialog);
		loadingDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = loadingDialog.getWindow();
		Display display = this.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams layout = dialogWindow.getAttributes();
		// Both sides come from the display width: on a 1080-pixel-wide display the dialog is 702
		// wide and 468 high, a 1.5 to 1 ratio.
		layout.height = (int) (display.getWidth() * 0.65 / 1.5);
		layout.width = (int) (display.getWidth() * 0.65);
		dialogWindow.setAttributes(layout);
		loadingDialog.show();
	}

	public void dismissLoadingDialog()
	{
		try
		{
			// Exceptions are swallowed, so a call when no dialog was ever created does nothing.
			loadingDialog.dismiss();
		}
		catch (Exception e)
		{}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kq);
		context = this;

		initTitleBar("签到查询");

		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		hourFormat = new SimpleDateFormat("HH");
		minuteFormat = new SimpleDateFormat("mm");
		weekFormat = new SimpleDateFormat("EEEE");
		now = new Date(System.currentTimeMillis());

		dateText = (TextView) this.findViewById(R.id.txt_kq_nyr);
		hourText = (TextView) this.findViewById(R.id.txt_kq_shi);
		colonText = (TextView) this.findViewById(R.id.txt_kq_maohao);
		minuteText = (TextView) this.findViewById(R.id.txt_kq_fen);
		weekDateText = (TextView) this.findViewById(R.id.txt_kq_xq);
		weekText = (TextView) this.findViewById(R.id.xingqi);

		signInTimeLabel = (TextView) findViewById(R.id.sbsj);
		signInTimeText = (TextView) findViewById(R.id.sb_sj);
		signInStatusText = (TextView) findViewById(R.id.sb_zt);

		signOutTimeLabel = (TextView) findViewById(R.id.xbsj);
		signOutTimeText = (TextView) findViewById(R.id.xb_sj);
		signOutStatusText = (TextView) findViewById(R.id.xb_zt);

		timer = new Timer();
		handler = new KQHandler(this);

		ticker = new KQRefreshTask(this);

		// The first run comes one second after scheduling, then one every second; the direct
		// refreshTime call below fills the views at once instead of leaving them blank for that
		// first second.
		timer.schedule(ticker, 1000, 1000);

		refreshTime();

		loadSignRecord();
	}

	@Override
	protected void onDestroy()
	{
		// Cancelling stops the timer thread and its scheduled task, so it no longer runs once the
		// activity is gone.
		if (timer != null)
		{
			timer.cancel();
		}
		super.onDestroy();
	}
}
