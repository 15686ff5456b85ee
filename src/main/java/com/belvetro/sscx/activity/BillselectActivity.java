package com.belvetro.sscx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.a.a;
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
		tableView.a(listener);
		
		a item1 = new a("票种信息查询");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);
		a item2 = new a("购票信息查询");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
		a item3 = new a("发票验旧查询");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Intent intent = new Intent();
		if (requestCode == 1) {
			if (AppConfig.loggedIn) {
				intent.setClass(context,PzxxcxActivity.class) ;
				startActivity(intent) ;
			}
		}
		if (requestCode == 2) {
			if (AppConfig.loggedIn) {
				intent.setClass(context,GpxxcxActivity.class) ;
				startActivity(intent) ;
			}
		}
		if (requestCode == 3) {
			if (AppConfig.loggedIn) {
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
		tableView = (UITableView)findViewById(R.id.tableView);
		initMenu();
		Log.d("MainActivity", "total items: " + tableView.b());
		tableView.a();
	}
}
