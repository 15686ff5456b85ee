/*
 * Lets the user edit a pushed work task. onCreate reads the task's date, department, content,
 * recipients, codes, status, month, year and parent id from the launching Intent. It then fills
 * the labels through initViews and fills a month Spinner preselected at the Intent month. When
 * status is "1" the screen becomes read-only. updateTask, queryStaff and queryDepartments each
 * show the common dialog and pass a web-service request to ThreadPoolManager, with a callback that
 * holds this activity. buildTree turns flat TreeItem rows into a parent/child TreeNode forest that
 * setupTree shows in treeListView.
 */
package com.belvetro.leave;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvetro.BaseActivity;
import com.welrozo.R;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.lorrerex.TreeAdapter;
import com.lorrerex.TreeItem;
import com.lorrerex.TreeNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

/**
 * 添加推送工作任务
 * 
 */
public class UpdateTsGzrwActivity extends BaseActivity {

	// 所属部门
	private TextView deptView;
	// 人员名称
	private TextView staffNameView;
	// 所属年度
	private TextView yearView;
	// 接收人员视图
	TextView staffView;

	/**
	 * Pieces of the Intent "date" split on "-". Index 0 is shown as the year, so an input "a-b-c"
	 * gives {a, b, c} and the label reads "a年".
	 */
	private String[] dateParts;

	private String[] monthNames;

	/**
	 * One-based month parsed from the "yf" extra; the Spinner shows it at index month - 1.
	 */
	private int month;

	// 返回
	private ImageView backView = null;

	// 树列表
	ListView treeListView;
	/**
	 * Recipient codes, comma separated. updateTask sends them with "#" in place of each comma, and
	 * queryStaff resets them to "".
	 */
	String yhdm;
	// 当前状态
	private String status;

	PopupWindow popupWindow;
	Button cancelButton;

	private ArrayList<Map<String, Object>> dataList = null;

	private int rowCount = 0;

	// 工作任务内容
	private EditText contentEdit;

	// 保存按钮
	private Button saveDateButton;

	// 部门名称
	ArrayList<String> deptNames;
	// 人员名称
	ArrayList<String> staffNames;
	// 月份
	private String yearMonth;

	boolean hasChanged;
	
	private String year;

	UpdateTsGzrwDatePickerDialog holder = null;

	/**
	 * 初始化视图
	 */
	public void initViews() {
		backView = (ImageView) findViewById(R.id.back);
		backView.setVisibility(View.VISIBLE);
		// 返回的监听事件
		backView.setOnClickListener(new UpdateTsGzrwBackListener(this));
		deptNames = new ArrayList<String>();

		staffNames = new ArrayList<String>();

		monthSpinner = (Spinner) findViewById(R.id.time);
		saveDateButton = (Button) findViewById(R.id.save_date);
		contentEdit = (EditText) findViewById(R.id.ed02);
		contentEdit.setText(content);

		// 部门名称（所属部门）

		deptView = (TextView) findViewById(R.id.ssbm);
		// 人员名称
		staffNameView = (TextView) findViewById(R.id.rymc);
		// 所属年度
		yearView = (TextView) findViewById(R.id.ssnd);
		// Depends on onCreate having split date before it calls initViews; reading index 0 here
		// earlier would fail.
		yearView.setText(dateParts[0] + "年");
		// 接收人员赋默认值
		staffView = (TextView) findViewById(R.id.jsry);
		staffView.setText(jsry);

		deptView.setText(bm);
		staffNameView.setText(AppConfig.userName);
		saveDateButton.setOnClickListener(new UpdateTsGzrwSaveListener(this));

		staffView.setOnClickListener(new UpdateTsGzrwClickListener(this));

		// 状态为1时不可编辑
		if (status.equals("1")) {
			// Read-only mode blocks the Spinner, content and recipient picker and hides Save, so
			// no update or staff query can be started from this screen.
			monthSpinner.setClickable(false);
			contentEdit.setEnabled(false);
			staffView.setOnClickListener(null);
			saveDateButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化树
	 *
	 * @param context
	 *            上下文环境
	 * @param nodes
	 *            树集合
	 * @param isMulti
	 *            是否多选（未使用，始终多选）
	 * @param iconExpand
	 *            展开图标，-1为默认图标
	 * @param iconNoExpand
	 *            收起图标，-1为默认图标
	 * @param defaultExpandLevel
	 *            显示等级
	 */
	public void setupTree(Context context, List<TreeNode> nodes,
			boolean isMulti, int iconExpand, int iconNoExpand,
			int defaultExpandLevel) {

		// The adapter is rebuilt on each call, and multi-select is switched on whatever isMulti
		// holds.
		treeAdapter = new TreeAdapter(context, nodes);

		treeAdapter.setMultiSelect(true);
		// -1 picks the built-in expand and collapse drawables; any other value is used as a
		// resource id.
		if (iconExpand == -1)
			iconExpand = R.drawable.outline_list_expand;
		if (iconNoExpand == -1)
			iconNoExpand = R.drawable.outline_list_collapse;
		treeAdapter.setIcons(iconExpand, iconNoExpand);
		treeAdapter.showLevel(defaultExpandLevel);
		treeListView.setAdapter(treeAdapter);
	}

	TreeAdapter treeAdapter = null;
	
	/**
	 * 返回可选择的月份
	 * 
	 * @param month
	 * @return
	 */
	public String[] monthNames(int month) {
		// The label list is fixed at twelve entries, so index i always holds month i + 1; e.g.
		// month 5 maps to index 4, "5月".
		return new String[] { "1月", "2月", "3月", "4月", "5月", "6月", "7月",
				"8月", "9月", "10月", "11月", "12月" };
	}

	Spinner monthSpinner = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_tsgzrw_szrs);

		setTitle("添加推送工作任务");
		// 日期
		date = this.getIntent().getStringExtra("date");
		// 所属部门
		bm = this.getIntent().getStringExtra("bm");
		// 工作内容
		content = this.getIntent().getStringExtra("neirong");
		// 推送人员名称
		jsry = this.getIntent().getStringExtra("JSRY");
		// 用户代码
		yhdm = this.getIntent().getStringExtra("YHDM");
		// 任务代码ID
		recordId = this.getIntent().getStringExtra("id");
		//任务状态
		status=getIntent().getStringExtra("zt");
		// 当前月份
		yearMonth = getIntent().getStringExtra("yf");
		year =getIntent().getStringExtra("nd");
		// 上级ID
		parentId = this.getIntent().getStringExtra("PARENT_ID");
		
		// Order matters: date and yf must be set before they are parsed, and a non-numeric yf
		// makes parseInt throw NumberFormatException.
		dateParts = date.split("-");
		month = Integer.parseInt(yearMonth);
		monthNames = monthNames(month);
		initViews();

		
		// Must run after initViews, because monthSpinner is only looked up there.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, monthNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		monthSpinner.setAdapter(adapter);
		// 显示月份选择
		monthSpinner.setVisibility(View.VISIBLE);
		// 默认选中当前月份
		 monthSpinner.setSelection(month - 1);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

	}

	/**
	 * 更新推送工作任务
	 */
	void updateTask(String yf) {

		// Sends the parent id, the operator code, the yf field, the edited content and the
		// recipients to the update service; UpdateTsGzrwCallback handles the reply.
		showCommonDialog();
		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("parentid ", parentId));
		nameValuePairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		nameValuePairs.add(new BasicNameValuePair("yf", this.yf));
		nameValuePairs
				.add(new BasicNameValuePair("gzrw", contentEdit.getText()
						.toString()));
		nameValuePairs.add(new BasicNameValuePair("jsry",
				yhdm.replaceAll("\\,", "#")));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_tsgzrw_update", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new UpdateTsGzrwCallback(this)));
	}

	private String jsry;

	String yf = null;

	private String date;

	private String bm;
	private String content;
	private String recordId;

	// 上级ID
	private String parentId;

	// 接收人员
	final void queryStaff() {

		// yhdm is cleared before the request, so the recipient choice is rebuilt from the reply
		// handled by UpdateTsGzrwTreeCallback.
		showCommonDialog();

		yhdm = "";

		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		nameValuePairs.add(new BasicNameValuePair("bmdm", ""));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_grgzrw_queryRy", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new UpdateTsGzrwTreeCallback(this)));
	}

	final void queryDepartments() {
		// loading is set before the department request whose reply goes to
		// UpdateTsGzrwDepartmentCallback.
		loading = true;
		showCommonDialog();

		List<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService",
				"szrs_kqsb_querybm", "http://203.0.113.10:8080/ydsw_webservice/services/", nameValuePairs,
				new UpdateTsGzrwDepartmentCallback(this)));
	}

	boolean loading = false;

	/**
	 * Builds the forest in three passes: convert and index the items by id, pick the roots, then
	 * link each pair of nodes.
	 */
	public List<TreeNode> buildTree(List<TreeItem> allNodes) {
		// 声明一个树形节点集合
		List<TreeNode> trees = new ArrayList<TreeNode>();
		// 创建一个list集合，用来保存所有的树形节点
		List<TreeNode> nodes = new ArrayList<TreeNode>();
		// 创建一个Map
		Map<String, TreeNode> treeMap = new HashMap<String, TreeNode>();

		// 将通用树形节点转换后放入Map中
		for (int i = 0; i < allNodes.size(); i++) {
			TreeItem node = allNodes.get(i);
			TreeNode mNode = new TreeNode(node.getName(), node.getValue(), node.getParentId(),
					node.getId(), node.getIcon());
			// The map is keyed by id, so among items with the same id only the last one survives.
			treeMap.put(mNode.getId(), mNode);
		}

		// 迭代treeMap，找出根节点
		Set<String> treeSet = treeMap.keySet();
		Collection<TreeNode> values = treeMap.values();
		for (TreeNode tNode : values) {
			// 如果父节点ID不在treeSet中，则作为根节点
			if (!treeSet.contains(tNode.getParentId())) {
				trees.add(tNode);
			}
			nodes.add(tNode);
		}

		// 迭代遍历构建父子关系
		for (int i = 0; i < nodes.size(); i++) {
			TreeNode pNode = (TreeNode) nodes.get(i);
			for (int j = i + 1; j < nodes.size(); j++) {
				TreeNode n = (TreeNode) nodes.get(j);
				// A node with a null parent id throws NullPointerException here.
				if (n.getParentId().equals(pNode.getId())) {
					pNode.addChild(n);
					n.setParent(pNode);
				} else if (n.getId().equals(pNode.getParentId())) {
					n.addChild(pNode);
					pNode.setParent(n);
				}
			}
		}
		return trees;
	}

}
