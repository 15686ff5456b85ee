/*
 * Shows one notice whose id comes from the "id" extra. onCreate stores the id, and initViews finds
 * the title, content and date views, sets up the progress dialog and calls loadDetail. loadDetail
 * shows the dialog and sends the id as info1 to the "getTzggxx" operation, and
 * NoticeDetailCallback receives the reply.
 */
package com.belvetro.sscx.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NoticeDetilActivity extends BaseActivity {
	TextView titleView,contentView,dateView;
	TextView checkButton;
	ProgressBar progressBar;
	ProgressDialog progressDialog;
	String noticeId="";
	
	int offset=0;
	int pageNumber=1;
	
	boolean loading=false;
	
	String keyword="";
	String lastText="";
	
	List<String>items=new ArrayList<String>();
	
	
	private void loadDetail(){
		progressDialog.show();
		
		List<BasicNameValuePair> pairs=new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("info1", noticeId));
		
		
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getTzggxx", "http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new NoticeDetailCallback(this)));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notice_detil);
		// If the Intent has no extras, getExtras returns null. The exception is caught, noticeId
		// keeps its initial value, and the request is still sent.
		try{
			noticeId=getIntent().getExtras().getString("id");
		}catch(Exception e){
		}
		initViews();
	}
	
	public void initViews(){
		checkButton=(TextView)findViewById(R.id.check);
		titleView=(TextView)findViewById(R.id.tv01);
		contentView=(TextView)findViewById(R.id.tv02);
		dateView=(TextView)findViewById(R.id.tv03);
		
		progressBar=(ProgressBar)findViewById(R.id.progressbar);
		progressDialog=new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		setTitle("通知公告");
		addBackListener();
		
		// Must come after progressDialog is created, because loadDetail calls show on it.
		loadDetail();
		
	}

}
