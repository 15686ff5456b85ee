/*
 * Runs the tax registration screen: a main list, a secondary list, a query button and
 * previous/next buttons that move between views with slide animations. onCreate binds the views,
 * creates both data lists, loads the animations, requests page 1 through loadPage and attaches the
 * listeners. The reply goes to SWDJCallBack on a pool thread. onActivityResult opens a returned
 * scan result as a web address in the same way as RSRJActivity.
 */
package com.belvetro.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 税务登记
 *
 */
public class SWDJActivity extends BaseActivity {

	ListView mainListView; // 主列表视图
	LinearLayout dtLayout;
	LinearLayout jtLayout; // 箭头容器
	SwdjListAdapter listAdapter; // 适配器类
 
	private Animation rotateForwardAnim, rotateBackwardAnim; // 翻转动画
	Button prevButton, nextButton; // 上一步和下一步按钮
	Animation backInFromLeftAnim, backOutToRightAnim; // 上一步动画
	Animation inFromRightAnim, outToLeftAnim; // 下一步动画
	/**
	 * Stays null until onCreate sets it to a new empty list, and the same holds for
	 * secondDataList.
	 */
	List<Map<String, Object>> dataList = null;// 存储主要数据
	private List<Map<String, Object>> secondDataList = null;// 存储辅助数据
	private ListView secondListView; // 辅助列表视图
	/**
	 * Starts at 1 and is the page onCreate asks for first.
	 */
	private int currentPage = 1;// 当前页面
	private Button queryButton;// 查询按钮

	/**
	 * 加载动画
	 */
	private void loadRotateAnimations() {
		rotateForwardAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_f90_0);
		rotateBackwardAnim = AnimationUtils.loadAnimation(context,
				R.anim.rotate_0_f90);
	}

	/**
	 * 请求数据函数
	 * 
	 * @param page
	 */
	private void loadPage(int page) {
		// The dialog is shown before the request is queued.
		showCommonDialog();

		List<BasicNameValuePair> group = new ArrayList<BasicNameValuePair>();
		group.add(new BasicNameValuePair("sblx", "N"));
		// The page is sent as text, for example 1 as "1", with pageSize fixed at 10 and isNeedPage
		// set to Y.
		group.add(new BasicNameValuePair("page", new StringBuilder().append(
				page).toString()));
		group.add(new BasicNameValuePair("pageSize", "10"));
		group.add(new BasicNameValuePair("isNeedPage", "Y"));

		// The request uses the same service method as SWDJActivity11, but this screen also sends
		// sblx.
		ThreadPoolManager.execute(new HttpRequestTask("XtsmService", "xtsm_swgz_ny_search", "http://203.0.113.10:8080/ydsw_webservice/services/", group,
				new SWDJCallBack(SWDJActivity.this)));
	}

	/**
	 * 打开返回结果中的网址
	 */
	@Override
	protected void onActivityResult(final int requestCode,
			final int resultCode, final Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			Bundle bundle = data.getExtras();
			// The scan result is read from the result extra of the returned intent.
			String scanResult = bundle.getString("result");
			try {
				if (!scanResult.contains("http:") && !scanResult.contains("https:") && scanResult.contains("www"))
					scanResult = "http://" + scanResult;
				Intent openIntent = new Intent();
				openIntent.setAction(Intent.ACTION_VIEW);
				openIntent.setData(Uri.parse(scanResult));
				startActivity(openIntent);
			} catch (Exception ee) {
				// Failures to parse or start the viewer end in this toast rather than an
				// exception.
				Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
			}

			if (scanResult.contains("http:")) {

			} else if (scanResult.contains("www")) {

			}
		}
	}

	/**
	 * 初始化页面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.swdj_notice); // 加载swdj的布局文件
		addBackListener();
		setTitle("税务登记");

		mainListView = (ListView) findViewById(R.id.list01);
		secondListView = (ListView) findViewById(R.id.list02);
		queryButton = (Button) findViewById(R.id.btn_kfly); // 查询按钮

		// The button in the layout is given the query label and made visible.
		queryButton.setText("查询");
		queryButton.setVisibility(View.VISIBLE);

		// Both lists are created before loadPage queues the request.
		dataList = new ArrayList(); // 初始化dataList
		secondDataList = new ArrayList();

		loadRotateAnimations(); // 加载旋转动画
		loadPage(currentPage); // 加载页面
		
		mainListView.setOnItemClickListener(new SWDJItemClickListener(this));

		prevButton = (Button) findViewById(R.id.btn_left);
		nextButton = (Button) findViewById(R.id.btn_right);

		// 加载动画实例
		this.backInFromLeftAnim = AnimationUtils.loadAnimation(context,
				R.anim.back_in_from_left);
		this.inFromRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.in_from_right);
		this.outToLeftAnim = AnimationUtils.loadAnimation(context,
				R.anim.out_to_left);
		this.backOutToRightAnim = AnimationUtils.loadAnimation(context,
				R.anim.back_out_to_right);

		dtLayout = (LinearLayout) findViewById(R.id.ll_dt); // 加载Layout
		jtLayout = (LinearLayout) findViewById(R.id.ll_jt); // 加载Layout

		prevButton = (Button) findViewById(R.id.btn_left);
		// The screen opens on its first step, so previous starts disabled and next starts enabled.
		prevButton.setEnabled(false);
		nextButton = (Button) findViewById(R.id.btn_right);
		nextButton.setEnabled(true);

		// Previous and next each get their own listener object holding this activity.
		prevButton.setOnClickListener(new SWDJToggleListener(this)); // 上一步 ：返回
		nextButton.setOnClickListener(new SWDJOppositeToggleListener(this)); // 下一步
	}
}
