/*
 * Shows notices for a date range, ten per page. initViews builds the progress dialog, attaches
 * date dialogs and NoticeListAdapter, shows the dialog and requests page 1, then registers the
 * search, paging and item-click listeners. loadNotices sends both date texts, AppConfig.staffCode,
 * the page number and the page size as info1 to info5 to the "getTzgg1" operation;
 * NoticeListCallback handles the reply.
 */
package com.belvetro.sscx.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NoticeActivity extends BaseActivity  {

	ListView listView;
	EditText startTime,endTime;
	
	TextView checkButton;
	ProgressBar progressBar;
	
	ProgressDialog progressDialog; 
	
	
	int offset=0;
	int pageNumber=1;
	
	boolean loading=false;
	
	String keyword="";
	String lastText="";
	
	NoticeListAdapter noticeAdapter;
	
	List<String>items=new ArrayList<String>();
	
	/**
	 * Sets loading and shows the progress bar before queueing the request. The page goes out as a
	 * decimal string, so 2 becomes "2".
	 */
	final void loadNotices(int page){
		loading=true;
		
		progressBar.setVisibility(View.VISIBLE);
		
		List<BasicNameValuePair> pairs=new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("info1", startTime.getText().toString()));
		pairs.add(new BasicNameValuePair("info2", endTime.getText().toString()));
		pairs.add(new BasicNameValuePair("info3", AppConfig.staffCode));
		pairs.add(new BasicNameValuePair("info4", page+""));
		// The page size is fixed at ten rows per request.
		pairs.add(new BasicNameValuePair("info5", "10"));
		
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getTzgg1", "http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new NoticeListCallback(this)));
	
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice);
		
		initViews();
	}
	
	public void initViews(){
		checkButton=(TextView)findViewById(R.id.check);
		progressBar=(ProgressBar)findViewById(R.id.progressbar);
		progressDialog=new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		setTitle("通知发布");
		addBackListener();
		
		startTime=(EditText)findViewById(R.id.starttime);
		endTime=(EditText)findViewById(R.id.endtime);
		
		
		
		addDateDia(startTime, this);
		addDateDia(endTime, this);
		
		listView=(ListView)findViewById(R.id.listview);
		noticeAdapter=new NoticeListAdapter(this, this);
		listView.setAdapter(noticeAdapter);
		
		// The dialog is already showing by the time the first request is queued.
		progressDialog.show();
		loadNotices(pageNumber);
		
		// Listeners are registered only after the first request has been queued, using whatever
		// the date fields hold at that moment.
		checkButton.setOnClickListener(new NoticeSearchClickListener(this));
		listView.setOnScrollListener(new NoticePagingScrollListener(this));
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
		
	}
	

}
