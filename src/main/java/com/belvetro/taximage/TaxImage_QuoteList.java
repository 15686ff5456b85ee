/*
 * Shows a paged list of material entries for the record named by the intent extras, with a
 * two-entry category spinner above it. onCreate reads BZ1, builds the image display options, wires
 * the spinner, the list adapter and the scroll listener, then asks for page 1 through loadPage.
 * loadPage and saveProgress each show the common dialog and queue an HttpRequestTask on the thread
 * pool, and a callback object built with this activity receives the answer. The package-private
 * fields (items, loading, selectedValue, quoteAdapter) can be read and changed by those helpers.
 * Any exception in these steps finishes the activity.
 */
package com.belvetro.taximage;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 引用列表
 */
public class TaxImage_QuoteList extends BaseActivity
{

	private TextView titleView;
	private ArrayAdapter<String> typeAdapter;
	/**
	 * Value of the chosen spinner entry; onCreate sets it by hand to typeValues[0] to match the
	 * initial selection.
	 */
	String selectedValue;
	private Spinner typeSpinner;
	private ListView listView;

	QuoteListAdapter quoteAdapter;

	private String bz1;
	
	private DisplayImageOptions imageOptions;
	
	/**
	 * Paired by index with typeValues: entry i is shown in the spinner and typeValues[i] is its
	 * value.
	 */
	private String[] typeNames = new String[] { "税务影像", "共享窗" };
	String[] typeValues = new String[] { "", "" };
	List<String> items = new ArrayList<String>();
	int pageStart = 0;
	/**
	 * Pages are numbered from 1; onCreate passes this as the first page index.
	 */
	int firstPage = 1;
	/**
	 * Set true by loadPage before each request is queued.
	 */
	boolean loading = false;

	/**
	 * 获取给调度的xml字符
	 * 
	 * @param fileName
	 * @param path
	 * @param source
	 */
	private String buildSaveXml(String fileName, String path, String source)
	{
		String xml = "";
		try
		{
			// With no extras the NullPointerException is caught, the activity finishes and an
			// empty string is returned; a missing MAINID key throws nothing and puts the text null
			// inside the tag.
			xml += "<OBJ>" + "<MAINID>" + this.getIntent().getExtras().getString("MAINID")
					+ "</MAINID>";
			// MXID is always empty and both GPS values are always 0.
			xml += "<MXID>" + "" + "</MXID>";
			xml += "<GPS_LON>" + 0 + "</GPS_LON>";
			xml += "<GPS_LAT>" + 0 + "</GPS_LAT>";
			xml += "<FILE_NAME>" + fileName + "</FILE_NAME>";
			xml += "<PATH>" + path + "</PATH>";
			xml += "<SCZT>25</SCZT>";
			xml += "<SJLY>" + source + "</SJLY>";
			xml += "</OBJ>";
		}
		catch (Exception e)
		{
			this.finish();
		}
		return xml;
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
			// in0 is the BZ1 extra read in onCreate, so onCreate must set bz1 before the first
			// loadPage call.
			params.add(new BasicNameValuePair("in0", this.bz1));
			params.add(new BasicNameValuePair("in1", this.getIntent().getExtras()
					.getString("ZLYS_DM")));
			params.add(new BasicNameValuePair("in2", String.valueOf(pageIndex)));
			// Each request asks for a fixed page size of 10 rows.
			params.add(new BasicNameValuePair("in3", "10"));
			// The request runs on the thread pool and QuoteListCallback receives the result, so this
			// method returns before any data arrives.
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"getZlysxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new QuoteListCallback(this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	/**
	 * 保存进度
	 */
	final void saveProgress(String fileName, String path, String source)
	{
		try
		{
			this.showCommonDialog();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The XML is built at call time, so it uses the current intent's MAINID together with
			// the given file name, path and source.
			params.add(new BasicNameValuePair("in1", this.buildSaveXml(
					fileName, path, source)));
			params.add(new BasicNameValuePair("in1", AppConfig.operatorCode));
			ThreadPoolManager.execute(new HttpRequestTask("SwyxService",
					"saveYxrwScqkV2", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
					new QuoteResultCallback(this)));
		}
		catch (Exception e)
		{
			this.finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// Read first; if the intent has no extras, this throws and the activity finishes
			// before any layout is set.
			this.bz1 = this.getIntent().getExtras().getString("BZ1");
			
			//初始化图片加载配置
			this.initimageLoader();
			this.imageOptions = new DisplayImageOptions.Builder()
			.showStubImage(R.drawable.loading)
			.showImageForEmptyUri(R.drawable.loading)
			.showImageOnFail(R.drawable.taximage_tmp_p)
			.cacheInMemory().cacheOnDisc()
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();
			
			// 加载
			this.setContentView(R.layout.activity_taximage_quotelist);
			this.addBackListener();
			this.setTitle("引用");
			// 页面变量初始化
			// 标题
			this.titleView = (TextView) this.findViewById(R.id.tv_zlmc);
			this.titleView.setText(this.getIntent().getExtras().getString("ZLYS_MC"));
			
			// 分类
			this.typeSpinner = (Spinner) this.findViewById(R.id.sp_data);
			this.typeAdapter = new ArrayAdapter<String>(this,
					R.layout.simple_gallery_item, this.typeNames);
			this.typeAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.typeSpinner.setAdapter(this.typeAdapter);
			// Entry 0 is selected before the listener is attached, so selectedValue is set on the
			// next line rather than by the listener.
			this.typeSpinner.setSelection(0, true);
			this.selectedValue = this.typeValues[0];
			// Spinner监听器
			this.typeSpinner
					.setOnItemSelectedListener(new QuoteSpinnerSelectListener(this));

			// 查询结果
			this.listView = (ListView) this.findViewById(R.id.listview);
			this.quoteAdapter = new QuoteListAdapter(this);
			this.listView.setAdapter(this.quoteAdapter);
			// 添加滚动监听器
			this.listView.setOnScrollListener(new QuoteScrollListener(this));
			// 加载第一页数据
			this.loadPage(this.firstPage);
		}
		catch (Exception e)
		{
			this.finish();
		}
	}
}
