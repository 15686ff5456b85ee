/*
 * Builds the tax-tools menu as a table of ten items, all routed to ToolItemClickListener, and
 * opens a scanned code's text in a viewer when a scan result returns. queryRemote shows the dialog
 * and queues a queryzqrl request with no parameters, whose reply goes to CalendarCallback.
 * onCreate fills the table through addItems before calling commit.
 */
package com.belvetro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;
import br.com.dina.ui.widget.UITableView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Tool extends BaseActivity {
	UITableView tableView;

	/**
	 * The order of the addBasicItem calls is the order shown on screen. The listener is set before
	 * any item is added.
	 */
	private void addItems() {
		BasicItem item;

		ToolItemClickListener itemClick = new ToolItemClickListener(this);
		tableView.setClickListener(itemClick);

		item = new BasicItem("公共查询");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("办税地图");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("征期日历");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("税法宣传二维码扫描");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("税法查询");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("咨询12366");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("联系我们");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("离线地图下载");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("移动办税分享");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);

		item = new BasicItem("帮助中心");
		item.setDrawable(R.drawable.fangdajing);
		tableView.addBasicItem(item);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tool);
		// 设定返回键监听
		addBackListener();
		setTitle("办  税  工  具");
		tableView = (UITableView) findViewById(R.id.tableView);
		addItems();
		tableView.commit();
	}

	/**
	 * Sends an empty parameter list; the common dialog is shown before the request is queued.
	 */
	final void queryRemote() {
		showCommonDialog();
		ArrayList<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
		ThreadPoolManager.execute(
				new HttpRequestTask("LoginService",
						"queryzqrl", "http://203.0.113.10:8080/ydsw_webservice/services/", param,
						new CalendarCallback(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only a RESULT_OK result is read, taking the scanned text from the "result" extra; other
		// result codes are ignored.
		if (resultCode == RESULT_OK) {
			Bundle extras = data.getExtras();
			String scanResult = extras.getString("result");

			try {
				if (!scanResult.contains("http:") && !scanResult.contains("https:") && scanResult.contains("www")) {
					scanResult = "http://" + scanResult;
				}

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri content_url = Uri.parse(scanResult);
				intent.setData(content_url);
				startActivity(intent);
			} catch (Exception ex) {
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}

			if (scanResult.contains("http:") || !scanResult.contains("www")) {
			}
		}
	}

}
