/*
 * Shows a paged list of appointment records for one course, whose id comes from the "KCID" intent
 * extra. onCreate reads the id, starts loadData, then builds the list, its adapter and the
 * item-click listener. The reply goes to AppointmentQueryCallback, which can reach items, adapter
 * and isLoading because they are package-visible.
 */
package com.belvetro.policynews;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Nsrxt_kcxx_ckyy_Activity extends BaseActivity {
	private ListView listView;
	List<String> reservedNames = new ArrayList<String>();
	ArrayList<Map<String, Object>> items = null;
	AppointmentListAdapter adapter;
	private int currentPage = 1;
	private String courseId;
	boolean isLoading;

	/**
	 * The isLoading flag keeps the dialog from being shown again while a request is marked in
	 * progress, but the request itself is queued on every call. It asks for page currentPage, ten
	 * rows per page. Any exception while building or queuing the task is caught and reported with
	 * a short toast.
	 */
	private void loadData() {
		try {
			if (!isLoading) {
				isLoading = true;
				showCommonDialog();
			}

			List<BasicNameValuePair> prms = new ArrayList<BasicNameValuePair>();
			prms.add(new BasicNameValuePair("kcid", courseId));
			prms.add(new BasicNameValuePair("page", currentPage + ""));
			prms.add(new BasicNameValuePair("pageSize", "10"));
			prms.add(new BasicNameValuePair("isNeedPage", "Y"));

			ThreadPoolManager
					.execute(new HttpRequestTask(
							"SwgzService",
							"nsrxt_kcxx_yy_search",
							"http://203.0.113.10:8080/ydsw_webservice/services/",
							prms, new AppointmentQueryCallback(
									Nsrxt_kcxx_ckyy_Activity.this)));
		} catch (Exception e) {
			Toast.makeText(this, "加载数据失败！", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.nsrxtckyyqy);
		setTitle("查看预约企业");
		addBackListener();
		courseId = getIntent().getStringExtra("KCID");
		// The request is queued here, before the list fields below are created.
		loadData();

		items = new ArrayList<Map<String, Object>>();
		listView = (ListView) findViewById(R.id.listview);
		adapter = new AppointmentListAdapter(this);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new AppointmentItemClickListener(this));

	}
}
