/*
 * Lists the images of one material item in a review task and lets the reviewer reject an image
 * with a reason. RWBH, ZLYS_DM and ZLYS_MC come from the intent; initViews shows the material name
 * and hooks the reject button, the cancel button and the list, and onCreate then loads page 1
 * through getYxshThirdMenus. submitYssh sends one image's review result to the yssh method, and
 * toStatusText maps a numeric status code to a label. Any exception in these steps finishes the
 * activity.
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
 * 图片列表
 */
public class TaxImage_Rwsh_pictrues extends BaseActivity
{
	ListView listView;
	RwshPicturesAdapter adapter;

	List<String> items = new ArrayList<String>();
	int pageIndex = 0;
	int firstPage = 1;
	boolean loading = false;

	private String zlysDm;
	private String zlysMc = "";
	private TextView titleView;
	LinearLayout reasonLayout;
	EditText reasonEdit;
	private Button returnButton1;
	private Button cancelButton;

	private String rwbh = "";
	/**
	 * Package-private field; toStatusText declares a local of the same name and never writes this
	 * one.
	 */
	String statusText = "";

	/**
	 * 获取上级页面传递的参数
	 */
	private void readArguments()
	{
		// Must run before initViews, which shows zlysMc, and before loadPage, which sends zlysDm
		// and rwbh.
		this.rwbh = this.getIntent().getExtras().getString("RWBH");
		this.zlysDm = this.getIntent().getExtras().getString("ZLYS_DM");
		this.zlysMc = this.getIntent().getExtras().getString("ZLYS_MC");
	}

	/**
	 * 加载分页数据
	 * 
	 * @param pageIndex
	 */
	void loadPage(int pageIndex)
	{
		try
		{
			this.loading = true;
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// 用户代码
			params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
			// 资料代码
			params.add(new BasicNameValuePair("in1", this.zlysDm));
			// 任务编号
			params.add(new BasicNameValuePair("in2", this.rwbh));
			// in3 is the page index and in4 the fixed page size of 10.
			params.add(new BasicNameValuePair("in3", String.valueOf(pageIndex)));
			params.add(new BasicNameValuePair("in4", "10"));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getYxshThirdMenus", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new RwshListLoadCallback(this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	/**
	 * 资料审核
	 * 
	 * @param fileCode
	 * @param reason
	 * @param result
	 * @param fileName
	 */
	final void submitYssh(String fileCode, String reason, String result,
			String fileName)
	{
		try
		{
			this.loading = true;
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Sent in parameter order: file code, reason, result, file name.
			params.add(new BasicNameValuePair("in0", fileCode));
			params.add(new BasicNameValuePair("in1", reason));
			params.add(new BasicNameValuePair("in2", result));
			params.add(new BasicNameValuePair("in3", fileName));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"yssh", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new RwshSubmitCallback(this)));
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
			this.titleView = (TextView) this.findViewById(R.id.tv_zlmc);
			this.titleView.setText(this.zlysMc);

			this.reasonLayout = (LinearLayout) this
					.findViewById(R.id.ll_reason);
			this.reasonEdit = (EditText) this.findViewById(R.id.et_reason);

			this.returnButton1 = (Button) this.findViewById(R.id.btn_return1);
			// Only the confirm and cancel buttons of the reason panel are wired here; the list has
			// no item click listener.
			this.returnButton1
					.setOnClickListener(new PictureRejectClickListener(this));
			this.cancelButton = (Button) this.findViewById(R.id.btn_cancle);
			this.cancelButton
					.setOnClickListener(new HidePicturePanelListener(this));

			// 适配器
			this.adapter = new RwshPicturesAdapter(this);
			// 绑定数据
			this.listView = (ListView) this.findViewById(R.id.listview);
			this.listView.setAdapter(this.adapter);
			// 添加滚动监听器
			this.listView.setOnScrollListener(new PictureScrollListener(this));
		}
		catch (Exception ex)
		{
			this.finish();
		}
	}

	/**
	 * 转换影像状态
	 * 
	 * @param statusCode
	 */
	public String toStatusText(String statusCode)
	{
		String statusText = "";
		try
		{
			// Codes 22 and 26 both give the nonconforming label and any other number gives the
			// pending label; a null or non-numeric code throws, finishes the activity and returns
			// the empty string.
			switch (Integer.parseInt(statusCode))
			{
			case 22:
				statusText = "不符合";
				break;
			case 26:
				statusText = "不符合";
				break;
			default:
				statusText = "待审核";
			}
		}
		catch (Exception e)
		{
			this.finish();
		}
		return statusText;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 读取页面参数
		this.readArguments();

		this.setContentView(R.layout.taximage_rwsh_pictrues);
		this.setTitle("影像列表");
		this.addBackListener();

		this.initViews();
		// Page 1 is requested only after initViews has bound the adapter and scroll listener.
		this.loadPage(this.firstPage);
	}
}
