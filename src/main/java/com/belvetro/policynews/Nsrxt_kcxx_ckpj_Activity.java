/*
 * Shows a paged list of evaluations for one course, whose id arrives in the "KCID" intent extra.
 * onCreate builds a centred footer row, lets initViews wire the list to its adapter and its back,
 * item and scroll listeners, then requests the first page. loadPage shows the shared loading
 * dialog and queues an asynchronous web-service query on ThreadPoolManager, with
 * EvaluationQueryCallback receiving the reply. Fields such as items, currentPage, hasMore and
 * loadingCount are package-visible, so the listener and callback classes in this package can read
 * and update them.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Nsrxt_kcxx_ckpj_Activity extends BaseActivity {
	private ListView listView = null;
	EvaluationListAdapter adapter;
	ArrayList<Map<String, Object>> items = null;
	int pageCount = 0;
	private int limit = 1024;
	int currentPage = 1;
	boolean hasMore = true;
	private int selectedPosition = -1;
	private ImageView backButton = null;
	private ProgressBar progressBar = null;

	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	int loadingCount = 0;
	private String courseId;

	/**
	 * Asks for one page of evaluations for courseId, always ten rows per page. The page number is
	 * sent as its decimal string, so page 2 becomes "2". The call returns at once; the rows come
	 * back later through EvaluationQueryCallback.
	 */
	final void loadPage(int page) {
		showCommonDialog();
		List<BasicNameValuePair> prms = new ArrayList<BasicNameValuePair>();
		prms.add(new BasicNameValuePair("kcid", courseId));
		prms.add(new BasicNameValuePair("page", page + ""));
		prms.add(new BasicNameValuePair("pageSize", "10"));
		prms.add(new BasicNameValuePair("isNeedPage", "Y"));
		ThreadPoolManager
				.execute(new HttpRequestTask(
						"SwgzService",
						"nsrxt_kcxx_pj_search",
						"http://203.0.113.10:8080/ydsw_webservice/services/",
						prms, new EvaluationQueryCallback(this)));
	}

	/**
	 * Must run after setContentView, because every view is looked up in that layout; items starts
	 * empty here and is filled only by later replies.
	 */
	public void initViews() {
		listView = (ListView) findViewById(R.id.listview);

		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new CkpjFinishClickListener(this));

		items = new ArrayList<Map<String, Object>>();
		adapter = new EvaluationListAdapter(this);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new CkpjItemClickListener(this));
		listView.setOnScrollListener(new CkpjScrollListener(this));
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nsrxtckyyqy);
		setTitle("课程评价");
		// courseId has to be read before loadPage, which sends it as "kcid"; a missing extra
		// leaves it null.
		courseId = getIntent().getStringExtra("KCID");
		Calendar calendar = Calendar.getInstance();
		Date nowtime = new Date();
		calendar.setTime(nowtime);

		wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		// Footer row: a horizontal layout holding a text view that fills it, centred inside an
		// outer layout.
		LinearLayout tmpLayout = new LinearLayout(this);
		tmpLayout.setOrientation(LinearLayout.HORIZONTAL);

		progressBar = new ProgressBar(this);
		progressBar.setPadding(0, 0, 15, 0);
		TextView dummyText = new TextView(this);
		dummyText.setGravity(Gravity.CENTER_VERTICAL);
		tmpLayout.addView(dummyText, fillParams);
		tmpLayout.setGravity(Gravity.CENTER);

		LinearLayout progressLayout = new LinearLayout(this);
		progressLayout.addView(tmpLayout, wrapParams);
		progressLayout.setGravity(Gravity.CENTER);

		initViews();
		// The centred row becomes the list footer, shown below every evaluation row.
		listView.addFooterView(progressLayout);

		registerForContextMenu(listView);
		// Requests page 1, since currentPage starts at 1, once the list and its listeners exist.
		loadPage(currentPage);
	}

}
