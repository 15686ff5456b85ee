/*
 * Shows enterprise query results for the "nsrmc" and "nsrsbh" intent extras, loading pages of 10
 * from getQyxxList through QueryResultCallback. onCreate must call readExtras before loadPage
 * because both values become request parameters. initList runs after setContentView so
 * findViewById can find the list. The item-click and scroll listeners receive this activity and
 * can reach currentPage, items and loading.
 */
package com.belvetro.taximage;

import android.os.Bundle;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TaxImage_GetQYResult extends BaseActivity{
	private ListView listView;
	private String taxpayerName;
	private String taxpayerId;
	EnterpriseListAdapter adapter;
	int pageStart=0;
	int currentPage=1;
	
	List<String> items=new ArrayList<String>();
	boolean loading=false;
	/**
	 * loads one page of the enterprise query result
	 */
	final void loadPage(int page){
		try{
		// Raises loading and shows the common dialog before queuing the request. in3 is the page
		// number and in4 the fixed page size of 10. Any exception finishes the activity.
		loading=true;		
		showCommonDialog();
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0",AppConfig.operatorCode));
		params.add(new BasicNameValuePair("in1",taxpayerId));
		params.add(new BasicNameValuePair("in2",taxpayerName));
		params.add(new BasicNameValuePair("in3",page+""));		
		params.add(new BasicNameValuePair("in4","10"));
		ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "getQyxxList","http://203.0.113.10:8080/ydsw_webservice/services/",params,new QueryResultCallback(this)));
		}catch(Exception e){
			finish();
		}
	}
	/**
	 * reads the query parameters from the intent
	 */
	private void readExtras(){
		taxpayerName = getIntent().getExtras().getString(
				"nsrmc");
		taxpayerId = getIntent().getExtras().getString(
				"nsrsbh");
	}

   public void initList(){
	  listView = (ListView) findViewById(R.id.listview);
	  adapter = new EnterpriseListAdapter(this);
	  listView.setAdapter(adapter);
	  listView.setOnItemClickListener(new QYResultItemClickListener(this));
	  listView.setOnScrollListener(new QYResultScrollListener(this));	
   }	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readExtras();
		setContentView(R.layout.activity_taximage_getqyresult);
		setTitle("企业查询结果");
		addBackListener();
		initList();
		loadPage(currentPage);
		
	}

}
