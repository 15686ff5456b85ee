/*
 * Shows invoice records for one taxpayer over a date range, fetched from the web service method
 * getBgswdjcx. The taxpayer id and the start and end dates come from intent extras, read once in
 * onCreate. onCreate then builds the list with header, footer, scroll listener and a
 * fade-then-swing adapter chain, and loadPage sends the request, whose reply goes to FpqkCallback
 * along with this activity. Unlike the other lists here, the request does not include the page
 * argument, only the id and the two dates. Vertical drags slide the title bar in or out, one
 * animation at a time.
 */
package com.belvetro.warm.activity;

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

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 类FpqkActivity.java
 * 发票情况
 *
 */
public class FpqkActivity extends BaseActivity implements Animation.AnimationListener{
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footer;
	List<String> items = new ArrayList<String>(); // 数据集合
	int offset = 0;
	boolean loading = false; // 标志位，是否正在加载
	int page = 1; // 页数
	LinearLayout titleBar;
	/**
	 * Empty by default; these keep "" when the intent brings no extras.
	 */
	String startTime="";
	String endTime="";
	String taxpayerId="";
	/**
	 * Toggled when an animation starts; chooses which animation a drag may trigger.
	 */
	private boolean headerShown = false;
	private boolean animating = false;
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Uses the fpqk layout, which must also hold the listview and title views looked up below.
		this.setContentView(R.layout.fpqk);
		addBackListener();
		setTitle("发 票 情 况");
		try {
			// getExtras() returns null when no extras were passed; the NullPointerException that
			// follows is caught at once and all three fields keep "".
			startTime=getIntent().getExtras().getString("starttime");
			endTime=getIntent().getExtras().getString("endtime");
			taxpayerId=getIntent().getExtras().getString("nsrsbh");
		} catch (Exception e) {
			// 没有传入参数时保留默认值
		}
		listView = (ListView) findViewById(R.id.listview);
		titleBar = (LinearLayout) findViewById(R.id.title);
		FpqkAdapter adapter = new FpqkAdapter(this); // 创建一个适配器
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter);
		// The outer wrapper adds the swing from the right on top of the inner fade and is the
		// adapter used from here on.
		this.adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		LayoutInflater mInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) mInflater.inflate(R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// The invisible header keeps its height, offsetting the list content without being drawn.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);
		footer = (LinearLayout) mInflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams footParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(footParams);
		footer.setVisibility(View.INVISIBLE); // 底部提示先隐藏
		// Header and footer are added before setAdapter, as older Android releases require.
		listView.addFooterView(footer);
		listView.setOnScrollListener(new FpqkScrollListener(this)); // 添加滚动监听
		// The animation adapter gets the list before being attached to it.
		this.adapter.setAbsListView(this.listView);
		listView.setAdapter(this.adapter); // 添加适配器
		loadPage(page);
	}

	final void loadPage(int page) {
		loading = true; // 标志位设置为：正在加载
		// An empty list means a first load, which uses the centered dialog; otherwise the footer
		// row is shown.
		if (items.size() == 0) {// 中间对话框先显示
			this.showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else { // 底部提示条显示
			footer.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Hyphens are stripped from both dates, so YYYY-MM-DD becomes YYYYMMDD, and an empty
		// default stays empty.
		String start=startTime.replace("-", "");
		String end=endTime.replace("-", "");
		params.add(new BasicNameValuePair("in0", taxpayerId));
		params.add(new BasicNameValuePair("in1", start));
		params.add(new BasicNameValuePair("in2", end));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getBgswdjcx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new FpqkCallback(this)));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// super handles the event first, so scrolling is unaffected by the gesture check.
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
				// deltaY is the vertical step and deltaX the sideways one; up is true for a
				// downward finger move.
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
				// Example: a step from (50, 200) to (55, 188) gives deltaX 5 and deltaY 12 with up
				// false, so push_top_in plays when headerShown is false; a downward step with
				// headerShown true plays push_top_out.
				if ((deltaX < 8) && (deltaY > 8) && !headerShown && !up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
				} else if ((deltaX < 8) && (deltaY > 8) && headerShown
						&& up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
				} else {
					// Moves matching neither case only refresh lastX and lastY.
					break;
				}
				animation.setAnimationListener(this);
				titleBar.startAnimation(animation);
				headerShown = !headerShown;
				// Held until onAnimationEnd, so moves during an animation are skipped.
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
		// Hidden only after push_top_in ends, when headerShown is true.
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
		// Shown for the length of either animation.
		this.titleBar.setVisibility(View.VISIBLE);
	}
}
