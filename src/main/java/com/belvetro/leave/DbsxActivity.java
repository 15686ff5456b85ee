/*
 * Activity showing a to-do reminder list, for the current user or for a person named in the launch
 * extras, with a search box. onCreate sets the title, builds a list footer, wires the list and
 * loads the first page. loadPage sends the search text and page number to the server and keeps the
 * newest ListLoadCallback in listCallback. loadTodoTasks sends a reminder path and time, with its
 * reply going to SubmitResultCallback2. The list, its items and the paging fields are reached by
 * listener and callback objects through the activity reference they are given.
 */
package com.belvetro.leave;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;

/**
 * 待办提醒列表
 * 
 */
public class DbsxActivity extends BaseActivity {
	// 搜索框
	private TextView searchView = null;
	// 查询按钮
	private Button searchButton = null;
	// 列表拦
	private ListView listView = null;
	// 列表数据集合
	ArrayList<Map<String, Object>> items = null;
	// 列表适配器
	ListAdapter adapter;
	// 当前页索引
	int pageIndex = 0;
	// 每页的条数
	private int pageLimit = 1024;
	// 起始页
	int startPage = 1;
	// 加载标志位
	boolean loading = true;
	// The callback of the latest request; replies to earlier ones fill nothing.
	ListLoadCallback listCallback = null;
	// 菜单条目id
	private int selectedIndex = -1;
	// 返回图标
	private ImageView backButton = null;
	// 加载进度条
	private ProgressBar progressBar = null;
	// 包容型布局
	private LinearLayout.LayoutParams wrapParams = null;
	// 填充型布局
	private LinearLayout.LayoutParams matchParams = null;
	// 列表滚动状态
	// 0-STOP 1-DRAG 2-FILING
	private int scrollState = 0;
	private String bpjrName = "";

	final void loadPage(int page) {
		// Sets loading before the request and asks for the given page with a fixed size of 10
		// rows, not pageLimit. It reads searchView, so it can run only after initViews.
		loading = true;
		showCommonDialog();
		// 基础请求
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 添加当前用户id
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// 添加搜索关键字
		params.add(new BasicNameValuePair("key", searchView.getText()
				.toString()));
		// 添加分页信息
		params.add(new BasicNameValuePair("page", page + ""));
		params.add(new BasicNameValuePair("pageSize", 10 + ""));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_dbsx_search",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				listCallback = new ListLoadCallback(this)));
	}

	// 待办任务 start
	/**
	 * 执行待办提醒任务
	 */
	final void loadTodoTasks(String path, String txsj) {
		// Shows the progress dialog and sends the path and time unchanged; the outcome is handled
		// by SubmitResultCallback2.
		showCommonDialog();
		// 基础请求
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 添加当前用户id
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// 提醒路径
		params.add(new BasicNameValuePair("path", path));
		// 提醒时间
		params.add(new BasicNameValuePair("txsj", txsj));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_dbsx_gzrw",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new SubmitResultCallback2(this)));
	}

	// 待办任务 end

	/**
	 * 初始化页面元素
	 * */
	public void initViews() {
		searchView = (TextView) findViewById(R.id.search);
		searchButton = (Button) findViewById(R.id.chaxun);
		listView = (ListView) findViewById(R.id.listview2);
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new FinishClickListener(this));
		// items and adapter are created here, so they are non-null only after initViews has run.
		items = new ArrayList<Map<String, Object>>();
		adapter = new ListAdapter(this);
		listView.setAdapter(adapter);
		//代办的点击事件
		listView.setOnItemClickListener(new ListItemClickListener(this));
		listView.setOnScrollListener(new ListScrollListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置布局文件
		setContentView(R.layout.dbsx_szrs);
		// The title uses the bpjrname extra when present, otherwise the logged-in user name.
		bpjrName = getIntent().getStringExtra("bpjrname");
		if (bpjrName != null) {
			setTitle(bpjrName + "的待办提醒");
		} else {
			setTitle(AppConfig.userName + "的待办提醒");
		}
		Calendar c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);
		// 包容型布局
		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		matchParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// 底部标题显示
		LinearLayout titleLayout = new LinearLayout(this);
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		TextView titleView = new TextView(this);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		titleLayout.addView(titleView, matchParams);
		titleLayout.setGravity(Gravity.CENTER);

		LinearLayout titleLoadingLayout = new LinearLayout(this);
		titleLoadingLayout.addView(titleLayout, wrapParams);
		titleLoadingLayout.setGravity(Gravity.CENTER);
		// Must run before the footer is added and before loadPage, because both use views it looks
		// up; loadPage then fetches startPage.
		initViews();
		listView.addFooterView(titleLoadingLayout);
		// 让list启用上下文菜单的回调方法
		registerForContextMenu(listView);
		loadPage(startPage);
		searchButton.setOnClickListener(new ReloadClickListener(this));
	}
}
