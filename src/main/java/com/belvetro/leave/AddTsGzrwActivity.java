/*
 * Activity for creating a pushed work task. onCreate reads the current year and the date and
 * department extras, wires the views and sets the month spinner to the month taken from the date
 * extra. Listener objects bound to this activity trigger the requests. Each request sends the
 * operator code through HttpRequestTask on ThreadPoolManager to RstxService and hands its reply to
 * a callback object. buildTree turns flat TreeItem records into linked TreeNode roots, and
 * setupTreeView binds them through a TreeAdapter to listView. saveTask reads yearMonth and
 * assigneeCode, so they must be set before a task is saved.
 */
package com.belvetro.leave;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorrerex.TreeAdapter;
import com.lorrerex.TreeItem;
import com.lorrerex.TreeNode;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.HttpRequestTask;

/**
 * 添加推送工作任务信息
 * 
 */
public class AddTsGzrwActivity extends BaseActivity {
	private TextView hintView = null;
	private Button hintButton = null;
	private TextView statusView = null;
	private TextView countView = null;
	private Button refreshButton = null;
	private ArrayList<Map<String, Object>> rowList = null;
	// 当前页索引
	private int pageIndex = 0;
	// 每页的条数
	private int pageSize = 1024;
	// 起始页
	private int startPage = 1;
	// 部门加载标志位
	boolean deptLoading = false;
	boolean treeShown;
	// 返回图标
	private ImageView backButton = null;
	// 加载进度条
	private ProgressBar progressBar = null;
	// 包容型布局
	private LinearLayout.LayoutParams wrapParams = null;
	// 填充型布局
	private LinearLayout.LayoutParams matchParams = null;
	// 列表滚动状态
	// 0-STOP 1-DRAG 2-FILING
	private int scrollState = 0;
	private String extraTextA = "";
	private String extraTextB = "";
	// 任务名称
	EditText taskNameEdit;
	/**************** 树控件 ******************/
	private String dateParts[];

	DatePickerTitleDialog treeAdapterHolder = null;
	// 月份选择
	Spinner monthSpinner = null;
	private Calendar c;
	private String[] monthNames;
	// 保存日期
	private Button saveDateButton = null;
	// 提交按钮
	private Button submitButton = null;
	// 所属部门
	private TextView deptView;
	// 人员名称
	private TextView nameView;
	// 所属年度
	private TextView yearView;
	// 任务接收人员
	TextView personView;
	/**
	 * Sent as the yf month value by saveTask; null until assigned.
	 */
	String yearMonth = null;
	// 年份
	private int currentYear;
	// 月份
	private int currentMonth;
	// 选择的日期
	private String dateText = "";
	private String deptName = "";

	// 保存推送工作任务
	void saveTask(String proposal) {
		// Sends yearMonth, the task text and assigneeCode as they stand, so those fields should be
		// set before the call; the proposal argument goes out as the remark.
		showCommonDialog();
		// 基础请求
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// 添加当前用户id
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// 月份
		params.add(new BasicNameValuePair("yf", yearMonth));
		// gzrw 工作任务
		params.add(new BasicNameValuePair("gzrw", taskNameEdit.getText()
				.toString()));
		// jsry 接收人员
		params.add(new BasicNameValuePair("jsry", this.assigneeCode));
		// 备注
		params.add(new BasicNameValuePair("bz ", proposal));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_tsgzrw_save",
				"http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new OperationResultCallback(this)));

	}

	// 加载人员信息
	final void loadTaskPersons() {
		// Requests persons with an empty department code; the reply goes to TreePopupCallback.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		// 加上部门
		params.add(new BasicNameValuePair("bmdm", ""));
		 ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grgzrw_queryRy", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new TreePopupCallback(this)));
	}

	/**
	 * 加载部门信息
	 */
	final void loadDepartments() {
		// deptLoading is set true before the department request is dispatched.
		deptLoading = true;
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		 ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_querybm", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new DepartmentListCallback(this)));
	}

	// 创建树的
	public List<TreeNode> buildTree(List<TreeItem> dataList) {
		// 全部节点
		List<TreeNode> nodes = new ArrayList<TreeNode>();
		// 存放最顶级树
		List<TreeNode> topNodes = new ArrayList<TreeNode>();
		// The first pass creates one node per item, keyed by id. A duplicate id replaces the
		// earlier node, so only the last item with that id survives.
		Map<String, TreeNode> map = new HashMap<String, TreeNode>();
		for (int i = 0; i < dataList.size(); i++) {
			TreeItem dataTree = dataList.get(i);
			TreeNode node = new TreeNode(dataTree.getName(), dataTree.getValue(),
					dataTree.getParentId(), dataTree.getId(),
					dataTree.getIcon());
			map.put(node.getId(), node);
		}
		//全部节点的id
		Set<String> fatherId = map.keySet();
		// A node is a root when its parent id matches no node id. For example, ids A and B, where
		// B's parent is A and A's parent is X, give roots [A]. Iteration follows HashMap order, so
		// roots do not keep the input order.
		for (TreeNode node : map.values()) {
			//如果父节点不在fatherId中  则直接加到topNodes集合中；
			if (!fatherId.contains(node.getParentId())) {
				topNodes.add(node);			
			};
			 nodes.add(node);
		}
		//通过父id建立节点之间的父子关系
		for (int i = 0; i < nodes.size(); i++) {
			TreeNode n = nodes.get(i);
			for (int j = i + 1; j < nodes.size(); j++) {
				TreeNode m = nodes.get(j);
				if (m.getParentId().equals(n.getId())) {
					n.addChild(m);
					m.setParent(n);
					
				} else if (m.getId().equals(n.getParentId())) {
					m.addChild(n);
					n.setParent(m);
				}
		 
			}
		}
		// Only roots are returned; every other node is reachable through the children linked
		// above.
		return topNodes;
	}

	/**
	 * 初始化页面元素
	 * */
	public void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new BackClickListener(this));

		/**************************************** treeView start * *********************/
		selectedNames = new ArrayList<String>();
		selectedCodes = new ArrayList<String>();
		monthSpinner = (Spinner) findViewById(R.id.time);
		saveDateButton = (Button) findViewById(R.id.save_date);
		submitButton = (Button) findViewById(R.id.tijiao);
		taskNameEdit = (EditText) findViewById(R.id.ed02);
		deptView = (TextView) findViewById(R.id.ssbm);// 所属部门
		nameView = (TextView) findViewById(R.id.rymc);// 人员名称
		yearView = (TextView) findViewById(R.id.ssnd);// 所属年度
		// 所属年度
		yearView.setText(currentYear + "年");
		personView = (TextView) findViewById(R.id.jsry);// 接收人员
		deptView.setText(deptName);
		nameView.setText(AppConfig.userName);
		saveDateButton.setOnClickListener(new AddTaskSaveClickListener(this));

		submitButton.setOnClickListener(new SubmitTaskClickListener(this));

		personView.setOnClickListener( new ShowDialogClickListener(this));
		/**************************************** treeView end * *********************/

	}

	PopupWindow popupWindow;

	ListView listView;
	Button chooseButton;

	/**
	 * Always enables multi-select. An icon argument of -1 picks the built-in expand or collapse
	 * drawable, and nodes are shown down to defaultLevel. listView must already refer to a list
	 * when this is called.
	 */
	public void setupTreeView(Context context, List<TreeNode> treenodes,
			boolean mul, int defaultIco, int noDefaultIco, int defaultLevel) {
		// 初始化树控件适配器
		treeView = new TreeAdapter(context, treenodes);
		// 是否支持单选或者多选
		treeView.setMultiSelect(true);
		int defaultImg = R.drawable.outline_list_expand;
		int noDefaultImg = R.drawable.outline_list_collapse;
		int defaultImgValue = defaultIco == -1 ? defaultImg : defaultIco;
		int noDefaultImgValue = noDefaultIco == -1 ? noDefaultImg : noDefaultIco;
		treeView.setIcons(defaultImgValue, noDefaultImgValue);
		// 设置默认值
		treeView.showLevel(defaultLevel);
		listView.setAdapter(treeView);
	}

	String assigneeCode;
	// 选中节点名称集合
	ArrayList<String> selectedNames = null;
	// 选中节点代码集合
	ArrayList<String> selectedCodes = null;
	/**************** 树控件 ******************/
	// 树的信息
	TreeAdapter treeView = null;

	/**
	 * Returns twelve labels in calendar order, so a month's label sits at index month minus one.
	 */
	public String[] monthLabels(int month) {
		return new String[] { "1月", "2月", "3月", "4月", "5月", "6月",
				"7月", "8月", "9月", "10月", "11月", "12月" };
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_tsgzrw_szrs);
		setTitle("添加推送工作任务");
		// 获取当前的日期
		c = Calendar.getInstance();
		Date date = new Date();
		c.setTime(date);

		// 初始化年份
		currentYear = c.get(Calendar.YEAR);// 年
		currentMonth = c.get(Calendar.MONTH);// 月份
		// The date extra must be present and dash-separated. Its second part replaces the calendar
		// month, so a middle part of 03 gives currentMonth 3 and the spinner selects index 2.
		dateText = this.getIntent().getStringExtra("date");
		deptName = this.getIntent().getStringExtra("bm");
		dateParts = dateText.split("-");
		currentMonth = Integer.parseInt(dateParts[1]);
		monthNames = monthLabels(currentMonth);
		// Runs after currentYear and deptName are set because it writes them into the year and
		// department views. It runs before the adapter is attached because it is where
		// monthSpinner is found.
		initViews();
		// 设置适配器
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, monthNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(adapter);

		monthSpinner.setVisibility(View.VISIBLE);
		monthSpinner.setSelection(currentMonth - 1);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

}
