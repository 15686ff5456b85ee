/*
 * Shows a paged list of query results for one of four query kinds, chosen by the intent's "kind"
 * extra. startReuestData builds an XML request from the "nsrsbh" and "nsrmc" extras and the page
 * number, then runs it on a thread pool. QueryResultCallback adds the parsed rows to the shared
 * list, records the total count once, and refreshes the adapter. The scroll listener asks for the
 * next page only when the last row is visible, fewer rows than the total are loaded, and no
 * request is pending, so list, count, currentPage and isrequesting together control paging.
 * Vertical drags slide the title bar in or out, and mIsAnim blocks a new slide until the running
 * one ends.
 */
package com.belvetro.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ResultCallback;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 公共查询结果列表
 */
public class Activity_Ggcx_CommonDetail extends BaseActivity implements
		Animation.AnimationListener {

	ListView listview;
	/**
	 * Holds one raw response record string per row. MyListAdapter reads fields from it by tag
	 * name, and its size decides both the loading indicator and the paging check.
	 */
	List<String> list = new ArrayList<String>();
	private String monthStr;
	/**
	 * Total record count from the server. It stays 0 until the first non-empty page is parsed, and
	 * while it is 0 the test list.size() < count is false, so no further page is requested.
	 */
	int count = 0;
	SwingRightInAnimationAdapter swingRightInAnimationAdapter;
	/**
	 * Set when a request starts and cleared in the callback, so scrolling cannot start a second
	 * request while one is pending.
	 */
	boolean isrequesting = false;
	/**
	 * 1-based page number sent in PAGE. The scroll listener increments it before each request, and
	 * the callback steps it back when a later page fails.
	 */
	int currentPage = 1;
	private TextView tv102;
	private TextView tv202;
	private TextView tv302;
	private TextView tv402;
	private TextView tv502;
	private TextView tv602;

	LinearLayout footer;

	/** 转义XML特殊字符，null 原样返回 */
	private static String escapeXml(String value) {
		// htmlEncode escapes characters such as <, > and &, so an extra value can sit inside an
		// element without breaking the request XML.
		return value == null ? null : TextUtils.htmlEncode(value);
	}

	/**
	 * Touches views, so it must run on the UI thread. Only the callback clears isrequesting again.
	 */
	final void startReuestData(int page) {

		isrequesting = true;

		// The first page shows a blocking dialog with the footer hidden. Later pages show the
		// footer beneath the existing rows as a loading indicator.
		if (list.size() == 0) {
			showCommonDialog();

			footer.setVisibility(View.INVISIBLE);

		} else {

			footer.setVisibility(View.VISIBLE);

		}
		List<BasicNameValuePair> params1 = new ArrayList<BasicNameValuePair>();
		String condition = "";
		// The kinds differ only in the ID and NAME attributes, and each requests 10 records per
		// page. For example, kind 2 with page 3 ends in <PAGE>3</PAGE><PAGESIZE>10</PAGESIZE>.
		switch (getIntent().getExtras().getInt("kind")) {
		case 0:
			condition = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><REQUESTCODES  ID=\"WSSSCX.GT3.YBNSRZGRZ\" NAME=\"一般纳税人资格认证请求报文\" LX=\"1\" ><CODE><NSRSBH>"
					+ escapeXml(getIntent().getExtras().getString("nsrsbh"))
					+ "</NSRSBH>"
					+ "<NSRMC>"
					+ escapeXml(getIntent().getExtras().getString("nsrmc"))
					+ "</NSRMC>"
					+ "<PAGE>"
					+ page
					+ "</PAGE>"
					+ "<PAGESIZE>10</PAGESIZE></CODE></REQUESTCODES>";
			break;
		case 1:
			condition = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><REQUESTCODES  ID=\"WSSSCX.GT3.GTDQDECX\" NAME=\"个体定期定额查询请求报文\" LX=\"1\" ><CODE><NSRSBH>"
					+ escapeXml(getIntent().getExtras().getString("nsrsbh"))
					+ "</NSRSBH>"
					+ "<NSRMC>"
					+ escapeXml(getIntent().getExtras().getString("nsrmc"))
					+ "</NSRMC>"
					+ "<PAGE>"
					+ page
					+ "</PAGE>"
					+ "<PAGESIZE>10</PAGESIZE></CODE></REQUESTCODES>";
			break;
		case 2:
			condition = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><REQUESTCODES  ID=\"WSSSCX.GT3.NSRZTCX\" NAME=\"纳税人状态查询请求报文\" LX=\"1\" ><CODE><NSRSBH>"
					+ escapeXml(getIntent().getExtras().getString("nsrsbh"))
					+ "</NSRSBH>"
					+ "<NSRMC>"
					+ escapeXml(getIntent().getExtras().getString("nsrmc"))
					+ "</NSRMC>"
					+ "<PAGE>"
					+ page
					+ "</PAGE>"
					+ "<PAGESIZE>10</PAGESIZE></CODE></REQUESTCODES>";
			break;
		case 3:
			condition = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><REQUESTCODES  ID=\"WSSSCX.GT3.SWDJXXCX\" NAME=\"税务登记信息查询请求报文\" LX=\"1\" ><CODE><NSRSBH>"
					+ escapeXml(getIntent().getExtras().getString("nsrsbh"))
					+ "</NSRSBH>"
					+ "<NSRMC>"
					+ escapeXml(getIntent().getExtras().getString("nsrmc"))
					+ "</NSRMC>"
					+ "<PAGE>" + page + "</PAGE>"
					+ "<PAGESIZE>10</PAGESIZE></CODE></REQUESTCODES>";
			break;
		default:
			break;
		}

		// 未知的查询类型不带任何参数
		if (condition.length() > 0) {
			// in0 carries the XML request and in1 a fixed second value. Neither is added for an
			// unknown kind.
			params1.add(new BasicNameValuePair("in0", condition));
			params1.add(new BasicNameValuePair("in1", "0.0.0.0"));
		}
		// The callback keeps a reference to this activity so it can update list state and views
		// when the response arrives.
		HttpRequestTask requestTask = new HttpRequestTask("wscxWeb_service",
				"IwscxService_client",
				"http://203.0.113.10:6001/wscxWeb_service/services/", params1,
				new QueryResultCallback(this));
		ThreadPoolManager.execute(requestTask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.warm);
		addBackListener();

		// Needs a non-null extras bundle. The same bundle is read again for kind and title
		// throughout the activity.
		setTitle(getIntent().getExtras().getString("title") + "结果");

		listview = (ListView) findViewById(R.id.listview);
		title_content = (LinearLayout) findViewById(R.id.title);
		MyListAdapter mMyAdapter = new MyListAdapter();
		// MyListAdapter is wrapped in a fade-in adapter and then a swing-in adapter. Change
		// notifications go to the outermost swingRightInAnimationAdapter.
		AlphaInAnimationAdapter mAnimAdapter = new AlphaInAnimationAdapter(mMyAdapter);

		swingRightInAnimationAdapter = new SwingRightInAnimationAdapter(mAnimAdapter);

		LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(
				this).inflate(R.layout.toplayout, null);

		headerLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.WRAP_CONTENT));
		// The header keeps its measured height but draws nothing, so the first row starts below
		// it.
		headerLayout.setVisibility(View.INVISIBLE);

		listview.addHeaderView(headerLayout);

		footer = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.footer, null);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				100);
		footer.setLayoutParams(params);
		footer.setVisibility(View.INVISIBLE);
		listview.addFooterView(footer);

		monthStr = getIntent().getStringExtra("condition");

		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// totalItemCount counts the header and footer too. For example, with 10 rows the
				// total is 12, so a first visible item of 3 with 9 visible gives 12 == 12 and
				// triggers a load when 10 < count.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& list.size() < count && !isrequesting) {
					currentPage++;
					startReuestData(currentPage);
				}
			}
		});

		// The swing adapter is given the list view before it becomes the list's adapter.
		swingRightInAnimationAdapter.setAbsListView(listview);
		listview.setAdapter(swingRightInAnimationAdapter);

		startReuestData(currentPage);
	}

	LinearLayout title_content;

	/**
	 * True once a hide animation has started. It is flipped when each animation begins and read in
	 * onAnimationEnd.
	 */
	private boolean mIsTitleHide = false;

	/** 是否在执行动画 */
	private boolean mIsAnim = false;

	/**
	 * 上次记录的触摸点坐标
	 */
	private float lastX = 0;
	private float lastY = 0;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Views receive the event first. The title logic runs afterwards, and only once rows exist
		// and no title animation is running.
		super.dispatchTouchEvent(ev);
		if (list.size() != 0 && !mIsAnim) {
			int action = ev.getAction();

			float currentX = ev.getX();
			float currentY = ev.getY();

			Animation anim = null;
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// 记录触摸点坐标
				lastX = currentX;
				lastY = currentY;
				break;

			case MotionEvent.ACTION_MOVE:

				// Example: a move from (100,300) to (103,280) gives deltaX 3, deltaY 20, moving
				// up. With the title shown, that loads push_top_in. Moves of 8 px or less on the y
				// axis, or of 8 px or more sideways, start nothing.
				float deltaY = Math.abs(currentY - lastY);// y轴移动的距离
				float deltaX = Math.abs(currentX - lastX);// x轴移动的距离
				boolean isMoveToBottom = currentY > lastY ? true : false;
				// 记录触摸点坐标
				lastX = currentX;
				lastY = currentY;

				{
					if (deltaX < 8 && deltaY > 8 && !mIsTitleHide
							&& !isMoveToBottom) {
						anim = AnimationUtils.loadAnimation(this,
								R.anim.push_top_in);
					} else if (deltaX < 8 && deltaY > 8 && mIsTitleHide
							&& isMoveToBottom) {
						anim = AnimationUtils.loadAnimation(this,
								R.anim.push_top_out);
					} else {
						// This break leaves the switch, so no animation is started.
						break;
					}

					anim.setAnimationListener(Activity_Ggcx_CommonDetail.this);
					title_content.startAnimation(anim);

					// Flipped as the animation starts, so onAnimationEnd can tell which direction
					// just finished.
					mIsTitleHide = !mIsTitleHide;
					mIsAnim = true;
				}
				break;

			default:
				break;
			}
		}
		return false;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Makes the title visible at the start of either animation, so the slide can be seen even
		// when the bar was hidden.
		title_content.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After a hide animation the bar is made invisible so it stays gone. After a show
		// animation it stays visible.
		if (mIsTitleHide) {
			title_content.setVisibility(View.INVISIBLE);
		}
		mIsAnim = false;
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Adapter over list. Each row's layout depends on the query kind.
	 */
	class MyListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// Each call inflates a fresh layout for the current kind, so convertView is never
			// reused. For an unknown kind, the returned view is convertView itself.
			mInflater = LayoutInflater.from(Activity_Ggcx_CommonDetail.this);

			View mView = convertView;
			TextView tv1;
			TextView tv2;
			TextView tv3;
			TextView tv4;
			TextView tv5;
			TextView tv6;
			TextView tv7;

			switch (getIntent().getExtras().getInt("kind")) {
			case 0:
				mView = mInflater.inflate(R.layout.ggcx_ybnsrzgrz_detail, null);
				tv1 = (TextView) mView.findViewById(R.id.tv_zg_1);
				tv2 = (TextView) mView.findViewById(R.id.tv_zg_2);
				tv3 = (TextView) mView.findViewById(R.id.tv_zg_3);
				tv4 = (TextView) mView.findViewById(R.id.tv_zg_4);
				tv5 = (TextView) mView.findViewById(R.id.tv_zg_5);

				// Each field is pulled by tag name from this row's record string.
				tv1.setText(ResponseParser
						.getFieldValue("NSRSBH", list.get(position)));
				tv2.setText(ResponseParser.getFieldValue("NSRMC", list.get(position)));
				tv3.setText(ResponseParser.getFieldValue("NSRZGLX_MC", list.get(position)));
				tv4.setText(ResponseParser.getFieldValue("YXQQ", list.get(position)));
				tv5.setText(ResponseParser.getFieldValue("YXQZ", list.get(position)));
				break;
			case 1:
				mView = mInflater.inflate(R.layout.ggcx_gtdqde_detail, null);
				tv1 = (TextView) mView.findViewById(R.id.tv102);
				tv2 = (TextView) mView.findViewById(R.id.tv202);
				tv3 = (TextView) mView.findViewById(R.id.tv302);
				tv4 = (TextView) mView.findViewById(R.id.tv402);
				tv5 = (TextView) mView.findViewById(R.id.tv502);
				tv6 = (TextView) mView.findViewById(R.id.tv602);
				tv7 = (TextView) mView.findViewById(R.id.tv702);

				tv1.setText(ResponseParser
						.getFieldValue("NSRSBH", list.get(position)));
				tv2.setText(ResponseParser.getFieldValue("NSRMC", list.get(position)));
				tv3.setText(ResponseParser.getFieldValue("YNSE", list.get(position)));
				tv4.setText(ResponseParser.getFieldValue("SCJYDZ", list.get(position)));
				tv5.setText(ResponseParser.getFieldValue("JYFW", list.get(position)));
				tv6.setText(ResponseParser.getFieldValue("HDZXQQ", list.get(position)));
				tv7.setText(ResponseParser.getFieldValue("HDZXQZ", list.get(position)));
				break;
			case 2:
				mView = mInflater.inflate(R.layout.ggcx_nsrztcx_detail, null);
				tv1 = (TextView) mView.findViewById(R.id.tv_zt_1);
				tv2 = (TextView) mView.findViewById(R.id.tv_zt_2);
				tv3 = (TextView) mView.findViewById(R.id.tv_zt_3);

				tv1.setText(ResponseParser
						.getFieldValue("NSRSBH", list.get(position)));
				tv2.setText(ResponseParser.getFieldValue("NSRMC", list.get(position)));
				tv3.setText(ResponseParser.getFieldValue("NSRZT_MC", list.get(position)));
				break;
			case 3:
				mView = mInflater.inflate(R.layout.ggcx_swdjxx_detail, null);
				tv1 = (TextView) mView.findViewById(R.id.tv_swdjxx_1);
				tv2 = (TextView) mView.findViewById(R.id.tv_swdjxx_2);
				tv3 = (TextView) mView.findViewById(R.id.tv_swdjxx_3);
				tv4 = (TextView) mView.findViewById(R.id.tv_swdjxx_4);
				tv5 = (TextView) mView.findViewById(R.id.tv_swdjxx_5);
				tv6 = (TextView) mView.findViewById(R.id.tv_swdjxx_6);
				tv7 = (TextView) mView.findViewById(R.id.tv_swdjxx_7);

				tv1.setText(ResponseParser
						.getFieldValue("NSRSBH", list.get(position)));
				tv2.setText(ResponseParser.getFieldValue("NSRMC", list.get(position)));
				tv3.setText(ResponseParser
						.getFieldValue("DJZCLX_MC", list.get(position)));
				tv4.setText(ResponseParser.getFieldValue("NSRZT_MC", list.get(position)));
				tv5.setText(ResponseParser.getFieldValue("SWDJBLXMC", list.get(position)));
				tv6.setText(ResponseParser.getFieldValue("DJRQ", list.get(position)));
				tv7.setText(ResponseParser.getFieldValue("SWJGMC", list.get(position)));

				break;
			default:
				break;
			}

			return mView;
		}

	}

	/**
	 * Receives the raw response text and applies it to the activity's list, footer, dialog and
	 * paging state.
	 */
	public static class QueryResultCallback implements ResultCallback {
		final Activity_Ggcx_CommonDetail detail;

		public QueryResultCallback(final Activity_Ggcx_CommonDetail detail) {
			this.detail = detail;
		}

		/**
		 * 返回、处理响应的信息
		 * */
		public void callBack(String result) {

			Log.i(detail.getIntent().getExtras().getString("title"), result);
			// Both branches hide the footer. The first also closes the dialog opened for the first
			// page.
			if (detail.list.size() == 0) {
				detail.cancleCommonDialog();

				detail.footer.setVisibility(View.INVISIBLE);

			} else {

				detail.footer.setVisibility(View.INVISIBLE);
			}
			// Cleared before the result checks, so a failed page can be retried by scrolling
			// again.
			detail.isrequesting = false;

			// 网络异常
			if (result == null || result.equals("")) {
				if (detail.list.size() > 0) {
					// Only a failed later page steps currentPage back, so the next scroll asks for
					// the same page. The first page stays at 1.
					detail.currentPage--;
				}
				Toast.makeText(detail.context,
						detail.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
						.show();
				return;
			} else {
				// 正常返回
				if (result.length() > 1) {
					if (result.equals("fail")) {
						Toast.makeText(detail.context,
								detail.getResources().getString(R.string.network_failed),
								Toast.LENGTH_SHORT).show();
					}

					// 访问成功
					if (ResponseParser.getResultCode(result).equals("100")) {

						detail.list.addAll(ResponseParser.parseList(result));

						// If the list is still empty after the append, the first page had no rows.
						// The alert closes the activity when confirmed.
						if (detail.list.size() == 0) {
							detail.showbuttonAlert("没有查询结果！点击确定退出页面。",
									new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											detail.canclebuttonAlert();
											detail.finish();
										}
									}, null);
							detail.swingRightInAnimationAdapter
									.notifyDataSetChanged();
						} else {

							// The total is read only once, from the first page that has rows. If
							// "totlecount" cannot be parsed, count stays 0 and no more pages are
							// loaded.
							if (detail.count == 0) {
								try {
									detail.count = Integer.parseInt(ResponseParser
											.getFieldValue("totlecount", result));
								} catch (Exception e) {
								}
							}

							detail.swingRightInAnimationAdapter
									.notifyDataSetChanged();
						}

						detail.swingRightInAnimationAdapter.notifyDataSetChanged();

					} 
					else if (ResponseParser.getResultCode(result).equals("200")) {
						// Nothing was found, so the alert's button closes the activity.
						detail.showbuttonAlert("未查询到任何信息！",
								new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										detail.canclebuttonAlert();
										detail.finish();
									}
								}, null);
					}
					else {
						Toast.makeText(detail.context,
								detail.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
								.show();
						return;
					}
				} else {
					// A response of a single character is handled like a network failure.
					Toast.makeText(detail.context,
							detail.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT)
							.show();
					return;
				}
			}
		}
	}

}
