/*
 * Shows a tax registration list built from pages of a web-service search, with a loading footer
 * made in code. onCreate sets the layout, builds the footer from a text view inside two centred
 * LinearLayouts, then calls initViews to bind the list to an empty data list, SWDJ11Adapter and
 * the item, scroll and back listeners. The footer is then added, the list is registered for a
 * context menu and page 1 is requested. loadPage shows the dialog and queues a request whose reply
 * goes to SWDJ11CallBack.
 */
package com.belvetro.main;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 税务登记，继承于BaseActivity
 */
public class SWDJActivity11 extends BaseActivity {

	private ListView listView = null;
	ArrayList<Map<String, Object>> dataList = null;
	SWDJ11Adapter listAdapter; // 适配器类
	int totalPages = 0; // 总页数
	private int pageSize = 1024;
	int currentPage = 1; // 当前加载的页数
	/**
	 * Starts true, so the list begins on the basis that more pages may follow.
	 */
	boolean hasMore = true;
	private int scrollState = -1;
	private ImageView backButton = null;
	private ProgressBar progressBar = null;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	private String pendingText = "";

	/**
	 * 请求数据函数 
	 * 
	 * @param page
	 */
	final void loadPage(int page) {
		showCommonDialog();

		List<BasicNameValuePair> group = new ArrayList<BasicNameValuePair>();
		// Unlike SWDJActivity, no sblx parameter is sent; page is turned into text, for example 1
		// as "1".
		group.add(new BasicNameValuePair("page", new StringBuilder().append(page).toString()));
		group.add(new BasicNameValuePair("pageSize", "10"));
		group.add(new BasicNameValuePair("isNeedPage", "Y"));

		ThreadPoolManager.execute(new HttpRequestTask("XtsmService", "xtsm_swgz_ny_search", "http://203.0.113.10:8080/ydsw_webservice/services/", group,
				new SWDJ11CallBack(SWDJActivity11.this)));
	}

	/**
	 * 初始化控件，给滚动控件加上响应
	 */
	public void initViews() {

		listView = (ListView) this.findViewById(R.id.list01);
		backButton = (ImageView) this.findViewById(R.id.back);

		backButton.setOnClickListener(new SWDJ11CloseListener(SWDJActivity11.this)); // 返回

		// The data list is created before the adapter, so it exists before any row is requested.
		dataList = new ArrayList<Map<String, Object>>();

		listAdapter = new SWDJ11Adapter(this);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new SWDJ11ItemClickListener(SWDJActivity11.this));
		// The scroll listener holds this activity, so it can reach currentPage, hasMore and
		// loadPage.
		listView.setOnScrollListener(new SWDJ11ScrollListener(SWDJActivity11.this));

	}

	int loadedCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.swdj_notice);
		setTitle("税务登记");

		final Calendar c = Calendar.getInstance();
		c.setTime(new Date());

		// Two reusable layout parameter sets: one that sizes to content and one that fills its
		// parent.
		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout loadLay = new LinearLayout(this);
		loadLay.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		TextView loadText = new TextView(this);
		loadText.setGravity(Gravity.CENTER_VERTICAL);
		// The text view fills the inner row, and that row is centred inside loadLayMain.
		loadLay.addView(loadText, fillParams);
		loadLay.setGravity(Gravity.CENTER);
		LinearLayout loadLayMain = new LinearLayout(this);
		loadLayMain.addView(loadLay, wrapParams);
		loadLayMain.setGravity(Gravity.CENTER);

		initViews();
		// The footer is added after initViews has set the adapter.
		listView.addFooterView(loadLayMain); // 设置列表底部视图

		// Registering the list lets a long press on a row open the context menu.
		registerForContextMenu(listView); // 为listView注册长按操作的上下文菜单

		// The first request is queued only after the list, adapter and footer are in place.
		loadPage(currentPage);
	}
}
