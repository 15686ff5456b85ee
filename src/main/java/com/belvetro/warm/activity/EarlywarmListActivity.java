/*
 * Lists warning records for one month, paging through the web service method getSstx. The month
 * comes from the "condition" extra set by EarlywarmActivity. onCreate reads it, builds the list
 * with an invisible header row, a hidden footer, a scroll listener and a fade-then-swing adapter
 * chain, and then loadPage fetches page 1; EarlywarmListCallback, given this activity, handles the
 * reply. items, page, footer and loading are package-visible so the adapter, scroll listener and
 * callback can share them. Vertical drags slide the title bar in or out, with the animating flag
 * allowing only one animation at a time.
 */
package com.belvetro.warm.activity;

import android.os.Bundle;
import android.util.Log;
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
 * 类EarlywarmListActivity.java
 * 预警信息
 */
public class EarlywarmListActivity extends BaseActivity implements Animation.AnimationListener{
	/**
	 * Month text as received from the search form; loadPage calls replace on it, so it must be
	 * non-null.
	 */
	private String condition;
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footer;
	List<String> items = new ArrayList<String>(); // 数据集合
	int offset = 0;
	boolean loading = false; // 标志位，是否正在加载
	int page = 1; // 页数
	LinearLayout titleBar;
	private boolean headerShown = false;
	private boolean animating = false;
	private float lastX = 0;
	private float lastY = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		this.addBackListener();
		this.setTitle("预警信息查询结果");
		this.listView = (ListView) this.findViewById(R.id.listview);
		this.titleBar = (LinearLayout) this.findViewById(R.id.title);
		EarlywarmListAdapter adapter = new EarlywarmListAdapter(this); // 创建一个适配器
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter);
		this.adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		LayoutInflater mInflater = LayoutInflater.from(this);
		LinearLayout head = (LinearLayout) mInflater.inflate(R.layout.toplayout,null);
		head.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,AbsListView.LayoutParams.WRAP_CONTENT));
		// Though invisible, the header still takes its height, keeping list content below it;
		// header and footer go in before setAdapter, as older Android releases require.
		head.setVisibility(View.INVISIBLE);
		this.listView.addHeaderView(head);
		this.footer = (LinearLayout) mInflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams footParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(footParams);
		footer.setVisibility(View.INVISIBLE); // 底部提示先隐藏
		listView.addFooterView(footer);
		// Read before the closing loadPage call, which depends on it.
		this.condition = getIntent().getStringExtra("condition");
		listView.setOnScrollListener(new EarlywarmListScrollListener(this)); // 添加滚动监听
		// The animation adapter is given the list before being attached.
		this.adapter.setAbsListView(this.listView);
		listView.setAdapter(this.adapter); // 添加适配器
		this.loadPage(page);
	}
	
	final void loadPage(int page) {
		loading = true; // 标志位设置为：正在加载
		// The first page uses the centered dialog; any later page shows the footer row instead.
		if (items.size() == 0) {// 中间对话框先显示
			this.showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else { // 底部提示条显示
			footer.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// Hyphens are removed, so a value in the form YYYY-MM is sent as YYYYMM.
		String monthStr=condition.replace("-", "");
		params.add(new BasicNameValuePair("djxh", AppConfig.djxh));
		params.add(new BasicNameValuePair("in0", monthStr));
		params.add(new BasicNameValuePair("in1", ""));
		params.add(new BasicNameValuePair("in2", AppConfig.swjgDm));
		// in3 carries the requested page; the other values are fixed strings or come from
		// AppConfig.
		params.add(new BasicNameValuePair("in3", String.valueOf(page)));
		params.add(new BasicNameValuePair("in4", "10"));
		params.add(new BasicNameValuePair("in5", "10"));
		// Logs the converted month under the tag monthStr.
		Log.i("monthStr", monthStr);
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getSstx","http://203.0.113.10:8080/ydsw_webservice/services/", params, new EarlywarmListCallback(this)));		
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// super runs first, so the list keeps scrolling normally while the gesture is checked.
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
				// deltaY is the vertical step and deltaX the sideways one; up is true when
				// the finger moves down.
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
				// With a step of (2, 15) and the finger moving up the screen, deltaX 2 < 8, deltaY
				// 15 > 8 and up false, so push_top_in plays if headerShown is false; moving down
				// with headerShown true plays push_top_out instead.
				if ((deltaX < 8) && (deltaY > 8) && !headerShown && !up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
				} else if ((deltaX < 8) && (deltaY > 8) && headerShown
						&& up) {
					animation = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
				} else {
					// Other moves only record the new position.
					break;
				}
				animation.setAnimationListener(this);
				titleBar.startAnimation(animation);
				headerShown = !headerShown;
				// Cleared in onAnimationEnd; until then further moves are not examined.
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
		// The bar is hidden at the end only when headerShown is true, which is after push_top_in.
		if (headerShown) {
			titleBar.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Visible for the length of either animation.
		titleBar.setVisibility(View.VISIBLE);
	}


}
