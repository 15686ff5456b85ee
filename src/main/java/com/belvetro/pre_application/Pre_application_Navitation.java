/*
 * Paged, keyword-searchable menu list: loadMenus posts a getYsqMenus request on the thread pool
 * with NavigationMenuCallback, and the scroll listener calls it again for later pages. items,
 * totalCount, pageNo, loading and keyword are package-visible state shared with the adapter and
 * listeners.
 */
package com.belvetro.pre_application;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Pre_application_Navitation extends BaseActivity {

	private Category[] menus = new Category[14];

	private List<Category> menuList = new ArrayList<Category>();

	/**
	 * Raw response strings, one per row, read by the adapter and the click and scroll listeners.
	 */
	List<String> items = new ArrayList<String>();

	NavigationAdapter navAdapter;

	/**
	 * Compared against items.size() to decide whether another page exists.
	 */
	int totalCount = 0;

	/**
	 * True while a request runs; the scroll listener starts no new page while it is set.
	 */
	boolean loading = false;

	int pageNo = 1;

	String keyword = "";

	private String extraText = "";

	private ListView listView;

	private Spinner typeSpinner;

	private ArrayAdapter<String> typeAdapter;

	private String[] typeNames = new String[] { "所有", "认定管理类", "申报征收类", "发票管理类",
			"备案类", "税务登记类", "登记认定类", "证明管理类", "税收优惠类" };

	/**
	 * Parallel to typeNames by index; the spinner listener copies the entry at the selected
	 * position into selectedCode.
	 */
	String[] typeCodes = new String[] { "", "2001", "3001", "4001", "6001",
			"8001", "1001", "7001", "5001" };

	String selectedCode = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.pre_application_navitation);
		addBackListener();
		setTitle("文书申请");
		// The first request goes out before initViews binds the list, carrying the initial
		// keyword.
		loadMenus(pageNo);
		initViews();
	}

	private void prepare() {
	}

	private void initViews() {
		keywordInput = (EditText) findViewById(R.id.et_wsmc);
		typeSpinner = (Spinner) findViewById(R.id.sp);
		typeAdapter = new ArrayAdapter<String>(this,
				R.layout.simple_gallery_item, typeNames);
		typeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		typeSpinner.setAdapter(typeAdapter);
		typeSpinner.setSelection(0, true);
		typeSpinner.setOnItemSelectedListener(new TypeSelectListener(this));
		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new SearchClickListener(this));
		listView = (ListView) findViewById(R.id.listview);
		navAdapter = new NavigationAdapter(this);
		listView.setAdapter(navAdapter);
		listView.setOnItemClickListener(new ResultItemClickListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
	}

	final void loadMenus(int no) {
		loading = true;
		if (items.size() == 0) {
			// The progress dialog shows only when the list is empty, as on a first page, not on
			// scroll-driven follow-up pages.
			showCommonDialog();
		}
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// The keyword is the value captured at the last search click, not the live input text.
		params.add(new BasicNameValuePair("info1", keyword));
		params.add(new BasicNameValuePair("info2", "" + no));
		params.add(new BasicNameValuePair("info3", "20"));
		ThreadPoolManager.execute(new HttpRequestTask("YsqService",
				"getYsqMenus", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new NavigationMenuCallback(this)));
	}

	EditText keywordInput;
	private Button searchButton;

}
