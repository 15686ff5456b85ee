/*
 * Shows a paged list of reminder records from getSstx, the same web service method as
 * EarlywarmListActivity, but sends an empty in0 and "8" as in5 instead of a month and "10". No
 * input screen is involved: onCreate builds the list with header, footer, scroll listener and a
 * fade-then-swing adapter chain, and then loadPage asks for page 1. ExpriewarmCallback, given this
 * activity, receives the reply. items, page, footer and loading are package-visible for the
 * helpers to share. Vertical drags slide the title bar in or out, one animation at a time.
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

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 类ExpriewarmActivity.java
 * 专用发票认证到期提醒
 *
 */
public class ExpriewarmActivity extends BaseActivity implements Animation.AnimationListener{
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footer;
	List<String> items = new ArrayList<String>(); // 数据集合
	int offset = 0;
	boolean loading = false; // 标志位，是否正在加载
	int page = 1; // 页数
	LinearLayout titleBar;
	/**
	 * Toggled when an animation starts; decides whether a drag may play push_top_in or
	 * push_top_out.
	 */
	private boolean headerShown = false;
	private boolean animating = false;
	/**
	 * Previous touch position, refreshed on every down and every examined move.
	 */
	private float lastX = 0;
	private float lastY = 0;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("专用发票认证到期提醒");
		listView = (ListView) findViewById(R.id.listview);
		titleBar = (LinearLayout) findViewById(R.id.title);
		ExpriewarmAdapter adapter = new ExpriewarmAdapter(this); // 创建一个适配器
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter);
		// Rows fade in through the inner wrapper and swing in from the right through the outer
		// one, which is the adapter used from here on.
		this.adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		LayoutInflater mInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) mInflater.inflate(R.layout.toplayout, null);
		head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// The invisible header keeps its height, so the list starts below it without drawing
		// anything.
		head.setVisibility(View.INVISIBLE);
		listView.addHeaderView(head);
		footer = (LinearLayout) mInflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams footParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(footParams);
		footer.setVisibility(View.INVISIBLE); // 底部提示先隐藏
		// Added before setAdapter, as older Android releases require for header and footer views.
		listView.addFooterView(footer);
		listView.setOnScrollListener(new ExpriewarmScrollListener(this)); // 添加滚动监听
		// The list is handed to the animation adapter before it is attached.
		this.adapter.setAbsListView(this.listView);
		listView.setAdapter(this.adapter); // 添加适配器
		loadPage(page);
	}

	final void loadPage(int page) {
		loading = true; // 标志位设置为：正在加载
		// The centered dialog is used only while the list is empty; later pages show the footer
		// row.
		if (items.size() == 0) {// 中间对话框先显示
			this.showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else { // 底部提示条显示
			footer.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		// in0 and in1 are sent empty; only in3 varies, carrying the page number.
		params.add(new BasicNameValuePair("in0", ""));
		params.add(new BasicNameValuePair("in1", ""));
		params.add(new BasicNameValuePair("in2", AppConfig.swjgDm));
		params.add(new BasicNameValuePair("in3", String.valueOf(page)));
		params.add(new BasicNameValuePair("in4", "10"));
		params.add(new BasicNameValuePair("in5", "8"));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getSstx","http://203.0.113.10:8080/ydsw_webservice/services/" , params, new ExpriewarmCallback(this)));

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Passing the event on first leaves scrolling and taps unchanged by the gesture code.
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
				// deltaY holds the vertical step and deltaX the sideways one; up means the
				// finger moved down.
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
				// Example: a move from y 400 to y 388 with x changing by 4 gives deltaY 12 and
				// deltaX 4, with up false, so push_top_in is chosen when headerShown is false; a
				// sideways step of 8 or more rules out both cases.
				if ((deltaX < 8) && (deltaY > 8) && !headerShown && !up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
				} else if ((deltaX < 8) && (deltaY > 8) && headerShown
						&& up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
				} else {
					// Non-matching moves just update the stored position.
					break;
				}
				animation.setAnimationListener(this);
				titleBar.startAnimation(animation);
				headerShown = !headerShown;
				// Blocks further gesture checks until onAnimationEnd clears it.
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
		// Hidden after push_top_in finishes, when headerShown is true; left visible after
		// push_top_out.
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
		// Shown while either animation runs.
		this.titleBar.setVisibility(View.VISIBLE);
	}

}
