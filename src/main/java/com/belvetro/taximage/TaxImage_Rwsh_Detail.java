/*
 * Shows the material list of one review task and lets the reviewer pass it or send it back with a
 * reason. Intent extras supply the business-step code, task number, task name and taxpayer name;
 * initViews shows the two names, hooks four buttons and the list, and onCreate then asks for page
 * 1. loadPage, submitTask and returnTask each set loading, show the common dialog and queue an
 * HttpRequestTask with its own service method and callback on the thread pool. The reason panel,
 * its edit box and taskNo are package-private, so listeners built with this activity can reach
 * them.
 */
package com.belvetro.taximage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 任务审核-审核
 */
public class TaxImage_Rwsh_Detail extends BaseActivity
{
	private ListView listView;
	DetailItemAdapter adapter;
	List<String> items = new ArrayList<String>();
	int pageIndex = 0;
	int firstPage = 1;
	boolean loading = false;
	private TextView taskNameView;
	private TextView taxpayerNameView;
	/**
	 * Reason panel and its input; the button listeners built in initViews get this activity and
	 * can use both.
	 */
	LinearLayout reasonLayout;
	EditText reasonEdit;
	private Button passButton;
	private Button returnButton;
	private Button returnButton1;
	private Button cancelButton;

	// 数据
	private String ywhjCode = "";
	/**
	 * Package-private, unlike the other extras, so helpers given this activity can read the task
	 * number.
	 */
	String taskNo = "";
	private String taskName = "";
	private String taxpayerName = "";

	/**
	 * 从上级页面获取参数
	 */
	private void readArguments()
	{
		// Must run before initViews, which shows taskName and taxpayerName, and before loadPage,
		// which sends ywhjCode and taskNo.
		this.ywhjCode = this.getIntent().getExtras().getString("YWHJ_DM");
		this.taskNo = this.getIntent().getExtras().getString("RWBH");
		this.taskName = this.getIntent().getExtras().getString("RWMC");
		this.taxpayerName = this.getIntent().getExtras().getString("NSRMC");
	}

	/**
	 * 加载分页数据
	 * 
	 * @param pageIndex
	 */
	final void loadPage(int pageIndex)
	{
		try
		{
			this.loading = true;
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// 用户代码
			params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
			// 业务环节代码
			params.add(new BasicNameValuePair("in1", this.ywhjCode));
			// 任务编号
			params.add(new BasicNameValuePair("in2", this.taskNo));
			// in3 is the page index and in4 the fixed page size of 10.
			params.add(new BasicNameValuePair("in3", String.valueOf(pageIndex)));
			params.add(new BasicNameValuePair("in4", "10"));
			// The result goes to DetailQueryCallback asynchronously; this method returns before any
			// data arrives.
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getYxshSecondMenus", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new DetailQueryCallback(this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	/**
	 * 任务审核
	 */
	final void submitTask(String taskNo, String taskName, String result,
			String reason)
	{
		try
		{
			this.loading = true;
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Parameters are sent in declaration order: task number, task name, result, reason.
			params.add(new BasicNameValuePair("in0", taskNo));
			params.add(new BasicNameValuePair("in1", taskName));
			params.add(new BasicNameValuePair("in2", result));
			params.add(new BasicNameValuePair("in3", reason));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "rwsh",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params, new DetailAuditCallback(
							this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	/**
	 * 任务退回
	 */
	final void returnTask(String taskNo, String reason, String result,
			String taskName)
	{
		try
		{
			this.loading = true;
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Unlike submitTask, in1 carries the reason and in3 the task name, following this
			// method's parameter order, so callers must pass arguments in that order.
			params.add(new BasicNameValuePair("in0", taskNo));
			params.add(new BasicNameValuePair("in1", reason));
			params.add(new BasicNameValuePair("in2", result));
			params.add(new BasicNameValuePair("in3", taskName));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "rwth",
					"http://203.0.113.10:8080/ydsw_webservice/services/", params, new DetailReviewCallback(
							this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	/**
	 * 初始化页面元素
	 */
	private void initViews()
	{
		try
		{
			this.taskNameView = (TextView) this.findViewById(R.id.tv_rwmc);
			this.taskNameView.setText(this.taskName);
			this.taxpayerNameView = (TextView) this.findViewById(R.id.tv_nsrmc);
			this.taxpayerNameView.setText(this.taxpayerName);
			// 原因区域
			this.reasonLayout = (LinearLayout) this
					.findViewById(R.id.ll_reason);
			// 原因输入框
			this.reasonEdit = (EditText) this.findViewById(R.id.et_reason);
			// 通过按钮
			this.passButton = (Button) this.findViewById(R.id.btn_pass);
			// The pass button calls the approve listener directly, while the return button only
			// opens the reason panel; returnButton1 and cancelButton act on that panel.
			this.passButton.setOnClickListener(new DetailApproveClickListener(this));

			this.returnButton = (Button) this.findViewById(R.id.btn_return);
			this.returnButton
					.setOnClickListener(new ShowRefusePanelListener(this));
			this.returnButton1 = (Button) this.findViewById(R.id.btn_return1);
			this.returnButton1.setOnClickListener(new RefuseClickListener(this));
			this.cancelButton = (Button) this.findViewById(R.id.btn_cancle);
			this.cancelButton.setOnClickListener(new HideRefusePanelListener(this));

			// 适配器
			this.adapter = new DetailItemAdapter(this);
			// 绑定数据
			this.listView = (ListView) this.findViewById(R.id.listview);
			this.listView.setAdapter(this.adapter);
			// 添加点击监听器
			this.listView
					.setOnItemClickListener(new ZlysItemClickListener(this));
			// 添加滚动监听器
			this.listView.setOnScrollListener(new DetailScrollListener(this));
		}
		catch (Exception ex)
		{
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 读取页面参数
		this.readArguments();
		// The layout must be set before initViews looks up its views.
		this.setContentView(R.layout.taximage_rwsh_detail);
		this.setTitle("资料列表");
		this.addBackListener();

		this.initViews();
		this.loadPage(this.firstPage);
	}
}
