/*
 * Reminder list screen. onCreate reads the title from the launch extras and builds a list with an
 * invisible header, a footer row and two animation adapter wrappers, then requests the reminder
 * list for AppConfig.staffCode. The package-private methods loadAgents, saveRecord and
 * updateRemindStatus work like loadList: each sets loading, shows the common dialog and queues an
 * HTTP task on the thread pool. A touch hook slides the title layout out or back on vertical
 * swipes, using animating and menuShown so that only one animation runs at a time.
 */
package com.belvetro.pm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

public class PersonelManagement_WarnList extends BaseActivity implements Animation.AnimationListener
     {
	private void loadTitle() {
		// The starting Intent must carry extras holding a title string; without extras, getExtras
		// returns null and this line throws.
		title = getIntent().getExtras().getString("title");
	}

	/**
	 * Queues a save request for the two given ids; WarnEntrustResultCallback handles the reply, as
	 * it also does for updateRemindStatus.
	 */
	final void saveRecord(String ptxId, String eptId) {
		loading = true;
		showCommonDialog();
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("id", ptxId));
		parameters.add(new BasicNameValuePair("id", eptId));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
						"saveRstxxx", "http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters, new WarnEntrustResultCallback(PersonelManagement_WarnList.this)));
	}

	/**
	 * Only the first load, made while items is empty, uses the blocking dialog; later loads show
	 * the footer row instead.
	 */
	private void loadList() {
		// 正在加载
		loading = true;
		// 若当前为第一页中，则显示全局刷新中提示
		if (items.size() == 0) {
			showCommonDialog();
			// 底部刷新不可见
			footer.setVisibility(View.INVISIBLE);
		} else {
			// 底部刷新可见
			footer.setVisibility(View.VISIBLE);
		}
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
						"getRstxList", "http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters,
						 new WarnListLoadCallback(PersonelManagement_WarnList.this)));
	}

	final void loadAgents() {
		// 显示正在请求的对话框
		loading = true;
		showCommonDialog();
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("nsrsbh", AppConfig.staffCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "getWtr",
						"http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters,
						new EntrustLookupCallback(PersonelManagement_WarnList.this)));
	}

	/**
	 * Sends the current value of the id field, which starts empty, so it has to be set before this
	 * call.
	 */
	final void updateRemindStatus() {
		// 显示正在请求的对话框
		loading = true;
		showCommonDialog();
		// 准备请求参数
		List<BasicNameValuePair> parameters = new ArrayList<BasicNameValuePair>();
		parameters.add(new BasicNameValuePair("id", id));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
						"updateTxbz", "http://203.0.113.38:8080/ydsw_webservice/services/",
						parameters, new WarnEntrustResultCallback(PersonelManagement_WarnList.this)));
	}

	@Override
	public boolean dispatchTouchEvent(  MotionEvent event) {
		// The event always goes to super first, so list scrolling and clicks keep working; its
		// return value is dropped, and false is returned on every path.
		super.dispatchTouchEvent(event);

		// Swipes are ignored until the list has rows, and while a title animation is still
		// running.
		if(items.size()==0) return false;
		if(animating) return false;

		final int action = event.getAction();
		final float x = event.getX();
		final float y = event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downY = y;
			downX = x;
			break;
		case MotionEvent.ACTION_MOVE:

			// Deltas are measured from the previous MOVE, not from the DOWN point, because downX
			// and downY are overwritten on every move below.
			float deltaY = Math.abs(y - downY);
			float deltaX = Math.abs(x - downX);

			boolean down = false;
			if (y > downY) {
				down = true;
			}
			downY = y;
			downX = x;
			// An upward step of more than 8 px with under 8 px of sideways drift plays push_top_in
			// while the title is showing. For example, y going from 300 to 290 with x unchanged
			// gives deltaY 10, deltaX 0 and down false. The mirror case below needs a downward
			// step while menuShown is true.
			if (deltaX < 8 && deltaY > 8 && menuShown == false && down==false) {
				Animation an = AnimationUtils.loadAnimation(this,
						R.anim.push_top_in);
				an.setAnimationListener(this);
				titleLayout.startAnimation(an);
			}
			else if (deltaX < 8 && deltaY > 8 && menuShown == true && down) {
				Animation an = AnimationUtils.loadAnimation(this,
						R.anim.push_top_out);
				an.setAnimationListener(this);
				titleLayout.startAnimation(an);
			}
			else{
				break;
			}

			// Flipped only when an animation has started. animating then blocks further swipes
			// until onAnimationEnd clears it.
			menuShown = !menuShown;
			animating = true;
			break;

		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// menuShown is true here only after the upward case, so the title layout is hidden at the
		// end; after the downward case it stays visible.
		if(menuShown){
			titleLayout.setVisibility(View.INVISIBLE);
		}
		animating = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Made visible at the start of either animation so it is drawn while animating;
		// onAnimationEnd may hide it again.
		titleLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setTitle(title) below.
		loadTitle();
		 
		// requestWindowFeature has to be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.warm);
		// 设置头部
		addBackListener();
		setTitle(title);
		
        listView = (ListView)findViewById(R.id.listview);
		titleLayout = (LinearLayout)findViewById( R.id.title );
		WarnListAdapter arrayAdapter = new WarnListAdapter(PersonelManagement_WarnList.this);
		// The base adapter is wrapped twice: first in the alpha fade-in wrapper, then in the
		// swing-right-in wrapper. adapter holds the outer one, which is what the list receives.
		com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter listAdapterWrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(arrayAdapter);
		adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(listAdapterWrapper);
		LayoutInflater li = LayoutInflater.from(this);

		LinearLayout headerLayout = (LinearLayout)li.inflate(R.layout.toplayout ,null);
		headerLayout.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT ));
		// INVISIBLE rather than GONE, so the header row still takes up its height at the top of
		// the list.
		headerLayout.setVisibility(View.INVISIBLE);
		listView.addHeaderView(headerLayout );

        // Footer is 100 px tall and starts invisible; loadList shows it for every load after the
        // first.
        footer = (LinearLayout) li.inflate(R.layout.footer,null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(LayoutParams.FILL_PARENT, 100);
        footer.setLayoutParams(params);
        footer.setVisibility(View.INVISIBLE);
        // Header and footer are added before setAdapter, which older Android list views require.
        listView.addFooterView(footer);
        listView.setOnItemClickListener(new WarnListItemClickListener(PersonelManagement_WarnList.this));
		adapter.setAbsListView(listView);
		listView.setAdapter(adapter);
		// The first load runs with items empty, so it shows the common dialog and keeps the footer
		// hidden.
		loadList();
	}

	List<String> items = new ArrayList<String>();
	int totalCount = 0;
	boolean loading = false;
	int page = 1;
	String id = "";
	List<String> pending = new ArrayList<String>();
	private String title;
	/**
	 * True after an upward swipe has hidden the title layout; false while it is shown.
	 */
	private boolean menuShown=false;
	private boolean animating=false;
	/**
	 * Last touch position, overwritten on DOWN and on every MOVE.
	 */
	private float downX=0;
	private float downY=0;
	com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter ;
	ListView listView;
	LinearLayout titleLayout;
	LinearLayout footer ;

   }
