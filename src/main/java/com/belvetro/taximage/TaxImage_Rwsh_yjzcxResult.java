/*
 * Shows the paged results of a warning-value query whose criteria arrive as the intent extras
 * rwmc, ysmc, fqsjq and fqsjz. onCreate reads them, binds the adapter and scroll listener, then
 * loads page 1; each loadPage call sends the operator code, the criteria, the page index and a
 * page size of 10 to queryYjz on the thread pool. QueryResultCallback2 receives the answer.
 */
package com.belvetro.taximage;

import android.os.Bundle;
import android.widget.ListView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 预警值查询结果
 */
public class TaxImage_Rwsh_yjzcxResult extends BaseActivity
{
	// data
	private ListView listView;
	QueryResultAdapter adapter;
	/**
	 * pageIndex starts at 0 while the first request uses firstPage, which is 1.
	 */
	int pageIndex = 0;
	int firstPage = 1;
	List<String> items = new ArrayList<String>();
	boolean loading = false;

	private String taskName;
	private String categoryName;
	private String fromDate;
	private String toDate;

	/**
	 * 从上级页面获取参数
	 */
	private void readArguments()
	{
		this.taskName = this.getIntent().getExtras().getString("rwmc");
		this.categoryName = this.getIntent().getExtras().getString("ysmc");
		this.fromDate = this.getIntent().getExtras().getString("fqsjq");
		this.toDate = this.getIntent().getExtras().getString("fqsjz");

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
			params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));

			params.add(new BasicNameValuePair("in1", this.taskName));
			params.add(new BasicNameValuePair("in2", this.categoryName));
			// Dashes are stripped, so 2024-05-07 is sent as 20240507; a missing date extra makes
			// replace throw, which finishes the activity.
			params.add(new BasicNameValuePair("in3", this.fromDate.replace("-",
					"")));
			params.add(new BasicNameValuePair("in4", this.toDate.replace("-",
					"")));
			// 分页
			params.add(new BasicNameValuePair("in5", String.valueOf(pageIndex)));
			params.add(new BasicNameValuePair("in6", "10"));
			// The result is delivered to QueryResultCallback2 asynchronously; loading stays true after this
			// method returns.
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"queryYjz", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new QueryResultCallback2(this)));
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
			// 适配器
			this.adapter = new QueryResultAdapter(this);
			// 绑定数据
			this.listView = (ListView) this.findViewById(R.id.listview);
			this.listView.setAdapter(this.adapter);
			// 添加滚动监听器
			this.listView.setOnScrollListener(new ResultScrollLoadListener(this));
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
		this.readArguments();
		this.setContentView(R.layout.taximage_rwsh_yjzcxresult);
		// initViews runs before loadPage so the adapter is bound before any result arrives.
		this.initViews();
		this.addBackListener();
		this.setTitle("预警值查询结果");

		this.loadPage(this.firstPage);
	}
}
