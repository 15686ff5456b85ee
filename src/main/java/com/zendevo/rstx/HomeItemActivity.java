/*
 * Shows a pull-to-refresh list of notices for one module, with a back button, a title from the
 * launching intent, and a popup list. onCreate wires the views and immediately requests the notice
 * list. loadNoticeList and loadWeiTuoList each show a cancelable progress dialog and hand a
 * web-service request to the thread pool, with a callback built around this activity. Clicks on
 * the main list and on the popup list go to separate listener classes, and an EntrustResultHandler
 * bound to this activity is stored in handler.
 */
package com.zendevo.rstx;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class HomeItemActivity extends Activity {
	
	private static final String TAG = HomeItemActivity.class.getSimpleName();

	/**
	 * Wraps the ListView that actually shows rows; listView below is its refreshable view, taken
	 * from it in onCreate.
	 */
	private PullToRefreshListView pullListView;
	
	// 列表
	ListView listView;
	
	private TextView titleView;

	// 返回按钮
	private ImageView backButton;

	// 进度条
	ProgressDialog loadingDialog;
	
	private View popupView;

	/**
	 * Created with wrap-content size and no focus. onCreate gives it a background drawable and
	 * makes it outside-touchable, so taps outside it can dismiss it.
	 */
	PopupWindow popupWindow;
	
	ListView popupListView;
	
	Dialog dialog;
	
	private Handler handler;
	
	SimpleAdapter adapter = null;	  

	/**
	 * 查询公告列表
	 */
	private void loadNoticeList() {
		// 公告类型
		String type = "";
		// The module extra picks the notice type code: 1, 2, 3, 5, 6 and 7 each map to one code.
		// Module 4, a missing extra (default 0) or any other value leaves type empty, and the
		// request is still sent. For example, module 5 sends TX_GZXJ.
		switch (this.getIntent().getIntExtra("module", 0)) {
		case 1:
			type = "TX_ZHGL";
			break;
		case 2:
			type = "TX_GBGL";
			break;
		case 3:
			type = "TX_TYTX";
			break;
		case 5:
			type = "TX_GZXJ";
			break;
			case 6:
					type = "TX_GBJD";
					break;
					case 7:
							type = "TX_BZJS";
							break;
		default:
			break;
		}
		
		// 显示进度条
		loadingDialog = ProgressDialog.show(this, "请稍候", "正在加载...", true, true);
		
		// The dialog just shown is indeterminate and can be cancelled by the user, and each call
		// overwrites loadingDialog. The request carries the shared user name and the type code
		// chosen above.
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 参数
		params.add(new BasicNameValuePair("userName", AppConfig.userName));
		params.add(new BasicNameValuePair("type", type));
		// The request runs on the shared thread pool rather than the UI thread, and
		// NoticeListCallback is constructed with this activity.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryNoticeListByType", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new NoticeListCallback(this)));
	}
	
	/**
	 * 查询委托关联人员列表
	 */
	final void loadWeiTuoList(String noticeCode,String ryxxCode){
	    // Only the user name is sent to queryWeiTuoList. noticeCode and ryxxCode are not sent but
	    // go to WtrListCallback together with this activity.
	    loadingDialog = ProgressDialog.show(this, "请稍候", "正在加载...", true, true);
		
	    List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 参数
		params.add(new BasicNameValuePair("userName",AppConfig.userName));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "queryWeiTuoList", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new WtrListCallback(this,noticeCode,ryxxCode)));
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_selecteditem);
		
		// 允许上拉和下拉
		pullListView = (PullToRefreshListView) findViewById(R.id.listView2);
		// Mode BOTH allows pulling from the top and from the bottom. Below, (true,false) sets the
		// header labels, (false,true) the footer labels, and (true,true) the refreshing text for
		// both.
		pullListView.setMode(PullToRefreshBase.Mode.BOTH);

           pullListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新...");
		   pullListView.getLoadingLayoutProxy(true, false).setReleaseLabel("放开以刷新...");
		   pullListView.getLoadingLayoutProxy(false, true).setPullLabel("上拉加载...");
           pullListView.getLoadingLayoutProxy(true, true).setRefreshingLabel("正在载入...");
           pullListView.getLoadingLayoutProxy(false, true).setReleaseLabel("放开以加载...");
		
		listView = (ListView) pullListView.getRefreshableView();
		
		titleView = (TextView) findViewById(R.id.showItemTitle);
		
		backButton = (ImageView) findViewById(R.id.main_selecteditem_back);
		
		// 弹出层视图
		popupView = LayoutInflater.from(this).inflate(R.layout.notice_wtr,
				null);
      		
		// The popup list comes from notice_wtr, which is inflated with a null parent, so the
		// layout params of its root are not applied.
		popupListView = (ListView) popupView.findViewById(R.id.popup_listView);
		
		// The popup is built non-focusable, so it does not take key focus while it is shown.
		popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, false);
		// 设置popupView背景
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置popupView外部可点击
		popupWindow.setOutsideTouchable(true);
		
		// 返回键
		backButton.setOnClickListener(new FinishClickListener(this));
		
		// 设置头信息
		String title = this.getIntent().getStringExtra("name");
		// A missing name extra gives null, which TextView shows as empty text. The notice query
		// that follows returns asynchronously through the thread pool, after the listeners and
		// handler below are set.
		titleView.setText(title);
		
		// 查询公告
		this.loadNoticeList();
		
		// 为list添加点击响应
		listView.setOnItemClickListener(new NoticeItemClickListener(this));
		// 初始化handler
		handler = new EntrustResultHandler(this);
		
		// 委托关联人点击事件
		popupListView.setOnItemClickListener(new WtrItemClickListener(this));
	}

}
