/*
 * Shows a list of four declaration options for small-scale taxpayers and starts a background
 * web-service query for the option picked. The table is filled and committed in onCreate, and one
 * ListOptionClickListener built with this activity serves every row. querySubmitStatus queues each
 * request on ThreadPoolManager and passes the response to a callback object that is also built
 * with this activity. When a started activity returns, onActivityResult opens the matching screen,
 * or repeats the type 4 query, but only while AppConfig.isLoggedIn is set.
 */
package com.belvetro.mobile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SmallscaleListActivity extends BaseActivity {
	UITableView tableView;
	List<String> reasons = new ArrayList<String>();
	boolean loading = false;

	/**
	 * Every row gets the same icon, and rows are appended in the order shown. Both the listener
	 * and the rows must be added before commit in onCreate.
	 */
	private void loadItems() {
		ListOptionClickListener clickListener = new ListOptionClickListener(this);
	 
		this.tableView.setClickListener(clickListener); 
		
		BasicItem item = new BasicItem("纳税申报表(小规模_企业)");
		item.setDrawable(R.drawable.fangdajing);
		this.tableView.addBasicItem(item); 
		
		item = new BasicItem("纳税申报(小规模_企业)附列资料");
		item.setDrawable(R.drawable.fangdajing);
		this.tableView.addBasicItem(item);  
		
		item = new BasicItem("纳税申报附列资料（四）");
		item.setDrawable(R.drawable.fangdajing);
		this.tableView.addBasicItem(item);
		
		item = new BasicItem("确认申报");
		item.setDrawable(R.drawable.fangdajing);
		this.tableView.addBasicItem(item);
	}
	
	/**
	 * Types 1 to 3 send the same query with the same two parameters and differ only in the
	 * callback that receives the response. Type 4 calls a different operation with four
	 * parameters. Any other value returns at once, with no dialog and no request. Each call builds
	 * a new parameter list, so parameters never carry over between calls.
	 */
	final void querySubmitStatus(int type) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		switch (type) {
		case 1:
			// The dialog is shown before the task is queued, so it is already on screen while the
			// request runs on a pool thread.
			showCommonDialog();
			params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
			params.add(new BasicNameValuePair("in1", "Y002"));
			ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "querysbqx", 
					"http://203.0.113.38:8080/ydsw_webservice/services/", params, new PermissionToTaxDeclarationCallback(this)));
			break; 
		case 2:
			showCommonDialog();
			params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
			params.add(new BasicNameValuePair("in1", "Y002"));
			ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "querysbqx",  
					"http://203.0.113.38:8080/ydsw_webservice/services/", params, new PermissionToAnnexCallback(this)));
			break;
		case 3:
			showCommonDialog();
			params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
			params.add(new BasicNameValuePair("in1", "Y002"));
			ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "querysbqx",   
					"http://203.0.113.38:8080/ydsw_webservice/services/", params, new PermissionToAnnexIVCallback(this)));
			break;
		case 4:
			showCommonDialog();
			params.add(new BasicNameValuePair("in0", AppConfig.staffCode));
			params.add(new BasicNameValuePair("in1", "shsj"));
			params.add(new BasicNameValuePair("in2", "10101"));
			params.add(new BasicNameValuePair("in3", "xgm"));
			ThreadPoolManager.execute(new HttpRequestTask("QywsbsywService", "qrsbXgm",    
					"http://203.0.113.38:8080/ydsw_webservice/services/", params, new SubmitPermissionCallback(this)));
			break;
		default:
			break;
		}
	}
	
	/**
	 * The four request codes are checked one by one and each check also needs
	 * AppConfig.isLoggedIn. Example: requestCode 2 with isLoggedIn true starts
	 * SmallscaleEnterpriseAnnexActivity, while requestCode 2 with isLoggedIn false does nothing.
	 * The resultCode and data arguments are not read.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent = new Intent();
		if (requestCode == 1 && AppConfig.isLoggedIn) { 
			intent.setClass(context, SmallscaleTaxDeclarationActivity.class);
			startActivity(intent);
		}
		if (requestCode == 2 && AppConfig.isLoggedIn) { 
			intent.setClass(this, SmallscaleEnterpriseAnnexActivity.class);
			startActivity(intent);
		}
		if (requestCode == 3 && AppConfig.isLoggedIn) { 
			intent.setClass(this, SmallscaleEnterpriseAnnexIVActivity.class);
			startActivity(intent);
		}
		if (requestCode == 4 && AppConfig.isLoggedIn) {  
			// Code 4 opens no screen directly; it sends the type 4 query again.
			querySubmitStatus(4);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sstx);
		addBackListener();
		setTitle("小规模纳税人申报");
		
		// tableView must be assigned before loadItems runs, because loadItems uses it right away.
		this.tableView = (UITableView) findViewById(R.id.tableView);

		loadItems();

		Log.d("MainActivity", "total items: " + this.tableView.getCount());
		// commit comes after every row has been added.
		this.tableView.commit();
	}
}
