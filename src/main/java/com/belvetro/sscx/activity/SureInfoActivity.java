/*
 * Shows the results of a getRdxx request whose only parameter, info5, is AppConfig.infoParam.
 * onCreate assembles the list with an invisible header, a hidden 100-pixel footer and
 * SureInfoAdapter wrapped in alpha and swing-in animation adapters. It then attaches
 * SureInfoScrollListener and calls loadData. Once dataList has rows, dispatchTouchEvent starts
 * title bar animations on vertical swipes, and the AnimationListener methods finish them.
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

public class SureInfoActivity extends BaseActivity implements AnimationListener{
	
	ListView listView;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
	LinearLayout footerLayout;
	/**
	 * While this list is empty, loadData shows the dialog and swipe handling is skipped.
	 */
	List<String> dataList = new ArrayList<String>();
	
	int totalCount = 0;
	boolean loading = false;
	int pageIndex = 1;
	
	LinearLayout titleLayout;
	private boolean panelShown = false;
	private boolean animating = false;
	
	final void loadData(final int page) {
		
		// Raised before the request goes to ThreadPoolManager, and left for other code to clear.
		loading =  true;
		
		// An empty list gets the dialog; otherwise the footer row is shown beneath the existing
		// rows.
		if(dataList.size() == 0){
			this.showCommonDialog();
			footerLayout.setVisibility(View.INVISIBLE);
		}
		else{
			footerLayout.setVisibility(View.VISIBLE);
		}
		
		List<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		
		pairs.add(new BasicNameValuePair("info5", AppConfig.infoParam));
		
		ThreadPoolManager.execute(new HttpRequestTask("LoginService",
				"getRdxx", "http://203.0.113.10:8080/ydsw_webservice/services/",
				pairs, new SureInfoCallback(this)));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested ahead of setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.warm);
		addBackListener();
		this.setTitle("认定信息查询结果");
		
		listView = (ListView)findViewById(R.id.listview);
		titleLayout = (LinearLayout)findViewById(R.id.title);
		
		SureInfoAdapter listAdapter = new SureInfoAdapter(this);
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(listAdapter);
		com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter wrapperThird = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
		
		// Only the outer wrapper is kept, and it feeds rows from SureInfoAdapter through the alpha
		// fade layer.
		this.adapter = wrapperThird;
		
		LayoutInflater inflater = LayoutInflater.from(this);
		LinearLayout topLayout = (LinearLayout)inflater.inflate(R.layout.toplayout, null);
		AbsListView.LayoutParams topParams = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		topLayout.setLayoutParams(topParams);
		// The hidden header keeps its height, leaving room at the top of the list.
		topLayout.setVisibility(View.INVISIBLE);
		
		listView.addHeaderView(topLayout);
		
		footerLayout = (LinearLayout)inflater.inflate(R.layout.footer, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 100);
		footerLayout.setLayoutParams(params);
		
		footerLayout.setVisibility(View.INVISIBLE);
		
		listView.addFooterView(footerLayout);
		listView.setOnScrollListener(new SureInfoScrollListener(this));
		
		// The list view is handed to the animation adapter first so that it can animate rows as
		// they appear.
		this.adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		
		loadData(pageIndex);

		
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		
		// Super runs first on every event, so the list still scrolls; the code below only
		// observes.
		super.dispatchTouchEvent(event);
		
		if(dataList.size() ==  0) {
			return false;
		}
		
		if (!animating) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					previousY = event.getY();
					previousX = event.getX();
					break;
		
				case MotionEvent.ACTION_MOVE:
					float currentY = Math.abs(event.getY() - previousY);
					float currentX = Math.abs(event.getX() - previousX);
					
					boolean swipeDown = event.getY() > previousY;
		
					previousY = event.getY();
		
					previousX = event.getX();
					
					// A swipe needs under 8 pixels of horizontal and over 8 of vertical movement
					// since the last event. An upward move with the panel not shown starts
					// push_top_in, and a downward move with it shown starts push_top_out. Anything
					// else leaves the state unchanged.
					if (currentX < 8 && currentY > 8 && !panelShown && !swipeDown) {
						//向上滑动
						Animation anim = AnimationUtils.loadAnimation(SureInfoActivity.this, R.anim.push_top_in);
						anim.setAnimationListener(SureInfoActivity.this);
						titleLayout.startAnimation(anim);
		
					} 
					else if (currentX < 8 && currentY > 8 && panelShown && swipeDown) {
						//向下滑动
						Animation anim = AnimationUtils.loadAnimation(SureInfoActivity.this, R.anim.push_top_out);
						anim.setAnimationListener(SureInfoActivity.this);
						titleLayout.startAnimation(anim);
		
					}
					else
						break;
		
					// panelShown flips at once, before the animation finishes, and animating stays
					// true until onAnimationEnd.
					panelShown = !panelShown;
					animating = true;
		
					break;
		
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_CANCEL:
					break;
			}
		}
		return false;
	}
	
	private float previousY = 0;
	private float previousX = 0;

	@Override
	public void onAnimationEnd(Animation animation) {
		// panelShown being true here means push_top_in just ran, so the title is hidden.
		if(panelShown)
			titleLayout.setVisibility(View.INVISIBLE);
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		titleLayout.setVisibility(View.VISIBLE);
	}
}
