/*
 * Shows the user's task list with a date and status filter, loads it ten tasks at a time, and lets
 * a vertical swipe slide a top panel in and out. loadPage reads timeEdit and statusCode and posts
 * getSwyxFirstMenus with TaskCallBack, and loadPendingTasks posts getWwcrwV2 with
 * TaskPermissionCallback. The listeners and callbacks built here get the activity, so items, page,
 * itemCount, loading and statusCode are package-visible shared state. When the completed extra is
 * "Y", the filter is hidden and status "04" is used in place of a spinner code.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.AppConfig;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 任务列表
 */

public class TaxImage_TaskList extends BaseActivity implements
		Animation.AnimationListener {

	ListView listView;

	List<String> items = new ArrayList<String>();
	TaskListAdapter listAdapter;
	int itemCount = 0;
	boolean loading = false;
	int page = 1;

	private EditText timeEdit; // 时间输入
	// 绑定string变量
	String statusCode; // 状态码
	/**
	 * Spinner labels: index i lines up with statusCodes[i], and getStatusName turns codes 00 to 03
	 * back into labels 1 to 4.
	 */
	private String[] statusNames = new String[] { "所有", "新任务", "采集中", "提交审核",
			"退回" };
	String[] statusCodes = { "", "00", "01", "02", "03" };

	private Button searchButton; // 查询按钮
	private Spinner statusSpinner;// 完成情况选择
	private ArrayAdapter<String> spinnerAdapter;

	boolean searchFlag = false; // 查询条件
	String selectedTask = "";

	private LinearLayout conditionLayout;

	// 以下下拉内容
	RelativeLayout topLayout;
	List<String> cachedItems = new ArrayList<String>();
	List<LinearLayout> layoutList = new ArrayList<LinearLayout>();
	// showTopLayout 是否显示上面的任务列表 默认是不显示的
	private boolean panelShown = false;
	private boolean animating = false;

	/**
	 * Pointer position from the previous down or move event; dispatchTouchEvent measures each move
	 * against it.
	 */
	private float touchStartX = 0f;
	private float touchStartY = 0f;

	/**
	 * @name loadPage
	 * @description 表格数据载入
	 * @function 返回任务列表数据
	 */
	void loadPage(int pageNumber) {
		try {
			// 显示loading
			loading = true;
			showCommonDialog();
			List<BasicNameValuePair> l = new ArrayList<BasicNameValuePair>();
			l.add(new BasicNameValuePair("in0", AppConfig.userName));
			// The date is sent with its dashes removed, so timeEdit must be bound before the first
			// load, as it is in onCreate.
			l.add(new BasicNameValuePair("in1", timeEdit.getText().toString()
					.replace("-", "")));
			l.add(new BasicNameValuePair("in2", statusCode));
			l.add(new BasicNameValuePair("in3", "2")); // 查询类型
			l.add(new BasicNameValuePair("in4", pageNumber + ""));
			l.add(new BasicNameValuePair("in5", "10"));

			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getSwyxFirstMenus",
					"http://203.0.113.38:8080/ydsw_webservice/services/", l,
					new TaskCallBack(this)));

		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * 
	 * @name loadPendingTasks
	 * @description 获取要提交审核的任务列表
	 */
	final void loadPendingTasks(String task) {
		// Only the BZ1 field of the given task record is sent, together with the user name, and
		// the reply goes to TaskPermissionCallback.
		try {
			// 显示loading
			loading = true;
			showCommonDialog();
			List<BasicNameValuePair> l = new ArrayList<BasicNameValuePair>();

			l.add(new BasicNameValuePair("in0", ResponseParser.getValue(
					"BZ1", task)));
			l.add(new BasicNameValuePair("in1", AppConfig.userName));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getWwcrwV2",
					"http://203.0.113.38:8080/ydsw_webservice/services/", l,
					new TaskPermissionCallback(this)));
		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * 
	 * @name getStatusName
	 * @description 匹配任务状态码对应的值
	 */
	public String getStatusName(String code) {
		// Codes are parsed as integers, so "00" to "03" map to labels 1 to 4 and any other number,
		// such as "04", yields 审核通过. A null or non-numeric code finishes the activity and returns
		// "".
		String statuName = "";
		try {
			switch (Integer.parseInt(code)) {
			case 0:
				statuName = statusNames[1];
				break;
			case 1:
				statuName = statusNames[2];
				break;
			case 2:
				statuName = statusNames[3];
				break;
			case 3:
				statuName = statusNames[4];
				break;
			default:
				statuName = "审核通过";
			}
		} catch (Exception e) {
			finish();
		}
		return statuName;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Super runs first so child views still get every event. The gesture check runs only once
		// tasks exist and no slide is running, and the method returns false either way.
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
				// xMove holds the vertical step and yMove the horizontal one. A step over 8
				// vertically and under 8 horizontally counts: upward (add false) with the panel
				// hidden slides it in, and downward with it shown slides it out. For example, Y
				// 300 to 288 with X unchanged gives xMove 12, yMove 0 and add false. The start
				// point is reset on every move, so only the step since the last event is measured.
				if (yMove < 8 && xMove > 8 && !panelShown && add == false) {
					slide = AnimationUtils.loadAnimation(this,
							R.anim.push_top_in);
					slide.setAnimationListener(this);
				} else if (yMove < 8 && xMove > 8 && panelShown && add == true) {
					slide = AnimationUtils.loadAnimation(this,
							R.anim.push_top_out);
					slide.setAnimationListener(this);
				} else {
					return false;
				}
				// Flipping panelShown and setting animating here blocks further gestures until
				// onAnimationEnd.
				topLayout.startAnimation(slide);
				panelShown = !panelShown;
				animating = true;
			}
		}
		return false;
	}

	/**
	 * Only the 101/102 pair clears the items and reloads from page 1; any other result just
	 * reaches the base class.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 返回后刷新任务列表
		if (requestCode == 101 && resultCode == 102) {
			// 清空数据表
			this.items.clear();
			// 重置页数
			this.itemCount = 0;
			this.page = 1;
			loadPage(this.page);
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// After a slide-out the panel is hidden again; after a slide-in it stays visible from
		// onAnimationStart.
		if (!panelShown) {
			topLayout.setVisibility(View.INVISIBLE);
		}
		this.animating = false;

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {
		topLayout.setVisibility(View.VISIBLE);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android rejects the window feature request.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.taximage_tasklist);
		try {
			this.addBackListener();
			// A missing completed extra throws here, which finishes the activity.
			setTitle(getIntent().getExtras().getString("completed")
					.equals("Y") ? "已完成任务" : "未完成任务");
			conditionLayout = (LinearLayout) findViewById(R.id.condition);

			// 绑定ListView
			listView = (ListView) findViewById(R.id.listview);
			topLayout = (RelativeLayout) findViewById(R.id.top);
			listAdapter = new TaskListAdapter(this);
			listView.setAdapter(listAdapter);

			listView.setOnItemClickListener(new TaskItemClickListener(this));
			listView.setOnScrollListener(new TaskScrollListener(this));
			// 初始化查询时间
			// 获取当前日期
			timeEdit = (EditText) findViewById(R.id.et_time);
			// Defaults the date to the three parts from getData joined by dashes, which loadPage
			// removes again.
			timeEdit.setText(getData()[0] + "-" + getData()[1] + "-"
					+ getData()[2]);
			addDateDia(timeEdit, this);

			// 初始化状态选择列表
			statusSpinner = (Spinner) findViewById(R.id.sp_wcqk);
			spinnerAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_gallery_item, statusNames);
			spinnerAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			statusSpinner.setAdapter(spinnerAdapter);
			statusSpinner.setSelection(0, true);

			// 根据任务状态，判断是否显示搜索框
			if (getIntent().getExtras().getString("completed") != null
					&& getIntent().getExtras().getString("completed")
							.equals("Y")) {
				// Completed mode queries status 04, which has no spinner entry, and hides the
				// filter.
				statusCode = "04";
				conditionLayout.setVisibility(View.GONE);
			} else {
				statusCode = statusCodes[0];
			}

			statusSpinner.setOnItemSelectedListener(new TaskSpinnerListener(
					this));

			// 初始化查询按钮
			searchButton = (Button) findViewById(R.id.btn_search);
			searchButton.setOnClickListener(new TaskQueryClickListener(this));
			// 数据载入
			this.items.clear();
			this.loadPage(page);
		} catch (Exception e) {
			finish();
		}
	}

}
