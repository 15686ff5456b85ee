/*
 * Builds the invoice-query menu. onCreate sets up the table and calls loadSubMenus, which queues a
 * getSubGnQx request carrying the operator code; the reply goes to FpcxListCallback. addAllItems
 * adds three entries and addBasicItems adds only the first two. Both use the same
 * FpcxListItemClickListener, and neither calls commit.
 */
package com.belvetro;

import android.os.Bundle;
import android.util.Log;

import br.com.dina.ui.model.BasicItem;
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

	/**
	 * Adds three entries. The first two match addBasicItems, so positions 0 and 1 name the same
	 * entries in either menu.
	 */
	final void addAllItems() {
		FpcxListItemClickListener onItemClickListener = new FpcxListItemClickListener(
				this);
		tableView.setClickListener(onItemClickListener);

		BasicItem item1 = new BasicItem("新版普通发票真伪中奖查询");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);

		BasicItem item2 = new BasicItem("发票流向查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);

		BasicItem item3 = new BasicItem("发票验旧预申请");
		item3.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item3);
	}

	/**
	 * Adds the two-entry menu without the verification pre-application item.
	 */
	final void addBasicItems() {
		FpcxListItemClickListener onItemClickListener = new FpcxListItemClickListener(
				this);
		tableView.setClickListener(onItemClickListener);

		BasicItem item1 = new BasicItem("新版普通发票真伪中奖查询");
		item1.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item1);
		BasicItem item2 = new BasicItem("发票流向查询");
		item2.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item2);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sstx);

		addBackListener();
		setTitle("发 票 查 询");
		tableView = (UITableView) findViewById(R.id.tableView);
 
		// Nothing is added to the table here; filling it is left to whatever handles the reply.
		loadSubMenus();

		// Runs right after the request is queued and does not wait for the reply.
		Log.d("MainActivity", "total items: " + tableView.getCount());
	}

	private void loadSubMenus() {
		List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		// This key is sent with its own name as its value.
		param.add(new BasicNameValuePair("sfxsfpcx_fpyj", "sfxsfpcx_fpyj"));
		param.add(new BasicNameValuePair("czrydm", AppConfig.operatorCode));
		ThreadPoolManager.execute(
				new HttpRequestTask("WsswInService",
						"getSubGnQx", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
						new FpcxListCallback(this)));
	}
	
}
