/*
 * Lists results of the remote "querypzxx" operation for AppConfig.staffCode, sent as nsrsbh with
 * an empty in0. onCreate wraps PzxxcxAdapter in fade-in and swing-right adapters, adds an
 * invisible header and a 100-pixel footer, installs PzxxcxPagingScrollListener and requests the
 * first page through ThreadPoolManager; PzxxcxCallback receives each reply. topHidden, anim, lastX
 * and lastY drive dispatchTouchEvent, which slides the title bar away on an upward vertical swipe
 * and back on a downward one, one animation at a time.
 */
package com.belvetro.sscx.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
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

public class PzxxcxActivity extends BaseActivity implements AnimationListener{
	ListView listView;
	LinearLayout footerLayout;
	LinearLayout titleLayout;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	/**
	 * Empty means the first page is still pending: loadPage shows the common dialog instead of the
	 * footer, and swipes are ignored.
	 */
	List<String> items=new ArrayList<String>();
	int pageIndex=0;
	boolean loading=false;
	int pageNumber=1;
	/**
	 * Flipped when a title animation starts; true means the bar is on its way out or already gone.
	 */
	private boolean topHidden = false;
	/**
	 * Stays true from the start of an animation until onAnimationEnd, blocking new swipes.
	 */
	private boolean anim = false;
	/**
	 * Last touch coordinates; each ACTION_MOVE is judged against them and then overwrites them.
	 */
	private float lastY = 0;
	private float lastX = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Needs to run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();
		setTitle("票种信息查询");
		listView=(ListView)findViewById(R.id.listview);
		titleLayout = (LinearLayout) findViewById(R.id.title);
		
		PzxxcxAdapter adapter1=new PzxxcxAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter alaw = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(adapter1);
		// Outermost adapter: PzxxcxAdapter rows fade in, then swing in from the right.
		adapter=new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(alaw);
		
		LayoutInflater inflater=LayoutInflater.from(this);
		LinearLayout headView = (LinearLayout) inflater.inflate(R.layout.toplayout, null);
		headView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		// Kept in the layout while invisible, so the first row starts below the header's height.
		headView.setVisibility(View.INVISIBLE);
		listView.addHeaderView(headView);
		
		footerLayout=(LinearLayout)inflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams rl=new AbsListView.LayoutParams(LayoutParams.FILL_PARENT, 100);
		footerLayout.setLayoutParams(rl);
		footerLayout.setVisibility(View.INVISIBLE);
		listView.addFooterView(footerLayout);
		
		listView.setOnScrollListener(new PzxxcxPagingScrollListener(this));
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		// The first page number is 1.
		loadPage(pageNumber);
		
	}
	/**
	 * 下拉滑动翻页
	 * @param page
	 */
	final void loadPage(int page){
		loading=true;
		if(items.size()==0){
			showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> pairs=new ArrayList<BasicNameValuePair>();
		pairs.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		// in0 is always sent empty.
		pairs.add(new BasicNameValuePair("in0", ""));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService", "querypzxx", "http://203.0.113.10:8080/ydsw_webservice/services/", pairs, new PzxxcxCallback(this)));
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event reaches child views first; this method only observes it and always returns
		// false.
		super.dispatchTouchEvent(ev);
		if(items.size()==0 || anim){
			return false;
		}

		int action = ev.getAction();
		float x = ev.getX();
		float y = ev.getY();
		boolean movingDown = true;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			lastY = y;
			lastX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			// Example with the title visible: a move from (40,120) to (45,100) gives swipe_y 20
			// and swipe_x 5 upward, so push_top_in starts. A move from (40,120) to (50,100) fails,
			// because swipe_x 10 is not below 8.
			float swipe_y = Math.abs(y - lastY);
			float swipe_x = Math.abs(x - lastX);
			if (y > lastY) {
				movingDown = true;
			} else {
				movingDown = false;
			}
			lastY = y;
			lastX = x;
			// 竖直滑动时切换标题栏的显示状态
			if (swipe_x < 8 && swipe_y > 8 && !topHidden && !movingDown) {
				Animation inAnimation = AnimationUtils.loadAnimation(this,R.anim.push_top_in);
				inAnimation.setAnimationListener(this);
				titleLayout.startAnimation(inAnimation);
			} else if (swipe_x < 8 && swipe_y > 8 && topHidden && movingDown) {
				Animation outAnimation = AnimationUtils.loadAnimation(this,R.anim.push_top_out);
				outAnimation.setAnimationListener(this);
				titleLayout.startAnimation(outAnimation);
			} else {
				break;
			}
			topHidden = !topHidden;
			anim = true;
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Without this the bar would reappear, since a view animation leaves visibility unchanged.
		if (topHidden) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		anim = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Needed for the returning pass after onAnimationEnd made the bar INVISIBLE.
		titleLayout.setVisibility(View.VISIBLE);
	}
}
