/*
 * Screen for adding a personal work task for a chosen month. onCreate reads a dash-separated
 * "date" extra and takes the month from its second part. It calls initViews to wire the back, date
 * and submit buttons to their listener classes, then fills the spinner with twelve month labels
 * and selects that month. submitTask shows the common dialog and sends the operator code,
 * yearMonth, the typed task text and the given remark to the szrs_grgzrw_save operation on a
 * pooled thread. AddGzrwResultCallback receives the reply.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 添加工作任务
 */
public class AddGzrwActivity extends BaseActivity
{	
	private String[] monthLabels;
	private int month;	
	private TextView titleView = null;
	private Button cancelButton = null;
	private TextView infoView = null;
	private TextView hintView = null;
	private ListView listView = null;
	private Button confirmButton = null; 
	private ArrayList<Map<String, Object>> rows = null;
	private int offset = 0;
	private int maxSize = 1024;
	private int step = 1;
	private boolean uploading = false; 
	private ImageView backButton = null;
	private ProgressBar progressBar = null;
	private LinearLayout.LayoutParams headerParams = null;
	private LinearLayout.LayoutParams footerParams = null;
	private int retryCount = 0;
	private String taskId = "";
	private String remark = "";
	DateTitleDatePickerDialog submitter = null;
	Spinner monthSpinner = null;
	private Button dateButton = null;
	private Button submitButton = null;
	/**
	 * Sent as the "yf" parameter, with whatever value it holds when submitTask runs.
	 */
	String yearMonth = null;
	EditText taskText;
	boolean pending;
	private String date = "";
	/**
     * 提交工作任务
     */
    void submitTask(String bz)
    {
    	showCommonDialog();
    	List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
         params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode)); 
		 params.add(new BasicNameValuePair("yf", yearMonth));
		 // The text is taken from the field at call time; an empty field sends an empty string.
		 params.add(new BasicNameValuePair("gzrw", taskText.getText().toString()));
		 params.add(new BasicNameValuePair("bz ", bz));	
         // The request runs on a ThreadPoolManager thread rather than the caller's thread. The
         // reply goes to an AddGzrwResultCallback built with this activity.
         ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grgzrw_save",
                 "http://203.0.113.10:8080/ydsw_webservice/services/", params, new AddGzrwResultCallback(this)));
    }
	/**
	 * Must run after setContentView, since every findViewById here depends on the loaded layout.
	 * onCreate also needs monthSpinner from it before attaching the adapter.
	 */
	public void initViews()
	{	
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new AddGzrwCloseListener(this));
		monthSpinner = (Spinner) findViewById(R.id.time);
		dateButton = (Button) findViewById(R.id.save_date);
		submitButton = (Button) findViewById(R.id.tijiao);;
		taskText = (EditText) findViewById(R.id.ed02);
		dateButton.setOnClickListener(new SaveTaskClickListener(this));
		submitButton.setOnClickListener(new SubmitTaskClickListener3(this));
	}
	
	public String[] monthNames(int month)
	{
		// The argument has no effect: the same twelve labels come back, with index i holding month
		// i+1, so position month-1 selects the label for that month.
		String[] contents = {"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};
		return contents;
	}
	private String[] dateParts;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_gzrw_szrs);
		setTitle("添加工作任务");
		date = getIntent().getStringExtra("date");
		// The "date" extra must be present and have a numeric second dash-separated part. For
		// example, a middle part of "07" gives month 7 and spinner position 6. A missing extra or
		// a non-numeric part throws here.
		dateParts = date.split("-");
		month = Integer.parseInt(dateParts[1]);
		monthLabels = monthNames(month);
		initViews();
		ArrayAdapter<String> adapter = 
				new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, monthLabels);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    monthSpinner.setAdapter(adapter);
	    monthSpinner.setVisibility(View.VISIBLE);
	    // Expects month to be 1 to 12, so that month-1 is a valid position from 0 to 11.
	    monthSpinner.setSelection(month-1);
		
	}
	
	@Override
	protected void onRestart()
	{
		super.onRestart();
	}

}
