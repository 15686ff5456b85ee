package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.a.a;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_fpcx_list extends BaseActivity{
	UITableView tableView;

	final void addAllItems() {
		FpcxListItemClickListener onItemClickListener = new FpcxListItemClickListener(
				this);
		tableView.a(onItemClickListener);

		a item1 = new a("新版普通发票真伪中奖查询");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);

		a item2 = new a("发票流向查询");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);

		a item3 = new a("发票验旧预申请");
		item3.a(R.drawable.fangdajing);
		tableView.a(item3);
	}

	final void addBasicItems() {
		FpcxListItemClickListener onItemClickListener = new FpcxListItemClickListener(
				this);
		tableView.a(onItemClickListener);

		a item1 = new a("新版普通发票真伪中奖查询");
		item1.a(R.drawable.fangdajing);
		tableView.a(item1);
		a item2 = new a("发票流向查询");
		item2.a(R.drawable.fangdajing);
		tableView.a(item2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sstx);

		addBackListener();
		setTitle("发 票 查 询");
		tableView = (UITableView) findViewById(R.id.tableView);
 
		loadSubMenus();

		Log.d("MainActivity", "total items: " + tableView.b());
	}

	private void loadSubMenus() {
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		param.add(new BasicNameValuePair("sfxsfpcx_fpyj", "sfxsfpcx_fpyj"));
		param.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
		ThreadPoolManager.execute(
				new HttpRequestTask("WsswInService",
						"getSubGnQx", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
						new FpcxListCallback(this)));
	}
	
}
