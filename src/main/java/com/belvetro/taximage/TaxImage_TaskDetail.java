/*
 * Shows the paged element list for one task, filtered by a completion-status spinner, and can
 * submit the task. loadPage and loadStatistics each set loading, show the common dialog and post
 * an HttpRequestTask to ThreadPoolManager. The callback for each request (DetailCallBack or
 * SubmitCallBack) receives this activity, and so do the listeners built in onCreate, so page,
 * itemCount, loading, statusCode and dataList are package-visible shared state. reload resets that
 * paging state and fetches page 1, and onActivityResult calls it. A receiver for
 * action.refreshTaskDetail is registered in onCreate and unregistered in onDestroy.
 */
package com.belvetro.taximage;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class TaxImage_TaskDetail extends BaseActivity {

	private TextView taskNameView;
	private TextView companyNameView;
	private String taskName;
	private String businessCode;
	private Spinner statusSpinner;// 完成情况选择
	private Button submitButton;// 提交按钮
	private LinearLayout conditionLayout;

	/**
	 * Spinner labels: index i lines up with statusCodes[i], and index 0 pairs with the empty code.
	 */
	private String[] statusNames = new String[] { "所有", "未采集", "采集中", "未上传",
			"不符合", "已审核" };
	private ArrayAdapter<String> spinnerAdapter;
	// 状态码
	String[] statusCodes = { "", "11", "12", "13", "14", "15" };
	/**
	 * Status filter sent as a parameter with each page request; reload sets it back to the empty
	 * code.
	 */
	String statusCode;

	List<String> dataList = new ArrayList<String>(); // cache item data
	private TaskAdapter dataSource;

	ListView listView;
	int itemCount = 0;
	boolean loading = false;
	int page = 1;

	LinearLayout footer;
	SwingRightInAnimationAdapter wrapperAdapter;

	/**
	 * Posts the request and returns at once, and the reply is handled in DetailCallBack; loading
	 * is set here and is not cleared by this method.
	 */
	void loadPage(int pageNumber) {
		try {
			// 显示loading
			loading = true;
			showCommonDialog();
			List<BasicNameValuePair> l = new ArrayList<BasicNameValuePair>();
			l.add(new BasicNameValuePair("in0", AppConfig.userName));
			l.add(new BasicNameValuePair("in0", AppConfig.taskTypeCode));
			l.add(new BasicNameValuePair("in1", businessCode));
			l.add(new BasicNameValuePair("in1", getIntent().getExtras()
					.getString("RWBH")));
			l.add(new BasicNameValuePair("in0", statusCode));
			// The page number is sent as text, so page 2 becomes "2"; in3 fixes the page size at
			// ten records.
			l.add(new BasicNameValuePair("in2", pageNumber + ""));
			l.add(new BasicNameValuePair("in3", "10"));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getSwyxSecondMenus",
					"http://203.0.113.38:8080/ydsw_webservice/services/", l,
					new DetailCallBack(this)));

		} catch (Exception e) {
			// Any failure while building the request, such as a missing extras bundle, closes the
			// activity.
			finish();
		}
	}

	/**
	 * Sends statiStr with the user name to tjshV2 and hands the reply to SubmitCallBack, with the
	 * same loading flag and dialog as loadPage.
	 */
	final void loadStatistics(String statiStr) {

		try {
			// 显示loading
			loading = true;
			showCommonDialog();
			List<BasicNameValuePair> l = new ArrayList<BasicNameValuePair>();
			l.add(new BasicNameValuePair("in0", statiStr));
			l.add(new BasicNameValuePair("in1", AppConfig.userName));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"tjshV2",
					"http://203.0.113.38:8080/ydsw_webservice/services/", l,
					new SubmitCallBack(this)));

		} catch (Exception e) {
			finish();
		}
	}

	/**
	 * Fills an ElementRecord from one record string by reading named fields with
	 * ResponseParser.getValue. Note, image path, added and deleted images start empty, and the
	 * task type is fixed to "00". If parsing throws, the activity finishes but the partly filled
	 * record is still returned.
	 */
	final ElementRecord buildTaskInfo(String record) {
		ElementRecord e = new ElementRecord();
		try {
			e.setRecordId(ResponseParser.getValue("YWZL_DM", record));
			e.setRecordName(ResponseParser.getValue("YWHJ_DM", record)); // 业务环节代码
			e.setRecordPath(ResponseParser.getValue("ZLYS_DM", record)); // 资料要素代码
			e.setRecordType(AppConfig.userName);// 用户名
			e.setRecordNote(""); // 备注
			e.setRecordSize(""); // img_path
			e.setAddedImages("");// 增加的图片，新纪录为空
			e.setDeletedImages("");// 删除的图片，新纪录为空
			e.setRecordRemark(ResponseParser.getValue("RN", record));// 任务编号
			e.setRecordUrl(ResponseParser.getValue("GPS", record)); // gps信息
			e.setRecordFlag(ResponseParser.getValue("PSYQ", record)); // 拍摄要求
			e.setRecordTag(ResponseParser.getValue("MAINID", record)); // mainID
			e.setTaskTypeCode("00"); // 任务类别代码
		} catch (Exception ex) {
			finish();
		}
		return e;

	}

	/**
	 * @name getStatusName
	 * @description 获取详细情况名
	 */
	public String getStatusName(String code) {
		// "11" to "15" select statusNames[1] to [5]; for example "13" parses to 13 and yields
		// statusNames[3]. An empty code or any other number gives "". A null or non-numeric code
		// throws, which finishes the activity and also returns "".
		String statuName = "";
		try {
			if (!code.equals("")) {
				switch (Integer.parseInt(code)) {
				case 11:
					statuName = statusNames[1];
					break;
				case 12:
					statuName = statusNames[2];
					break;
				case 13:
					statuName = statusNames[3];
					break;
				case 14:
					statuName = statusNames[4];
					break;
				case 15:
					statuName = statusNames[5];
					break;
				}
			} else {
				statuName = "";
			}
		} catch (Exception e) {
			finish();
		}
		return statuName;
	}

	/**
	 * receiverRegistered lets onDestroy unregister only a receiver that onCreate actually
	 * registered, since Android throws on unregistering an unknown receiver.
	 */
	private BroadcastReceiver refreshReceiver = new RefreshReceiver2(this);
	private boolean receiverRegistered = false;

	/**
	 * Empties dataList and resets the counters, so the list starts empty before page 1 is
	 * requested again with the all-status code.
	 */
	public void reload() {
		statusCode = "";
		itemCount = 0;
		page = 1;
		dataList.clear();
		this.loadPage(this.page);

	}

	/**
	 * Each of the request/result pairs 203/204, 207/208 and 209/210 triggers a full reload; any
	 * other pair only reaches the base class.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 子页面返回后重新加载
		if (requestCode == 203 && resultCode == 204) {
			reload();
		}
		if (requestCode == 207 && resultCode == 208) {
			reload();
		}
		if (requestCode == 209 && resultCode == 210) {
			reload();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taximage_taskdetail);
		try {
			this.addBackListener();
			// 页面传值
			taskName = getIntent().getExtras().getString("RWMC");
			setTitle("资料列表");
			businessCode = getIntent().getExtras().getString("YWHJ_DM");

			// 初始化broadcast receiver
			IntentFilter tlFIlter = new IntentFilter();
			tlFIlter.addAction("action.refreshTaskDetail");
			registerReceiver(refreshReceiver, tlFIlter);
			receiverRegistered = true;

			// 初始化任务名称信息显示TextView
			taskNameView = (TextView) findViewById(R.id.tv_rwmc);
			taskNameView.setText(this.taskName);
			companyNameView = (TextView) findViewById(R.id.tv_nsrmc);
			companyNameView.setText(getIntent().getExtras().getString(
					"NSRMC"));

			// 特定角色隐藏完成情况
			conditionLayout = (LinearLayout) findViewById(R.id.ll_condition);
			// Users with role 02 or 04 get no status filter, so their list loads with the initial
			// empty code.
			if (AppConfig.userRole.equals("02")
					|| AppConfig.userRole.equals("04")) {
				conditionLayout.setVisibility(View.GONE);
			}

			// 初始化状态选择列表
			statusSpinner = (Spinner) findViewById(R.id.sp_wcqk);
			spinnerAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_gallery_item, statusNames);
			spinnerAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			statusSpinner.setAdapter(spinnerAdapter);
			// statusCode is matched to the selected first entry before the listener is attached,
			// so the first load uses the empty code.
			statusSpinner.setSelection(0, true);
			statusCode = statusCodes[0];

			statusSpinner.setOnItemSelectedListener(new DetailSpinnerListener(
					this));

			// 加载 ListView
			listView = (ListView) findViewById(R.id.listview);
			// dataSource is wrapped twice, with the fade inside and the swing-in outside, and only
			// the outer wrapper is set on the ListView.
			dataSource = new TaskAdapter(this);

			// 加载动画效果
			wrapperAdapter = new SwingRightInAnimationAdapter(
					new AlphaInAnimationAdapter(dataSource));
			LayoutInflater inflater = LayoutInflater.from(this);
			LinearLayout topLayout = (LinearLayout) inflater.inflate(
					R.layout.toplayout, null);
			topLayout.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT,
					AbsListView.LayoutParams.WRAP_CONTENT));
			topLayout.setVisibility(View.INVISIBLE);
			// 最下面增加上提示效果
			footer = (LinearLayout) inflater.inflate(R.layout.footer, null);
			AbsListView.LayoutParams footerParam = new AbsListView.LayoutParams(
					AbsListView.LayoutParams.FILL_PARENT, 100);

			footer.setLayoutParams(footerParam);
			footer.setVisibility(View.INVISIBLE);

			listView.setOnScrollListener(new DetailScrollListener2(this));

			// The animation wrapper needs its list in order to animate rows, so it is bound before
			// it becomes the adapter.
			wrapperAdapter.setAbsListView(listView);
			listView.setAdapter(wrapperAdapter);

			this.loadPage(page);

			// 初始化按钮点击事件
			submitButton = (Button) findViewById(R.id.btn_submit);
			submitButton.setOnClickListener(new DetailSubmitClickListener(this));

		} catch (Exception e) {
			finish();
		}

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Skips unregistering when onCreate failed before registration.
		if (receiverRegistered) {
			unregisterReceiver(refreshReceiver);
			receiverRegistered = false;
		}
	}
}
