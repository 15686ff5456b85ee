/*
 * Lists tax reminders for the current operator and can clear them, through two web service
 * requests that both send the operator code as info3. initViews fills the code-to-name map, binds
 * the views, attaches NewWarnAdapter, shows both progress indicators and queues the load request.
 * Loaded results go to NewWarnLoadCallback and deletion results go to NewWarnEmptyCallback.
 */
package com.belvetro.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class NewWarnActivity extends BaseActivity {
	ListView listView;
	int pageIndex = 0;
	int pageNum = 1;
	boolean loading = false;

	String taxId = "";
	String warnType = "";
	NewWarnAdapter adapter;
	List<String> items = new ArrayList<String>();
	ProgressDialog progressDialog;
	/**
	 * Filled in initViews with names for reminder codes 2 through 11; get returns null for any
	 * other code.
	 */
	HashMap<Integer, String> warnTypes = new HashMap<Integer, String>();
	/**
	 * Eleven names indexed 0 to 10; some wording differs slightly from the map's values.
	 */
	String[] warnTypeNames = { "本月申报期限提醒", "税款入库情况提醒", "欠税情况提醒", "申报结束前两日申报业务自动提醒",
			"申报过期后催报提醒", "申报过期后催缴信息提醒", "本期专用发票的认证情况提醒", "本期专用发票认证到期提醒",
			"违法违章情况提醒", "预警信息", "发票验旧提醒" };
	ProgressBar progressBar;

	/**
	 * Shows the progress bar, then queues querySstxqd on the shared thread pool and returns at
	 * once.
	 */
	private void loadWarns(int pageNum) {
		progressBar.setVisibility(View.VISIBLE);
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("info3", AppConfig.operatorCode));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"LoginService", "querySstxqd",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new NewWarnLoadCallback(NewWarnActivity.this)));
	}

	/**
	 * Same parameter as loadWarns, sent to deleteSstx instead.
	 */
	final void deleteWarns() {
		List<BasicNameValuePair> p_val_pairs = new ArrayList<BasicNameValuePair>();
		p_val_pairs.add(new BasicNameValuePair("info3", AppConfig.operatorCode));
		com.selvotix.utils.ThreadPoolManager.execute(new HttpRequestTask(
				"LoginService", "deleteSstx",
				"http://203.0.113.10:8080/ydsw_webservice/services/", p_val_pairs,
				new NewWarnEmptyCallback(NewWarnActivity.this)));
	}

	public void initViews() {
		warnTypes.put(2, "税款入库情况提醒");
		warnTypes.put(3, "欠税情况提醒");
		warnTypes.put(4, "申报期结束前两日申报业务自动提醒");
		warnTypes.put(5, "申报期过后催报信息提醒");
		warnTypes.put(6, "申报期过后催缴信息提醒");
		warnTypes.put(7, "本期专用发票的认证情况提醒");
		warnTypes.put(8, "本期专用发票认证到期提醒");
		warnTypes.put(9, "违法违章情况提醒");
		warnTypes.put(10, "预警信息等");
		warnTypes.put(11, "发票验旧提醒");
		// Must be bound before loadWarns, which makes it visible.
		progressBar = (ProgressBar) this.findViewById(R.id.progressbar);
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("请稍后");
		progressDialog.setMessage("正在读取数据中。。。");
		this.setTitle("新的提醒");
		addBackListener();
		listView = (ListView) this.findViewById(R.id.listview);
		adapter = new NewWarnAdapter(NewWarnActivity.this,
				NewWarnActivity.this);
		listView.setAdapter(adapter);
		// Both the dialog and the bar are shown before the request is queued.
		progressDialog.show();
		loadWarns(pageNum);
		listView.setOnItemClickListener(new NewWarnItemListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newwarn);
		initViews();
	}
}
