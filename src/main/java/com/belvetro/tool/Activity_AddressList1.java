/*
 * Lists places returned by a web service for the area code in the launching intent, ten rows per
 * page, and opens BDDTActivity for a row whose coordinates are not "0". onCreate wires the list,
 * footer and listeners and requests page 1. startReuestData sends each page request through the
 * thread pool, and LoginCallBackListener appends the reply's rows to the shared list, reads the
 * total once and refreshes MyListAdapter. Reaching the bottom of the list loads the next page, a
 * search restarts from page 1, and dispatchTouchEvent hides or restores the query panel on
 * vertical drags.
 */
package com.belvetro.tool;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ThreadPoolManager;
import com.zendevo.bsdh.BDDTActivity;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 办税地点查询列表
 */
public class Activity_AddressList1 extends BaseActivity implements AnimationListener{

	private Button btn_search;
	/**
	 * The trimmed text becomes the in3 filter of each page request; a change without pressing
	 * search affects only pages requested afterwards.
	 */
	private EditText et_bsdtmc;
	private LinearLayout ll_condtion;
	
	ListView listview;
	/**
	 * Raw row strings kept in arrival order; each row is read through ResponseParser.getValue, and
	 * its size decides paging and whether the dialog or the footer shows progress.
	 */
	List<String> list = new ArrayList<String>(); //数据源
	/**
	 * 0 until a successful reply with rows supplies totlecount; while it is 0, onScroll's test
	 * list.size() < count fails and no further page is loaded.
	 */
	int count = 0;  //总条目数
	MyListAdapter myadapter;
	
	/**
	 * Set by startReuestData and cleared by a reply carrying the current requestId; it keeps
	 * repeated onScroll calls from sending the same page twice.
	 */
	boolean isrequesting = false;// 是否正在请求数据
	/**
	 * Generation counter copied by each callback when it is created; a search click increments it,
	 * so replies to the earlier query are ignored.
	 */
	int requestId = 0;

	LinearLayout footer;
	/**
	 * Last requested page, starting at 1; onScroll derives it from list.size() instead of adding
	 * one.
	 */
	int currentPage = 1;
	String starttime;
	String endtime;
	/**
	 * Area code read from the launching intent and sent as in0 in every request.
	 */
	String ssdm;
	
	/** 查询条件框 和 标题栏*/
    LinearLayout title_content;
    
    /** 标题栏是否隐藏 */
    private boolean mIsTitleHide = false;
    /** 动画是否进行 */
    private boolean mIsAnim = false;
    
    /**
     * Position from the previous DOWN or MOVE event; each MOVE is compared only with that point.
     */
    private float lastX = 0;
    private float lastY = 0;
    private String jdStr;
    private String wdStr;
	/**
	 * getExtras() is used without a check, so the starting intent must carry extras with title and
	 * ssdm.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.tool_map_addresslist1);
		String title = getIntent().getExtras().getString("title");
		ssdm = getIntent().getExtras().getString("ssdm");
		addBackListener();
		setTitle(title);
		
		et_bsdtmc =(EditText) findViewById(R.id.et_bstmc);
		btn_search = (Button) findViewById(R.id.btn_search);
		ll_condtion = (LinearLayout)findViewById(R.id.ll_condtion);
		/*
		 * 获取listview控件
		 */
		listview = (ListView) findViewById(R.id.listview);
		title_content = (LinearLayout)findViewById(R.id.title);
		/*
		 * 获取适配器
		 */
		myadapter = new MyListAdapter(this);
		AlphaInAnimationAdapter listadapterwrapper = new AlphaInAnimationAdapter(myadapter);
		// The footer shows loading of later pages; it is 100 high and hidden at first, so no
		// loading row appears under the first page.
		footer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.footer, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, 100);
		footer.setLayoutParams(params);
		footer.setVisibility(View.INVISIBLE);
		listview.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				// Clicks are ignored when SWJ_JD or SWJ_WD equals "0", the test that also hides
				// the row's marker in getView; other rows pass five fields as extras.
				if(ResponseParser.getValue("SWJ_JD", list.get(position)).equals("0") || ResponseParser.getValue("SWJ_WD", list.get(position)).equals("0")){
				}else{
					Intent it = new Intent();
					it.putExtra("jd",ResponseParser.getValue("SWJ_JD", list.get(position)));
					it.putExtra("wd",ResponseParser.getValue("SWJ_WD", list.get(position)));
					it.putExtra("mc",ResponseParser.getValue("SWJ_MC", list.get(position)));
					it.putExtra("dz",ResponseParser.getValue("SWJ_DZ", list.get(position)));
					it.putExtra("bz1",ResponseParser.getValue("BZ1", list.get(position)));
					it.setClass(context, BDDTActivity.class);
					startActivity(it);
				}
			}
		});
		listview.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// 判断滚动到底部
				if (firstVisibleItem + visibleItemCount == totalItemCount) {
					// 当数据比总数小时
					
					if (list.size() < count && !isrequesting) {
						// The page number follows the rows already loaded, so a failed page is asked
						// again; with count 23 and 10 rows per page, pages 2 and 3 are requested,
						// and loading stops once list.size() reaches 23.
						startReuestData(currentPage = list.size() / 10 + 1, ssdm);
					}
				}
				
			}
		});
		
		// With false as the last argument the footer cannot be selected, so onItemClick positions
		// are valid indexes into list.
		listview.addFooterView(footer, null, false);
		listview.setAdapter(myadapter);
		// This first request starts with list empty, so the blocking dialog is shown instead of
		// the footer.
		startReuestData(currentPage,ssdm);
		
		btn_search.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// requestId goes up before anything else so a pending reply becomes stale; count
				// and list are reset so the new reply sets the total and the dialog reappears.
				requestId++;
				count = 0;
				currentPage = 1;
				list.clear();
				myadapter.notifyDataSetChanged();
				startReuestData(currentPage,ssdm);
			}
		});
	}

	/**
	 * For an empty list the dialog is shown, otherwise the footer, before sending page, page size
	 * 10, area code and filter. The callback made here records requestId as it is when the request
	 * is sent.
	 */
	final void startReuestData(int page,String areacode) {
		isrequesting = true;
		if (list.size() == 0) {
			showCommonDialog();
			footer.setVisibility(View.INVISIBLE);
		} else {
			footer.setVisibility(View.VISIBLE);
		}
		List<BasicNameValuePair> valuePairs = new ArrayList<BasicNameValuePair>();
		valuePairs.add(new BasicNameValuePair("in0", areacode));
		valuePairs.add(new BasicNameValuePair("in1", String.valueOf(page)));
		valuePairs.add(new BasicNameValuePair("in2", "10"));
		valuePairs.add(new BasicNameValuePair("in3", et_bsdtmc.getText().toString().trim()));
		ThreadPoolManager.execute(new HttpRequestTask("LoginService","getbsdt","http://203.0.113.10:8080/ydsw_webservice/services/",
				valuePairs, new LoginCallBackListener(this)));
	}
	
	/**
	 * 请求数据回调函数
	 */
	public class LoginCallBackListener implements ResultCallback {
		/**
		 * Taken from the outer activity's requestId at construction time, which is when the
		 * request goes out.
		 */
		private final int reqId = requestId;
		Activity_AddressList1 activity;

		public LoginCallBackListener(Activity_AddressList1 activity) {
			this.activity = activity;
		}
		@Override
		public void callBack(String result) {
			Log.i("Adress", result);
			// A reply to a request made before the last search is dropped.
			if (reqId != activity.requestId) {
				return;
			}
			// The footer is hidden either way; only a reply to a first-page request has an open
			// dialog to dismiss.
			if (activity.list.size() == 0) {
				cancleCommonDialog();
				footer.setVisibility(View.INVISIBLE);
			} else {
				footer.setVisibility(View.INVISIBLE);
			}
			// Reset before the reply is examined, so a failed page is asked for again on the next
			// bottom scroll.
			isrequesting = false;
			
			// 返回值格式判断
			if (result != null && !result.equals("")) {
				
				// Replies of one character go to the failure toast only.
				if (result.length() > 1) {

					// A "fail" reply toasts here and then still reaches the result-code check
					// below.
					if (result.equals("fail")) {
						Toast.makeText(activity.context,
								getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
								.show();
					}

					// "100" means success; the page's rows go after the rows already held, which
					// relies on isrequesting allowing one request at a time.
					if (ResponseParser.getResultCode(result).equals("100")) {
						
						activity.list
								.addAll(ResponseParser.getDataList(result));

						if (activity.list != null && activity.list.size() != 0) {
							// Only the first reply with rows after a reset sets the total. A
							// non-numeric totlecount such as "abc" throws in parseInt, leaving
							// count 0 and ending paging.
							if (count == 0) {
								try {
									count = Integer
											.parseInt(ResponseParser.getValue(
													"totlecount", result));
								} catch (Exception e) {
								}
							}
							myadapter.notifyDataSetChanged();
						}else{
							myadapter.notifyDataSetChanged();
						}
						myadapter.notifyDataSetChanged();
					} else {
						Toast.makeText(activity.context,
								getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
								.show();
						
					}

				} else {
					Toast.makeText(activity.context,
							getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
				}

			} else {
				Toast.makeText(activity.context,
						getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
			}

		}

	}

	/*列表数据适配器*/
	class MyListAdapter extends BaseAdapter {
		Activity_AddressList1 activity;
		private LayoutInflater mInflater;

		MyListAdapter(Activity_AddressList1 activity) {
			this.activity = activity;
		}

		public int getCount() {
			// Reads the activity's list each time, so calling notifyDataSetChanged after list
			// changes is all a redraw needs.
			return activity.list.size();
		}

		/**
		 * Rows are looked up by position in list, so no item object or id is provided.
		 */
		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// The incoming convertView is discarded and a new row is inflated on every call, so
			// each row starts from the layout's defaults.
			mInflater = LayoutInflater.from(activity);
			convertView = mInflater
					.inflate(R.layout.maplistviewadapter, null);
			TextView tv01 = (TextView) convertView.findViewById(R.id.tv01);
			TextView tv02 = (TextView) convertView.findViewById(R.id.tv02);
			TextView tv03 = (TextView) convertView.findViewById(R.id.tv03);
			TextView tv04 = (TextView) convertView.findViewById(R.id.tv04);
			TextView tv05 = (TextView) convertView.findViewById(R.id.tv05);
			TextView tv06 = (TextView) convertView.findViewById(R.id.tv06);
			TextView tv07 = (TextView) convertView.findViewById(R.id.tv07);
			// Fields of the row string fill tv01 to tv07 one to one.
			tv01.setText(ResponseParser.getValue("SWJ_MC", activity.list.get(position)));
			tv02.setText(ResponseParser.getValue("SWJ_DZ", activity.list.get(position)));
			tv03.setText(ResponseParser.getValue("SWJ_DH", activity.list.get(position)));
			tv04.setText(ResponseParser.getValue("SJ_SWJ_MC", activity.list.get(position)));
			tv05.setText(ResponseParser.getValue("YWFW", activity.list.get(position)));
			tv06.setText(ResponseParser.getValue("CCLX", activity.list.get(position)));
			tv07.setText(ResponseParser.getValue("BGSJ", activity.list.get(position)));
			ImageView iv_mark = (ImageView)convertView.findViewById(R.id.iv_mark);
			// Uses the same "0" test that blocks the click; since each view is newly inflated, the
			// marker never needs to be made visible again.
			if(ResponseParser.getValue("SWJ_JD", activity.list.get(position)).equals("0") || ResponseParser.getValue("SWJ_WD", activity.list.get(position)).equals("0")){
				iv_mark.setVisibility(View.INVISIBLE);
			}
			return convertView;
		}
	}
	
	// ↓↓↓隐藏查询框相关↓↓↓
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The event always goes to the views first, so scrolling and clicks still work; the rest
		// only decides on the panel animation and returns false.
		super.dispatchTouchEvent(ev);
		// No panel animation starts while the list is empty or another one is running.
		if (list.size() == 0 || mIsAnim){
			return false;
		}
		
		int eventAction = ev.getAction();

		float x = ev.getX();
		float y = ev.getY();

		switch (eventAction) {
		case MotionEvent.ACTION_DOWN:
			lastX = x;
			lastY = y;
			
			break;
		case MotionEvent.ACTION_MOVE:

			// 获得偏移量
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(y - lastY);
			// 判断滑动方向 true下滑 false上滑
			boolean isDown = y > lastY;
			// The last point is updated on every MOVE, so the 8 pixel limits apply per step.
			// Example: x fixed and y moving from 500 to 512 gives dx 0, dy 12 and isDown true,
			// which restores a hidden panel.
			lastX = x;
			lastY = y;
			// 当X轴偏移量小于8个像素 Y轴偏移量大于8个像素,查询框需要隐藏并且为向上滑动时,加载隐藏动画
			if (dx < 8 && dy > 8 && !mIsTitleHide && !isDown) {
				Animation anim = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
				anim.setAnimationListener(this);
				title_content.startAnimation(anim);
			}
			// 当X轴偏移量小于8个像素 Y轴偏移量大于8个像素,查询框需要可见并且向下滑动时,加载显示动画
			else if (dx < 8 && dy > 8 && mIsTitleHide && isDown) {
				Animation anim = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
				anim.setAnimationListener(this);
				title_content.startAnimation(anim);
			}
			else{
				return false;
			}
			
			// Toggled as the animation begins, so onAnimationEnd reads the target state; mIsAnim
			// stops further moves from starting an animation until it finishes.
			mIsTitleHide = !mIsTitleHide;
	        mIsAnim = true;
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return false;
	}
	
	// ↓↓↓动画监听↓↓↓
	@Override
	public void onAnimationEnd(Animation animation) {
		// Only hiding needs a step at the end; for showing, onAnimationStart has already made the
		// panel visible.
		if (mIsTitleHide) {// 查询框隐藏
			title_content.setVisibility(View.INVISIBLE);
		} 
		mIsAnim = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Runs for either animation; making the panel visible here lets a hidden one slide back
		// in.
		title_content.setVisibility(View.VISIBLE);
	}
}
