/*
 * Lists review tasks of one kind, chosen by the type extra, with a search box and page-by-page
 * loading. onCreate reads the extra, picks the title ("1" gives the enterprise title, anything
 * else the tax-bureau one), wires the views and asks for page 1. loadPage sends the operator code,
 * search text, a value joined from getData(), the type, the page index and a page size of 10 to
 * the service on the thread pool, and RwshQueryCallback receives the answer. When a child screen
 * returns request code 1070 with result code 1071, the list is cleared and reloaded from page 1.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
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
 * 任务审核
 */
public class TaxImage_Rwsh extends BaseActivity
{
	String type = "";

	private ListView listView;
	private EditText searchBox;
	private Button searchButton;
	RwshTaskAdapter adapter;
	List<String> items = new ArrayList<String>();
	/**
	 * Starts at 0 while firstPage is 1; onActivityResult resets both to these values before
	 * reloading.
	 */
	int pageIndex = 0;
	int firstPage = 1;
	boolean loading = false;

	/**
	 * 从上级页面获取参数
	 */
	private void readArguments()
	{
		this.type = this.getIntent().getExtras().getString("type");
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
			// 搜索条件
			params.add(new BasicNameValuePair("in1", this.searchBox.getText()
					.toString().trim()));
			// The first three elements of getData() are joined with no separator into one string.
			params.add(new BasicNameValuePair("in2", String.valueOf(this.getData()[0])
					+ this.getData()[1] + this.getData()[2]));
			params.add(new BasicNameValuePair("in3", this.type));
			params.add(new BasicNameValuePair("in4", String.valueOf(pageIndex)));
			params.add(new BasicNameValuePair("in5", "10"));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getYxshFirstMenus", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new RwshQueryCallback(this)));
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
			this.searchBox = (EditText) this.findViewById(R.id.et_nsrsbh);
			this.searchButton = (Button) this.findViewById(R.id.btn_search);
			this.searchButton.setOnClickListener(new RefreshClickListener(this));
			// 适配器
			this.adapter = new RwshTaskAdapter(this);
			// 绑定数据
			this.listView = (ListView) this.findViewById(R.id.listview);
			this.listView.setAdapter(this.adapter);
			// 添加点击监听器
			this.listView.setOnItemClickListener(new ItemClickListener(
					this));
			// 添加滚动监听器
			this.listView.setOnScrollListener(new LoadMoreScrollListener(this));
		}
		catch (Exception ex)
		{
			this.finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 重新网络请求
		if (requestCode == 1070 && resultCode == 1071)
		{
			// Items and both page counters are reset before loadPage so the reload starts from an
			// empty list at page 1.
			this.items.clear();
			this.pageIndex = 0;
			this.firstPage = 1;
			this.loadPage(this.firstPage);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 读取页面参数
		this.readArguments();
		this.setContentView(R.layout.taximage_rwsh);
		// Any value other than "1" gives the second title.
		if (this.type.equals("1"))
		{
			this.setTitle("企业任务审核");
		}
		else
		{
			this.setTitle("税局任务审核");
		}
		this.addBackListener();

		// initViews must run before loadPage, which reads the search box text.
		this.initViews();
		this.loadPage(this.firstPage);
	}
}
