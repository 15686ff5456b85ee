/*
 * Shows a paged list of work-task records for one person, filtered by a keyword and a start and
 * end date, and wires add, delete and submit buttons to listeners, with deleteRecord and
 * submitRecord sending a record id. onCreate reads the title name, a preselected date and a staff
 * code from the intent and records today's year and month. It then calls initViews, which binds
 * the views and creates the list adapter, before the first searchRecords call. Each request runs
 * on ThreadPoolManager as an HttpRequestTask whose callback receives the reply. The shared
 * dataList, pageNumber and remark fields are reset by onRestart, which reloads page one.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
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

public class GzrwActivity1 extends BaseActivity {
	
	private Button submitButton;
	private Button deleteButton;
	private Button addButton;
	TaskListAdapter adapter;
	private TextView searchKeyView = null;        
	private Button queryButton = null; 
	TextView startDateView = null;
    TextView endDateView = null;
	private ListView listView = null;
	private Button loadMoreButton = null;
	/**
	 * Rows shown by the list; created in initViews, so searchRecords and onRestart need initViews
	 * to have run first.
	 */
	ArrayList<Map<String, Object>>  dataList = null; 
	int itemCount = 0; 
	private int bufferSize = 1024;
	/**
	 * Page asked for by the first search in onCreate; onRestart puts it back to 1.
	 */
	int pageNumber = 1;
	/**
	 * Set to true by searchRecords each time a request starts.
	 */
	boolean isLoading = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	TaskListCallback listCallback = null;
	private ImageView backButton = null;
	private ProgressBar progressBar = null;
	private  LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams matchParams = null;
	int count = 0;
	String staffCode = "";
	private String taxpayerName = ""; 
	String selectedDate = "";
	TitleDatePickerDialog2 helperAdapter = null;
	
	 //复选框
	 int flag = 0;
	 List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	 String remark = "";
	 
	 /**
	  * Filled in onCreate from the current calendar; currentMonth is zero-based, so January is 0.
	  */
	 int currentYear;
	 private int currentMonth;
	 private int currentDay;
	 private int daysInMonth ;
	 

	 
	    /**
	     * Takes a 1-based month. Sets the calendar to day 1 of that month, then rolls the day
	     * field back by one, which wraps to the month's last day without changing month or year;
	     * month 2 of a leap year gives 29, month 4 gives 30.
	     */
	    public static int getDaysInMonth(int year, int month) {
	        Calendar cal = Calendar.getInstance();
	        cal.set(Calendar.YEAR, year);
	        cal.set(Calendar.MONTH, month - 1);
	        cal.set(Calendar.DATE, 1);
	        cal.roll(Calendar.DATE, -1);
	        int maxDate = cal.get(Calendar.DATE);
	        return maxDate;
	    }
		
		//递归查找子视图中的DatePicker
		DatePicker findDatePicker(ViewGroup group) {
			// Depth-first search in child order: returns the first DatePicker found directly or
			// inside a nested ViewGroup, and null when the group is null or holds none.
			if (group != null) {
				int childCount = group.getChildCount();
				for (int i = 0; i < childCount; i++) {
					View child = group.getChildAt(i);
					if (child instanceof DatePicker) {
						return (DatePicker) child;
					}
					if (child instanceof ViewGroup) {
						DatePicker picker = findDatePicker((ViewGroup) child);
						if (picker != null) {
							return picker;
						}
					}
				}
			}
			return null;
		}
		
		//查询记录
		void searchRecords(int pageNumber,String remark) {
 			// Asks for one page of ten records: shows the progress dialog, marks loading, and
 			// sends the keyword, start and end date text, remark and page number. The new
 			// TaskListCallback is stored in listCallback in the same expression, before the task
 			// runs.
 			showCommonDialog();
             isLoading=true;
			int size = dataList.size();				
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
	        params.add(new BasicNameValuePair("key", searchKeyView.getText().toString()));
	        params.add(new BasicNameValuePair("startDate", startDateView.getText().toString()));
	        params.add(new BasicNameValuePair("endDate", endDateView.getText().toString()));
	        params.add(new BasicNameValuePair("bz", remark));
	        params.add(new BasicNameValuePair("page", pageNumber+""));
	        params.add(new BasicNameValuePair("pageSize", "10"));
	        ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzrw_searchV2","http://203.0.113.38:8080/ydsw_webservice/services/", params, listCallback = new TaskListCallback( this)));
		}
		//删除记录
		void deleteRecord(String kid){
			// Sends the record id with the operator code; the reply goes to a TaskRequestCallback.
			showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("id", kid));
	        params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
	        ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grgzrw_delete",
	        		"http://203.0.113.38:8080/ydsw_webservice/services/", params, new TaskRequestCallback(this)));
		}
		//日期的比较
		
		boolean isEndAfterStart(String startDate,String endDate){
			// Parses both strings as yyyy-MM-dd and takes the difference in whole days by integer
			// division; only a positive count gives true. Day 1 to day 2 of a month gives
			// 86,400,000 ms / 86,400,000 = 1, so true; equal dates give 0, so false; any parse
			// failure is swallowed and leaves false.
			boolean b=false;
			DateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
				try{
				 Date endD=sdf.parse(endDate);
				 Date startD=sdf.parse(startDate);
				 long value = (endD.getTime()-startD.getTime())/(1000 * 60 * 60 * 24);
				 if(value>0) {
					 b=true;
				 }
			}catch(Exception e){
				
			}
	     return b;
	}
		
		public static int getSdkVersion() {
		    // Returns the platform API level; the fallback of 0 applies only if the conversion
		    // throws NumberFormatException.
		    int sdkVersion;
		    try {
		        sdkVersion = Integer.valueOf(android.os.Build.VERSION.SDK_INT);
		    } catch (NumberFormatException e) {
		        sdkVersion = 0;
		    }
		    return sdkVersion;
		}
	 
		//提交的记录方法
		final void submitRecord(String kid) {
			// Same request shape as deleteRecord, a record id plus the operator code, but it calls
			// a different service method and a TaskDeleteCallback handles the reply.
			showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("id", kid));
	        params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
	        ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grgzrw_tj","http://203.0.113.38:8080/ydsw_webservice/services/", params, new TaskDeleteCallback(this)));
		}
			
			
			//根据时间截取季度
			final String getQuarter(String month) {	
				   
				  // Maps a two-digit month label with the 月 suffix to its quarter label by testing
				  // the three months of each quarter; '05月' falls in the second group. Any other
				  // string, such as '5月' without the leading zero, leaves the result empty.
				  String sss= ""; 
				  if (month.equals("01月")||month.equals("02月")||month.equals("03月")) {
					   sss = "第一季度";
				}
				  if (month.equals("04月")||month.equals("05月")||month.equals("06月")) {
					   sss = "第二季度";
				    }
				  if (month.equals("07月")||month.equals("08月")||month.equals("09月")) {
					   sss = "第三季度";
				    }
				  if (month.equals("10月")||month.equals("11月")||month.equals("12月")) {
					  sss = "第四季度";
					  
				  }
				  return sss;	
				}


		
		//初始化列表
		public void initViews(){
			// Binds views and listeners and creates dataList and the adapter. It reads currentYear
			// and currentMonth, so onCreate must set them before calling it.
			submitButton= (Button) findViewById(R.id.tijiao);
			deleteButton=(Button) findViewById(R.id.shanchu);
			addButton=(Button) findViewById(R.id.xinzeng);
			addButton.setOnClickListener(new AddTaskClickListener(this));
			deleteButton.setOnClickListener(new DeleteTaskClickListener(this));
			submitButton.setOnClickListener(new SubmitTaskClickListener2(this));
			searchKeyView = (TextView)findViewById(R.id.search);
            queryButton = (Button)findViewById(R.id.chaxun);           
            startDateView = (TextView)findViewById(R.id.text_date); 
            endDateView = (TextView)findViewById(R.id.text_date1); 
            
            // A date passed in the intent fills both fields; otherwise both show year and 1-based
            // month with no zero padding, so month index 2 shows as '<year>-3'.
            if (selectedDate!=null){
            	startDateView.setText(selectedDate);
                endDateView.setText(selectedDate);
            }else {     
            //加载当前日期
           startDateView.setText(currentYear+"-"+(currentMonth+1));
           endDateView.setText(currentYear+"-"+(currentMonth+1));
            }            
            listView = (ListView)findViewById(R.id.listview2);
            backButton = (ImageView) findViewById(R.id.back); 
            backButton.setOnClickListener(new BackClickListener3(this));
            dataList = new ArrayList<Map<String, Object>>();
            adapter = new TaskListAdapter(this);
            listView.setAdapter(adapter); 
            listView.setOnScrollListener(new ListScrollListener2(this));     	
		}
		
		@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	 }
		
		@Override
	    public void onCreate(Bundle savedInstanceState){
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.gzrw_szrs);	
	        // The title uses the name passed in the intent, falling back to the logged-in user
	        // name from AppConfig.
	        taxpayerName = getIntent().getStringExtra("bpjrname"); 	
            if(taxpayerName!=null) {        	
            	this.setTitle(taxpayerName+"的工作任务");       	
            }else {
            	this.setTitle(AppConfig.userName+"的工作任务");
            }
            
            selectedDate = getIntent().getStringExtra("time"); 
			// The 'time' extra is split on '-' and its first two parts are parsed as year and
			// 1-based month; a value with fewer than two parts or with non-numeric parts throws
			// here.
			if (selectedDate!=null){
				String[] dateParts=selectedDate.split("-");;
				daysInMonth = getDaysInMonth(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]));
			 }
	        
	        Calendar calendar=Calendar.getInstance();
            Date d = new Date();
            calendar.setTime(d);
            
            //获取当前系统的年、月
            staffCode = getIntent().getStringExtra("czrydm");
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);//注意此处得到月份会比实际月份少1
            currentDay = calendar.get(Calendar.DATE);
            
	        //获取布局元素
	        wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			// Builds a centred footer row holding a single empty TextView, added to the list once
			// initViews has bound listView.
			LinearLayout baseLayout = new LinearLayout(this);
			baseLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			progressBar = new ProgressBar(this);
			progressBar.setPadding(0, 0, 15, 0);
			
			TextView textView = new TextView(this);
			textView.setGravity(Gravity.CENTER_VERTICAL);
			
			baseLayout.addView(textView, matchParams);
			baseLayout.setGravity(Gravity.CENTER);
			
			LinearLayout moreLayout1 = new LinearLayout(this);
			moreLayout1.addView(baseLayout, wrapParams);
			moreLayout1.setGravity(Gravity.CENTER);
			//初始化界面元素
			initViews();  
	       
			// The footer and the context menu both need listView, which initViews bound just
			// above.
			listView.addFooterView(moreLayout1);
			registerForContextMenu(listView);
			//初始化界面，开始查询 
			
			remark="";
			searchRecords(pageNumber,remark); 
		    queryButton.setOnClickListener(new Gzrw1SearchClickListener(this));
		    startDateView.setOnClickListener(new Gzrw1DatePickerClickListener(this));
			endDateView.setOnClickListener(new OpenDatePickerListener(this));			
	  }
		
	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to the activity drops the loaded rows and tells the adapter, then resets to
		// page 1 and an empty remark, so the reload starts from a fresh first page.
		dataList.clear();
		adapter.notifyDataSetChanged(); 
		pageNumber = 1;
		remark="";
		searchRecords(1,remark); 
	}
	
}
