/*
 * Shows a paged, animated list of registration records fetched from the web service method
 * getNsrxxV2, using the taxpayer id and name passed in the starting intent. onCreate builds the
 * list with a header row, a footer row, listeners and a two-layer animation adapter, then loadPage
 * requests page 1. Replies go to DjxxListCallback, which is given this activity. items, page,
 * footer and loading are package-visible so the adapter, listeners and callback created here can
 * share them. Vertical drags anywhere on the screen slide the title bar in or out, one animation
 * at a time.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 类DjxxListActivity.java
 * 税务登记信息列表
 */
public class DjxxListActivity extends BaseActivity implements Animation.AnimationListener{
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footer;
	List<String> items = new ArrayList<String>(); // 数据集合
	int offset = 0;
	boolean loading = false; // 标志位，是否正在加载
	int page = 1; // 页数
	LinearLayout titleBar;
	/**
	 * Flipped each time an animation starts: true after push_top_in, false after push_top_out; it
	 * picks which animation the next qualifying drag may play.
	 */
	private boolean headerShown = false;
	private boolean animating = false;
	/**
	 * Coordinates of the previous touch event, so each move is measured as the step since the last
	 * one.
	 */
	private float lastX = 0;
	private float lastY = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("税务登记信息");
		this.listView = (ListView) this.findViewById(R.id.listview);
		this.titleBar = (LinearLayout) this.findViewById(R.id.title);
		DjxxListAdapter adapter = new DjxxListAdapter(this); // 创建一个适配器
		// The base adapter is wrapped twice, so rows fade in and also swing in from the right; the
		// outer wrapper is the one the list and the rest of the class use.
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter);
		this.adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		LayoutInflater mInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) mInflater.inflate(R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
		// An invisible view still takes layout space, so this header row pushes the list content
		// down by its own height without being drawn.
		head.setVisibility(View.INVISIBLE);
		// Header and footer are added before setAdapter, as older Android releases require; the
		// header also occupies list position 0, so positions seen by the item click listener are
		// shifted by one.
		this.listView.addHeaderView(head);

		footer = (LinearLayout) mInflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams footParams = new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(footParams);
		footer.setVisibility(View.INVISIBLE); // 底部提示先隐藏
		listView.addFooterView(footer);
		listView.setOnItemClickListener(new DjxxItemClickListener(this));
		listView.setOnScrollListener(new DjxxScrollListener(this)); // 添加滚动监听
		// The animation adapter is handed the list before being attached to it.
		this.adapter.setAbsListView(this.listView);
		listView.setAdapter(this.adapter); // 添加适配器
		loadPage(this.page);

	}

	final void loadPage(int page) {
		loading = true; // 标志位设置为：正在加载
		// On the first load nothing is listed yet, so the centered dialog is used; later pages
		// show the footer row under the existing items instead.
		if (items.size() == 0) {// 中间对话框先显示
			showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else { // 底部提示条显示
			footer.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The extras are read again on every call; getStringExtra returns null when a key is
		// absent.
		String nsrsbhStr = getIntent().getStringExtra("nsrsbhStr"); // 获取对应的税号
		String nsrmcStr = getIntent().getStringExtra("nsrmcStr"); // 获取对应的纳税人名称
		params.add(new BasicNameValuePair("nsrsbh", nsrsbhStr));
		params.add(new BasicNameValuePair("nsrmc", nsrmcStr));
		// Only the page number changes between calls; the page size sent is fixed at 10.
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("pageSize", "10"));
		params.add(new BasicNameValuePair("czry_dm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getNsrxxV2","http://203.0.113.10:8080/ydsw_webservice/services/", params, new DjxxListCallback(this)));
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 25 from a started screen triggers a full refresh: page returns to 1 and
		// items is emptied before loadPage, so the reload takes the dialog branch rather than the
		// footer one.
		if(resultCode==25){
			this.offset = 0;
			this.page = 1; // 页数
			this.items.clear();
			this.loadPage(this.page);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event is passed on first, so the list still scrolls and gets taps; the gesture check
		// below only watches the stream.
		super.dispatchTouchEvent(ev);
		if (this.items.size() != 0 && !animating) { // toptitle已经移动的时候,不作手势
			int action = ev.getAction();
			float touchX = ev.getX();
			float touchY = ev.getY();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				lastY = touchY;
				lastX = touchX;
				break;
			case MotionEvent.ACTION_MOVE:
				// deltaY holds the vertical step and deltaX the sideways one. up is true
				// when the finger moves down the screen.
				float deltaY = Math.abs(touchY - lastY);
				float deltaX = Math.abs(touchX - lastX);
				boolean up = false;
				if (touchY > lastY) { // 手指向下滑动
					up = true;
				} else { // 手指向上滑动
					up = false;
				}
				lastY = touchY;
				lastX = touchX;
				Animation animation = null;
				// A step must be under 8 sideways and over 8 vertically; moving from (100, 300) to
				// (103, 280) gives deltaX 3, deltaY 20 and up false, so with headerShown false
				// push_top_in is chosen, while a vertical step of exactly 8 triggers nothing.
				if ((deltaX < 8) && (deltaY > 8) && !headerShown && !up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
				} else if ((deltaX < 8) && (deltaY > 8) && headerShown
						&& up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
				} else {
					// Moves that fit neither case only update lastX and lastY.
					break;
				}
				animation.setAnimationListener(this);
				titleBar.startAnimation(animation);
				headerShown = !headerShown;
				// Stays true until onAnimationEnd, so every move during the animation is ignored.
				animating = true;
				break;
			default:
				break;
			}
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After push_top_in ends headerShown is true and the bar is hidden; after push_top_out it
		// stays visible.
		if (this.headerShown) {
			this.titleBar.setVisibility(View.INVISIBLE);
		}
		this.animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// The bar is shown as either animation begins, so its motion can be seen.
		this.titleBar.setVisibility(View.VISIBLE);
	}
	
	

}
