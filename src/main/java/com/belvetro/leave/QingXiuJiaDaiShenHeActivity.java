/*
 * Fragment that lists leave records from the szrs_qxjgl_shsearch operation with bz fixed at "1",
 * ten per page. onCreateView inflates the layout, wires the widgets in initViews, writes the
 * current year-month into timeEdit and queries page one for that month. Each search first calls
 * showDialog, which shows a fixed-size modal dialog, and passes the reply to
 * PendingLeaveListCallback; dismissDialog closes the dialog that was shown last. onActivityResult
 * clears items and queries page one again for three request and result code combinations.
 */
package com.belvetro.leave;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

public class QingXiuJiaDaiShenHeActivity extends Fragment{
	
	/**
	 * Reads the running platform's API level straight from Build.VERSION.SDK_INT.
	 */
	public static int getSdkVersion() {
		int sdkVersion = 0;
		try {
			sdkVersion = Build.VERSION.SDK_INT;
		} catch (NumberFormatException e) {
			return 0;
		}
		return sdkVersion;
	}
	private Button shenbianButton;
	private Button searchButton;
	private EditText keywordEdit;
	private ListView listView = null;
	private Button submitButton;
	private ImageView backImage;
	DatePickerTitleDialog2 datePickerDialog;
	EditText timeEdit;
	Calendar calendar;
	private int year;
	private int month;
	private String monthText;

	private String keyword="";
	LeaveListAdapter2 adapter;
	
	ArrayList<Map<String, Object>> items = null;
	private ArrayList<Map<String, Object>> cachedItems = null;
	private ArrayList<String> ids =null;
	
	int count = 0;
	int startPage = 1;
	int lastIndex = 0;
	int page=1;
	
	boolean loading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	PendingLeaveListCallback listCallback = null;
	private int lastPosition = -1;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams matchParams = null;
	private ProgressBar progressBar = null;
	int visibleCount = 0;
	int totalCount = 0;
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	String bz = "";
	int pendingCount = 0;
	private boolean firstLoad = true;
	private String status = "0";
	int clearDateFlag = 0;
	
	/**
	 * 查询
	 * @param yearMonth  年月
	 * @param keyword    关键字
	 * @param page       页号
	 */
	final void search(String yearMonth,String keyword,int page){
		// The flag is set before the task is queued; this method never clears it.
		loading = true;
		showDialog();
		
		String year = "";
		String month = "";
		
		// An empty yearMonth leaves nd and yf empty. Otherwise the text before the dash becomes nd
		// and the text after it becomes yf; input without a dash throws on the second index.
		if(!yearMonth.equals("")){
			year = yearMonth.split("-")[0];
			month = yearMonth.split("-")[1];
		}
		
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("yhdm",AppConfig.operatorCode));
		nvps.add(new BasicNameValuePair("nd",year));
		nvps.add(new BasicNameValuePair("yf",month));
		// bz is the constant "1" here; that is what separates this query from the other fragment,
		// which calls the same operation with "2".
		nvps.add(new BasicNameValuePair("bz","1"));
		nvps.add(new BasicNameValuePair("page",page+""));
		nvps.add(new BasicNameValuePair("pageSize","10"));
		
		// listCallback is reassigned inside the constructor call, before the task is handed to the
		// pool.
		HttpRequestTask task = new HttpRequestTask("RstxService","szrs_qxjgl_shsearch","http://203.0.113.1:8080/ydsw_webservice/services/",nvps, listCallback = new PendingLeaveListCallback(QingXiuJiaDaiShenHeActivity.this));
		ThreadPoolManager.execute(task);
	}
	
	
	/**
	 * Lookups go through the rootView argument because getView() still returns null while
	 * onCreateView runs; the method must run before anything touches timeEdit or items.
	 */
	public void initViews(View rootView) {
		shenbianButton = (Button) rootView.findViewById(R.id.shenbian);
		searchButton = (Button) rootView.findViewById(R.id.chaxun);
		listView = (ListView) rootView.findViewById(R.id.listview);
		keywordEdit = (EditText) rootView.findViewById(R.id.edit);
		
		items = new ArrayList<Map<String,Object>>();
		ids = new ArrayList<String>();
		cachedItems = new ArrayList<Map<String,Object>>();
		// The adapter receives both this fragment and its hosting activity.
		adapter = new LeaveListAdapter2(QingXiuJiaDaiShenHeActivity.this,getActivity());
		
		backImage = (ImageView)rootView.findViewById(R.id.back);
		submitButton = (Button)rootView.findViewById(R.id.btn_submit);
		
		timeEdit = (EditText)rootView.findViewById(R.id.time);
		timeEdit.setOnClickListener(new DatePickerOpenListener2(this));
		
		backImage.setOnClickListener(new FinishClickListener4(this));
		submitButton.setOnClickListener(new SearchClickListener5(this));
		
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new LoadMoreScrollListener5(this));
		
		// The watcher is registered before onCreateView writes the start month, so that write
		// already reaches it.
		timeEdit.addTextChangedListener(new DateTextWatcher(this));
	}


    public Dialog dialog;
    
    
    /**
     * Each call builds a new dialog and overwrites the dialog field, so dismissDialog can close
     * only the latest one; tapping outside does not close it.
     */
    public void showDialog() {

        dialog = new Dialog(getActivity(), R.style.MyDialog);

        dialog.setContentView(R.layout.mydialog);
        dialog.setCanceledOnTouchOutside(false);

		Window dialogWindow = dialog.getWindow();
		Display d = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Both sizes come from the screen width: a 1080-pixel-wide screen gives a dialog 702 wide
		// and 468 high.
		lp.height = (int) (d.getWidth() * 0.65/1.5);// 高度为对话框宽度的1/1.5  
		lp.width = (int)(d.getWidth() * 0.65); // 宽度设置为屏幕的0.65 
		dialogWindow.setAttributes(lp);
		

        dialog.show();

    }
    
    /**
     * Any error from dismiss is swallowed, e.g. the NullPointerException when showDialog has never
     * run.
     */
    public void dismissDialog(){
    	try{
    		dialog.dismiss();
    	}
    	catch(Exception e){
    		
    	}

    }
	@Override
	public void onActivityResult( int requestCode, int resultCode,Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reloads page one with timeEdit's text when request 1 returns result 2.
		if(requestCode == 1){
			if(resultCode == 2){
				page=1;
				items.clear();
				totalCount = 0;
				
				search(timeEdit.getText().toString(),bz,page);
			}
		}
		
		// The same reload applies when request 3 returns result 4.
		if(requestCode == 3){
			if(resultCode == 4){
				page=1;
				items.clear();
				totalCount = 0;
				
				search(timeEdit.getText().toString(),bz,page);
			}
		}
		// Request 100 reloads whatever the result code is.
		if(requestCode == 100){
			page=1;
			items.clear();
			totalCount = 0;
			
			search(timeEdit.getText().toString(),bz,page);
		}
		
	}
	
	  /**
	   * 递归查找视图中的DatePicker
	   * @param group 父视图
	   */
	  DatePicker findDatePicker(ViewGroup group) {
	        // Depth-first in child order: the first DatePicker reached wins, and a null group or a
	        // picker-free tree returns null.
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
	  
	  
	/**
	 * Current year and month in the form year, dash, two-digit month; it is set in onCreateView
	 * and written into timeEdit.
	 */
	String yearMonth = "";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View rootView = inflater.inflate(R.layout.qingxiujiashenhe,container,false);
		
        
		calendar = Calendar.getInstance();
		java.util.Date date = new java.util.Date();
		calendar.setTime(date);

		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		month++;
		
		// Calendar.MONTH is zero-based, hence the increment; months below 10 are padded, e.g. 7
		// becomes "07".
		if(month < 10){
			monthText = "0"+(month);
		}
		else{
			monthText = month+"";
		}
		yearMonth = year+"-"+monthText;
		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		matchParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout footerRow = new LinearLayout(this.getActivity());
		footerRow.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(this.getActivity());
		progressBar.setPadding(0, 0, 15, 0);
		
		TextView navTitle = new TextView(this.getActivity());
		navTitle.setGravity(Gravity.CENTER_VERTICAL);
		footerRow.addView(navTitle, matchParams);

		footerRow.setGravity(Gravity.CENTER);

		LinearLayout layPrgress = new LinearLayout(this.getActivity());
		layPrgress.addView(footerRow, wrapParams);
		layPrgress.setGravity(Gravity.CENTER);
		
		// This has to come before timeEdit.setText, because timeEdit is only assigned inside
		// initViews.
		initViews(rootView);
		
		// setText triggers the DateTextWatcher registered in initViews.
		timeEdit.setText(yearMonth);
		
		// page, items and count are reset so the first query starts from an empty list at page
		// one.
		page = 1;
		items.clear();
		count = 0;
        
		// The first query is for the current month; bz is passed but search sends its fixed value
		// instead.
		search(yearMonth, bz,page);
		
		return rootView;
	}
	

}
