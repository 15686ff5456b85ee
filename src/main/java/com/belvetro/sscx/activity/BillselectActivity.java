/*
 * Shows a three-row menu of invoice queries whose taps go to BillselectItemClickListener. onCreate
 * sets the layout, finds the table, lets initMenu attach the listener and add rows, logs the row
 * count, then commits. onActivityResult handles request codes 1 to 3 by opening PzxxcxActivity,
 * GpxxcxActivity or FpyjcxActivity when AppConfig.isLoggedIn is true once the launched screen
 * returns.
 */
package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

/**
 * 发票管理类查询菜单列表
 */
public class BillselectActivity extends BaseActivity{
	
	UITableView tableView;

	private void initMenu(){
		BillselectItemClickListener listener = new BillselectItemClickListener(this);
		tableView.setClickListener(listener);
		
		BasicItem item1 = new BasicItem("票种信息查询");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);
		BasicItem item2 = new BasicItem("购票信息查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
		BasicItem item3 = new BasicItem("发票验旧查询");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent = new Intent();
		// Codes 1, 2 and 3 follow the row order; the result code is ignored, only the login flag
		// decides, and other codes start nothing.
		if (requestCode == 1) {
			if (AppConfig.isLoggedIn) {
				intent.setClass(context,PzxxcxActivity.class) ;
				startActivity(intent) ;
			}
		}
		if (requestCode == 2) {
			if (AppConfig.isLoggedIn) {
				intent.setClass(context,GpxxcxActivity.class) ;
				startActivity(intent) ;
			}
		}
		if (requestCode == 3) {
			if (AppConfig.isLoggedIn) {
				intent.setClass(context,FpyjcxActivity.class) ;
				startActivity(intent) ;
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState) ;
		setContentView(R.layout.sstx) ;
		addBackListener();
		setTitle("发票管理类查询");
		// Must be found before initMenu, which adds rows to it and sets its listener.
		tableView = (UITableView)findViewById(R.id.tableView);
		initMenu();
		Log.d("MainActivity", "total items: " + tableView.getCount());
		// Committed only after initMenu has added all three rows.
		tableView.commit();
	}
}
