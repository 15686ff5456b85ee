/*
 * Lists image records matching the conditions passed in from the query screen, ten per request,
 * and shows a footer while later pages load. readIntentExtras fills the conditions. onCreate
 * builds a header, a footer and an animated adapter around ImageListAdapter, and loadPage posts
 * getMyZl with ListLoadCallback. PagingScrollListener and ListLoadCallback receive the activity,
 * so items, page, itemCount, loading and footer are shared package-visible state. A vertical swipe
 * slides titleLayout in or out.
 */
package com.belvetro.taximage;

import android.graphics.Bitmap;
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

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TaxImage_ZlztList extends BaseActivity implements
		Animation.AnimationListener {

	ListView listView; // 绑定listView
	List<String> items = new ArrayList<String>();

	// 绑定wrapperAdapter
	SwingRightInAnimationAdapter wrapperAdapter;

	int itemCount = 0;
	boolean loading = false;
	int page = 1;

	LinearLayout footer;
	LinearLayout titleLayout;

	// 初始化用户输入变量
	private String condition;
	private String taskName;
	private String zlysName;
	private String startDate;
	private String endDate;
	private String currentCompanyName;
	private String currentTaxNo;
	DisplayImageOptions displayOptions;

	/**
	 * 
	 * @name loadPage
	 * @description 分页加载数据
	 */
	final void loadPage(int pageNumber) {
		try {
			// 显示loading
			this.loading = true;
			// With no rows yet, the dialog serves as the loading sign and the footer stays hidden;
			// once rows exist, the footer at the bottom is shown instead.
			if (this.items.size() == 0) {
				this.showCommonDialog();
				footer.setVisibility(View.INVISIBLE);
			} else {
				footer.setVisibility(View.VISIBLE);
			}

			List<BasicNameValuePair> l = new ArrayList<BasicNameValuePair>();
			// Conditions go out in a fixed order: taxpayer number, task name, element name, start
			// date, end date, then page number and a page size of ten.
			l.add(new BasicNameValuePair("in0", this.currentTaxNo));
			l.add(new BasicNameValuePair("in1", taskName));
			l.add(new BasicNameValuePair("in2", zlysName));
			l.add(new BasicNameValuePair("in3", startDate));
			l.add(new BasicNameValuePair("in4", endDate));
			// 页数参数
			l.add(new BasicNameValuePair("in5", pageNumber + ""));
			// 每页数量
			l.add(new BasicNameValuePair("in6", "10"));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getMyZl",
					"http://203.0.113.38:8080/ydsw_webservice/services/", l,
					new ListLoadCallback(this)));

		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * @name readIntentExtras
	 * @function 从前一级页面获取传来的数据
	 */
	public void readIntentExtras() {
		// Must run before loadPage, which sends these fields. A missing extras bundle throws, and
		// because onCreate calls this inside its try, the activity finishes.
		this.taskName = getIntent().getExtras().getString("rwmcStr");
		this.zlysName = getIntent().getExtras().getString("zlysmcStr");
		this.startDate = getIntent().getExtras().getString("scsjqStr");
		this.endDate = getIntent().getExtras().getString("scsjzStr");
		this.currentCompanyName = getIntent().getExtras().getString(
				"currentNsrmc");
		this.currentTaxNo = getIntent().getExtras().getString("currentNsrsbh");
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		super.dispatchTouchEvent(event);

		// apply style change after last animation
		// add if for create TopLayout
		if (items.size() != 0 && !animating) {
			Animation slide;
			// get motion action type
			int action = event.getAction();
			// mark X and Y position for comparing
			float X = event.getX();
			float Y = event.getY();
			// when movement type >> down just save current position
			if (action == MotionEvent.ACTION_DOWN) {
				touchStartY = Y;
				touchStartX = X;
			}
			// when movement type >> move, compare with old position
			if (action == MotionEvent.ACTION_MOVE) {
				// set move difference variable
				float xMove = Math.abs(Y - touchStartY);
				float yMove = Math.abs(X - touchStartX);
				boolean add = Y > touchStartY;
				touchStartY = Y;
				touchStartX = X;
				// xMove is the vertical step and yMove the horizontal one since the previous
				// event. Over 8 up with the title hidden slides it in, over 8 down with it shown
				// slides it out, and any other move returns with no change.
				if (yMove < 8 && xMove > 8 && !panelShown && add == false) {
					slide = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
					slide.setAnimationListener(this);
					titleLayout.startAnimation(slide);
				} else if (yMove < 8 && xMove > 8 && panelShown && add == true) {
					slide = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
					slide.setAnimationListener(this);
					titleLayout.startAnimation(slide);
				} else {
					return false;
				}
				// The flag flips as the animation starts, and animating stays true until
				// onAnimationEnd.
				panelShown = !panelShown;
				animating = true;
			}
		}
		return false;
	}

	private boolean panelShown = false;
	private boolean animating = false;

	private float touchStartX = 0f;
	private float touchStartY = 0f;

	@Override
	public void onAnimationEnd(Animation animation) {

		// panelShown has already been flipped when this runs; animating is cleared so the next
		// gesture is accepted.
		if (panelShown) {
			titleLayout.setVisibility(View.INVISIBLE);
		}
		this.animating = false;

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		titleLayout.setVisibility(View.VISIBLE);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			this.readIntentExtras();// 获取查询条件
			// Requested before setContentView, as Android requires.
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.initimageLoader(); // 装载loader imageLoader初始化
			// Rows show the loading drawable while an image loads or when its URI is empty, show
			// the placeholder drawable on failure, and cache images in memory and on disc.
			displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.loading)
					.showImageForEmptyUri(R.drawable.loading).showImageOnFail(R.drawable.taximage_tmp_p).cacheInMemory()
					.cacheOnDisc().bitmapConfig(Bitmap.Config.ARGB_8888).build();
			// 绑定要现实的View
			setContentView(R.layout.warm);
			this.addBackListener();
			setTitle("影像资料查询 ");

			listView = (ListView) findViewById(R.id.listview);
			titleLayout = (LinearLayout) findViewById(R.id.title);
			ImageListAdapter listAdapter = new ImageListAdapter(this);
			wrapperAdapter = new SwingRightInAnimationAdapter(
					new AlphaInAnimationAdapter(listAdapter));
			LayoutInflater inflater = LayoutInflater.from(this);
			LinearLayout topLayout = (LinearLayout) inflater.inflate(
					R.layout.toplayout, null);
			topLayout.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			topLayout.setVisibility(View.INVISIBLE);
			// Header and footer are added before setAdapter, which older Android versions require.
			this.listView.addHeaderView(topLayout);

			this.footer = (LinearLayout) inflater.inflate(R.layout.footer, null);
			AbsListView.LayoutParams lp_foot = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, 100);
			// The footer is 100 pixels tall and starts invisible; loadPage toggles its visibility.
			this.footer.setLayoutParams(lp_foot);
			this.footer.setVisibility(View.INVISIBLE);
			this.listView.addFooterView(this.footer);
			// 获取任务信息
			this.condition = getIntent().getStringExtra("condition");

			this.listView.setOnScrollListener(new PagingScrollListener(this));

			// The animation wrapper is bound to its list before it becomes the adapter.
			wrapperAdapter.setAbsListView(listView);

			this.listView.setAdapter(this.wrapperAdapter);

			// The first load runs with page 1 and an empty items list, so it shows the dialog
			// rather than the footer.
			this.loadPage(this.page);
		} catch (Exception e) {
			finish();
		}

	}

}
