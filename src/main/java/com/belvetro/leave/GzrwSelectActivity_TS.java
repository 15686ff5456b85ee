/*
 * A fragment that lists work tasks filtered by year, person and a keyword, ten at a time.
 * onCreateView inflates the layout, derives the current year and zero-padded month, builds a
 * footer layout, and calls initViews to bind views, listeners and the TaskListAdapter2. It then
 * requests the person list, fills the year spinner with five years around the current one and
 * selects the current year. search sends the year digits, person id and keyword for one page and
 * keeps its TaskPageCallback in listCallback, while showDialog and dismissDialog put up and remove
 * a progress dialog. dataList, page and currentPage hold paging state, which onActivityResult
 * resets.
 */
package com.belvetro.leave;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class GzrwSelectActivity_TS extends Fragment {
	Spinner yearSpinner;
	Spinner staffSpinner;
	private ImageView backButton;
	private String[] yearItems;
	
	public Dialog dialog;
	private Button nearbyButton;
	private Button queryButton;
	private EditText editText;
	TaskListAdapter2 adapter;
  	private Calendar calendar;
  	private int currentYear;
	private int currentMonth;
	private String monthText;
	private String keyword = "";
	private ListView  listView = null;
	
	ArrayList<Map<String, Object>>  dataList = null;
	ArrayList<Map<String, Object>>  yearDataList = null;
	private  ArrayList<String>   staffNames= null;
	
	ArrayList<String> yearNames = null;
	
	/**
	 * currentPage and page are reset together, to 0 and 1, by onActivityResult.
	 */
	int currentPage = 0;
	private int pageNumber = 1;
	private int offset = 0;
	int page = 1;
	/**
	 * Starts true and is set true again by search whenever a request goes out.
	 */
	boolean isLoading = true;
	// The callback of the latest request; replies to earlier ones fill nothing.
	TaskPageCallback listCallback = null;
	
	private int selectedIndex = -1;
	
	//加载布局控件
	private  LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams matchParams = null;
	private ProgressBar progressBar = null;
	private int count=0;
	
	//查询关键字
	private EditText searchKeyEdit = null;
	
	//复选框
	 private int flag = 0;
	 private List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	 private String recordKey = "";
	 private int tempCount = 0;
	 private String currentYearMonth = "";
	 
	 //自动加载
	 private boolean autoLoad = true;
	 
	 private String selectedYearValue = "0";
	 
	 //查询信息  年度和人员信息
	 String staffCode = "";
	 String yearText = "";
	 int selectedYearIndex = 0;
	 int selectedStaffIndex = 0;
	 
		//根据月份取得季度
		String getQuarter(String month) {
			// Same mapping as in GzrwActivity1: two-digit month labels with 月 map to quarter
			// labels, and anything else, such as '5月', returns an empty string.
			String quarter = "";
			if (month.equals("01月")||month.equals("02月")||month.equals("03月")) {
				quarter = "第一季度";
			}
			if (month.equals("04月")||month.equals("05月")||month.equals("06月")) {
				quarter = "第二季度";
			}
			if (month.equals("07月")||month.equals("08月")||month.equals("09月")) {
				quarter = "第三季度";
			}
			if (month.equals("10月")||month.equals("11月")||month.equals("12月")) {
				quarter = "第四季度";
			}
			return quarter;
		}
	 
		//查询所有人员记录
		private void loadStaffList() {			
			// Asks for the person list with only the operator code; PersonListCallback handles the
			// reply, and no progress dialog is shown for this request.
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));	         
	        ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_gzrw_queryRy", "http://203.0.113.38:8080/ydsw_webservice/services/",
	        		params, new PersonListCallback (this)));
			}
		
		//查询
		final void search(String year,String staffId,int pageNumber) {
			    // Sends one page of ten tasks for the chosen year and person with the keyword box
			    // text; the callback is stored in listCallback as the request is built.
			    isLoading=true;
			    showDialog();
			    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			     // Year labels look like '   <year>年': trimming strips the leading spaces and
			     // dropping the last character removes 年, leaving the digits. A blank string makes
			     // substring(0, -1) throw.
			     String nd = year.trim().substring(0, year.trim().length()-1);
			     params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode ));
			     params.add(new BasicNameValuePair("nd",nd));
			     params.add(new BasicNameValuePair("rydm",staffId));  
			     // The task type is always sent as 1.
			     params.add(new BasicNameValuePair("rwlx","1"));
			     params.add(new BasicNameValuePair("gzrwms",searchKeyEdit.getText().toString()));
			     params.add(new BasicNameValuePair("page",pageNumber+""));
			     params.add(new BasicNameValuePair("pageSize","10"));
			     ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grgzrw_search","http://203.0.113.38:8080/ydsw_webservice/services/", params, listCallback = new TaskPageCallback(this)));
		}
		

	 //显示进度条对话框
	 public void showDialog(){
	        // Each call builds a new dialog and replaces the dialog field; touches outside it do
	        // not cancel it.
	        dialog=new Dialog(getActivity(),R.style.MyDialog);
	        dialog.setContentView(R.layout.mydialog);
	        dialog.setCanceledOnTouchOutside(false);
	        Window dialogWindow = dialog.getWindow();
	        Display d = this.getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
	        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参值
	        // Width is 65% of the screen width and height is two thirds of that width; a
	        // 1080-pixel-wide screen gives 702 by 468.
	        lp.height=(int)(0.65*d.getWidth()/1.5);
			lp.width = (int) (d.getWidth() * 0.65); // 宽度设置为屏幕的0.65
			dialogWindow.setAttributes(lp);
			dialog.show();
		}

		//初始化界面元素
		public void initViews(View rootView)
		{
			// 查询关键字编辑框
			searchKeyEdit=(EditText)rootView.findViewById(R.id.search_key);
	    	
			nearbyButton = (Button)rootView.findViewById(R.id.shenbian);
            queryButton = (Button)rootView.findViewById(R.id.chaxun);
            queryButton.setOnClickListener(new SearchClickListener(this));
             listView = (ListView) rootView.findViewById(R.id.listview);
			editText = (EditText)rootView.findViewById(R.id.edit);
			
			// dataList and the name lists are created here, so anything reading them needs
			// initViews to have run.
			dataList = new ArrayList<Map<String, Object>>();
			staffNames = new ArrayList<String>();
			yearNames = new ArrayList<String>();
            yearDataList = new ArrayList<Map<String, Object>>();
           
			adapter = new TaskListAdapter2(this,getActivity());
			backButton = (ImageView) rootView.findViewById(R.id.back);
			yearSpinner = (Spinner) rootView.findViewById(R.id.sp_niandu);
			staffSpinner = (Spinner) rootView.findViewById(R.id.sp_ry);		
		    // Both spinners get selection listeners before any adapter is set on them; the year
		    // spinner gets its adapter later in onCreateView.
		    yearSpinner.setOnItemSelectedListener(new FirstSpinnerSelectListener(this));
		    staffSpinner.setOnItemSelectedListener(new SecondSpinnerSelectListener(this));	
		    backButton.setOnClickListener(new BackClickListener4(this));
		    listView.setAdapter(adapter); 
		    listView.setOnScrollListener(new LoadMoreScrollListener2(this));
		    listView.setOnItemClickListener(new TaskItemClickListener(this));
		}
		

			//生成年份options
		   public  String[] getYearOptions(int thisYear){   
				   // Builds five labels, each with three leading spaces and the 年 suffix, from the
				   // year before thisYear at index 0 to three years after at index 4, with
				   // thisYear at index 1.
				   String[] yearItems = new String[5];
				   yearItems[4] = "   "+(thisYear+3)+"年";
				   yearItems[3] = "   "+(thisYear+2)+"年";
				   yearItems[2] = "   "+(thisYear+1)+"年";
				   yearItems[1] = "   "+thisYear+"年";
				   yearItems[0] = "   "+(thisYear-1)+"年";
				   return  yearItems;   
		 }
			
	   /**
		 * 进度条对话框消失
		 */
		public void dismissDialog() {
			// Any exception from dismiss, including a null dialog before showDialog has run, is
			// caught and ignored.
			try{
			dialog.dismiss();
			}catch(Exception e){}
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			
			// Request and result pairs 1/2 and 3/4 both reset paging to page 1, currentPage 0 and
			// an empty dataList; other pairs change nothing here.
			if(requestCode==1&&resultCode ==2){
				page = 1;
				dataList.clear();
				currentPage = 0;
			}
			if(requestCode ==3&& resultCode==4){
				page = 1;
				dataList.clear();
				currentPage = 0;
			}
		}		    
	  
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	        View rootView = inflater.inflate(R.layout.gzrwselect_zn, container, false);
	            
	        // currentMonth is made 1-based and zero-padded below ten, so March becomes '03' and
	        // currentYearMonth reads '<year>-03'.
	        calendar=Calendar.getInstance();
            Date d = new Date();
            calendar.setTime(d);
            currentYear=calendar.get(Calendar.YEAR);
            currentMonth=calendar.get(Calendar.MONTH);//注意此处得到月份会比实际月份少1
            currentMonth=currentMonth+1;
            if(currentMonth<10){
            	monthText= "0"+currentMonth;
	        }else{
	        	monthText=currentMonth+"";
	        }
            currentYearMonth = currentYear+"-"+monthText;
	        
	        // Builds a centred footer layout holding one empty TextView; this method does not
	        // attach it to the list.
	        wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			matchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			LinearLayout baseLayout = new LinearLayout(getActivity());
			baseLayout.setOrientation(LinearLayout.HORIZONTAL);
			
			progressBar = new ProgressBar(getActivity());
			progressBar.setPadding(0, 0, 15, 0);
			
			TextView textView = new TextView(getActivity());
			textView.setGravity(Gravity.CENTER_VERTICAL);
			
			baseLayout.addView(textView, matchParams);
			baseLayout.setGravity(Gravity.CENTER);
			LinearLayout moreLayout1 = new LinearLayout(getActivity());
			moreLayout1.addView(baseLayout, wrapParams);
			moreLayout1.setGravity(Gravity.CENTER);
			//初始化界面元素
			initViews(rootView);
	     //初始化加载        
	        loadStaffList();
	        
	        //初始化加载年份数组
	       yearItems = getYearOptions(currentYear);
	       // This local ArrayAdapter shadows the adapter field, so the list keeps its
	       // TaskListAdapter2.
	       ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_item,yearItems);
           adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
           yearSpinner.setAdapter(adapter); 
           // Index 1 is the current year in getYearOptions, so the spinner opens on it; the
           // person-list request was already sent above.
           yearSpinner.setSelection(1, true); 
           
			return rootView;
        }
	}
