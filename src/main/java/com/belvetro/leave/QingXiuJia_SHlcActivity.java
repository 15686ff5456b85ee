/*
 * Shows the entries that szrs_qxjgl_queryShlc returns for one leave record, whose id comes from
 * the "id" extra of the starting intent. onCreate reads that id, builds a footer holding a centred
 * text row, then runs initViews, which wires the list, adapter, scroll listener and back image. It
 * then attaches the footer, registers the list for a context menu and calls loadData. loadData
 * shows the common dialog and sends the operator code and the record id, passing the reply to
 * ShlcCallback.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;

/**
 * 审核流程Activity
 * 
 */
public class QingXiuJia_SHlcActivity extends BaseActivity {

	ShlcAdapter shlcAdapter;

	private ListView listView = null;
	ArrayList<Map<String, Object>> items = null;

	int scrollOffset = 0;

	private int pageSize = 1024;

	/** 当前滚动页号 **/
	private int page = 1;

	/**
	 * Starts out true, and loadData sets it to true again before every request.
	 */
	boolean loading = true;

	private int lastPosition = -1;

	/** 返回按钮 **/
	private ImageView backImage = null;
	private ProgressBar progressBar = null;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams matchParams = null;

	int count = 0;
	/**
	 * Record id sent as qxjglId; it stays empty when the intent carries no "id" extra.
	 */
	private String qxjglId = "";

	/**
	 * 刷新列表
	 * 
	 * @param page
	 */
	private void loadData(int page) {
		loading = true;
		showCommonDialog();
		// Only two parameters go out, the operator code and the record id, so every call asks for
		// the same data.
		List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
		nvps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		nvps.add(new BasicNameValuePair("qxjglId", qxjglId));

		HttpRequestTask task = new HttpRequestTask("RstxService",
				"szrs_qxjgl_queryShlc",
				"http://203.0.113.1:8080/ydsw_webservice/services/", nvps,
				new ShlcCallback(QingXiuJia_SHlcActivity.this));
		ThreadPoolManager.execute(task);
	}

	/**
	 * 初始化View
	 */
	public void initViews() {

		listView = (ListView) findViewById(R.id.listview2);
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setOnClickListener(new ShlcBackListener(this));
		items = new ArrayList<Map<String, Object>>();
		shlcAdapter = new ShlcAdapter(this);
		listView.setAdapter(shlcAdapter);

		listView.setOnScrollListener(new ShlcScrollListener(this));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qxj_shlc);
		setTitle("审核结果");
		
		// Only a non-null extra replaces the empty default.
		if(getIntent().getStringExtra("id") != null){
			qxjglId = getIntent().getStringExtra("id");
		}

		Calendar calendar = Calendar.getInstance();
		java.util.Date date = new java.util.Date();
		calendar.setTime(date);

		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		matchParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout footerRow = new LinearLayout(this);
		footerRow.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);

		TextView navTitle = new TextView(this);
		navTitle.setGravity(Gravity.CENTER_VERTICAL);
		footerRow.addView(navTitle, matchParams);

		footerRow.setGravity(Gravity.CENTER);

		LinearLayout layPrgress = new LinearLayout(this);
		layPrgress.addView(footerRow, wrapParams);
		layPrgress.setGravity(Gravity.CENTER);

		// Must come first, because listView is assigned inside initViews and both the footer and
		// the context-menu registration use it.
		initViews();

		// 添加底部信息
		this.listView.addFooterView(layPrgress);

		// Long presses on list rows will open this activity's context menu.
		registerForContextMenu(listView);

		// page is still 1 here, its initial value.
		loadData(page);
	}

}
