/*
 * Fragment that loads the operator's departments and a paged list of records for a chosen year and
 * month from a web service, and lets the user tick rows and confirm a batch decision on them. Each
 * request sets refreshing and shows progressDialog before it is queued on the thread pool, and its
 * reply arrives at a callback object built with this fragment. The row check boxes in checkBoxes
 * carry their dataList index as tag, which confirmAudit turns back into record ids and names. The
 * activity stored in onAttach feeds the adapter, dialogs and toasts.
 */
package com.belvetro.leave;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.message.BasicNameValuePair;

public class KaoHeShenBianShenHeActivity extends Fragment
{

	Activity activity;
	Spinner deptSpinner;

	private ImageView backButton;
	private Button passButton;
	private Button rejectButton;
	TextView timeView;

	AlertDialog confirmDialog;
	public Dialog progressDialog;

	private Button submitButton;

	private Button shenbianButton;
	private Button queryButton;
	private EditText searchEdit;
	private String filter = "";
	private ListView listView = null;

	ArrayList<Map<String, Object>> dataList = null;
	ArrayList<Map<String, Object>> checkedData = null;
	ArrayList<String> names = null;
	ShenheListAdapter listAdapter;

	int page = 0;
	private int startPage = 1;
	private int total = 0;
	int currentPage = 1;

	boolean refreshing = false;
	// The callback of the latest request; replies to earlier ones fill nothing.
	ListDataCallback listCallback = null;
	boolean busy;

	private int selectedIndex = -1;
	private LinearLayout.LayoutParams wrapParams = null;
	private LinearLayout.LayoutParams fillParams = null;
	private ProgressBar progressBar = null;

	int count = 0;
	int checkedCount = 0;

	/**
	 * confirmAudit reads each box's tag as an integer index into dataList, so a tag that is not a
	 * number, or that points past the list, throws.
	 */
	List<CheckBox> checkBoxes = new ArrayList<CheckBox>();
	String status = "";
	int tabIndex = 0;
	String yearMonth = "";

	Calendar calendar;
	ShenHeDatePickerDialog pendingListener;
	private int year;
	private int month;
	private String monthText;
	private boolean autoRefresh = true;
	private String type = "0";

	/**
	 * Returns the running platform's API level, with 0 as the fallback value.
	 */
	public static int getSdkVersion()
	{
		int sdkVersion = 0;
		try
		{
			sdkVersion = Integer.valueOf(Build.VERSION.SDK_INT).intValue();
		}
		catch (NumberFormatException e)
		{}
		return sdkVersion;
	}

	/**
	 * Depth-first search of the view tree that returns the first DatePicker it meets, or null when
	 * group is null or holds none.
	 */
	DatePicker findDatePicker(ViewGroup group)
	{
		if (group != null)
		{
			for (int i = 0, j = group.getChildCount(); i < j; i++)
			{
				View child = group.getChildAt(i);
				if (child instanceof DatePicker)
				{
					return (DatePicker) child;
				}
				else if (child instanceof ViewGroup)
				{
					DatePicker result = findDatePicker((ViewGroup) child);
					if (result != null)
						return result;
				}
			}
		}
		return null;
	}

	/**
	 * Collects the checked boxes, joins their record ids with commas (ids 12 and 15 give "12,15")
	 * and asks for confirmation; OK hands ids, contents and type to BatchApproveSubmitListener,
	 * and Cancel runs ShenHeReloadClickListener.
	 */
	final void confirmAudit(String contents, String type)
	{
		List<CheckBox> temp = new ArrayList<CheckBox>();
		for (int i = 0; i < checkBoxes.size(); i++)
		{
			if (checkBoxes.get(i).isChecked())
			{
				temp.add(checkBoxes.get(i));
			}
		}
		if (temp.size() > 0)
		{
			String ids = "";
			int len = temp.size();
			// A set keeps each name once, so two records under the same name show that name once
			// while len still counts 2; the names come out in the set's order, not the list's.
			Set<String> names = new HashSet<String>();
			for (int i = 0; i < len; i++)
			{
				int index = Integer.parseInt(String.valueOf(temp.get(i).getTag()));
				String id = String.valueOf(dataList.get(index).get("id"));
				// An empty ids string marks the first id, so no leading comma is added.
				if ("".equals(ids))
				{
					ids = id;
				}
				else
				{
					ids += "," + id;
				}
				names.add(String.valueOf(dataList.get(index).get("name")));
			}
			String msg = "";
			// Only types "1" and "2" build a message; any other type leaves msg empty and still
			// opens the dialog.
			if ("1".equals(type))
			{
				msg = "确定要通过";

				StringBuilder sb = new StringBuilder();
				Iterator<String> it = names.iterator();
				while (it.hasNext())
				{
					sb.append(it.next() + "、");
				}
				// Drops the trailing separator; names is never empty here because at least one box
				// was checked.
				sb.deleteCharAt(sb.length() - 1);
				msg += sb.toString() + "的" + len + "条申辩记录？";
			}
			else if ("2".equals(type))
			{
				msg = "确定要驳回";

				StringBuilder sb = new StringBuilder();
				Iterator<String> it = names.iterator();
				while (it.hasNext())
				{
					sb.append(it.next() + "、");
				}
				sb.deleteCharAt(sb.length() - 1);
				msg += sb.toString() + "的" + len + "条申辩记录？";
			}
			showConfirmDialog(msg, new BatchApproveSubmitListener(this, ids, contents, type),
					new ShenHeReloadClickListener(this));
		}
		else
		{
			Toast.makeText(activity, "请先选择要处理的审核", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Requests the department list; the reply goes to DepartmentCallback2.
	 */
	private void loadDeptList()
	{
		this.refreshing = true;
		this.showProgressDialog();
		List<BasicNameValuePair> ps = new ArrayList<BasicNameValuePair>();
		ps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_querybm",
				"http://203.0.113.38:8080/ydsw_webservice/services/", ps, new DepartmentCallback2(this)));
	}

	/**
	 * date must be empty or a year-month text containing a '-', which is split into its year and
	 * month parts; an empty date sends both as empty strings. Rows are requested one page at a
	 * time, 10 per page.
	 */
	final void search(String date, String cstatus, int page)
	{
		this.refreshing = true;
		this.showProgressDialog();
		String year = "";
		String month = "";
		if (!date.equals(""))
		{
			String[] temps = date.split("-");
			year = temps[0];
			month = temps[1];
		}
		List<BasicNameValuePair> ps = new ArrayList<BasicNameValuePair>();
		ps.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ps.add(new BasicNameValuePair("nd", year));
		ps.add(new BasicNameValuePair("yf", month));
		ps.add(new BasicNameValuePair("bz", "1"));

		ps.add(new BasicNameValuePair("page", page + ""));
		ps.add(new BasicNameValuePair("pageSize", "10"));

		// The field is assigned while the call's arguments are evaluated, before the task is
		// queued, so it already names this request's callback when any reply arrives.
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_kqsb_shsearch",
				"http://203.0.113.38:8080/ydsw_webservice/services/", ps, listCallback = new ListDataCallback(this)));

	}

	/**
	 * Builds fresh, empty lists, so calling it again drops any rows held in these fields.
	 */
	public void initViews(View rootView)
	{
		shenbianButton = (Button) rootView.findViewById(R.id.shenbian);
		queryButton = (Button) rootView.findViewById(R.id.chaxun);
		listView = (ListView) rootView.findViewById(R.id.listview);
		searchEdit = (EditText) rootView.findViewById(R.id.edit);
		dataList = new ArrayList<Map<String, Object>>();
		names = new ArrayList<String>();
		checkedData = new ArrayList<Map<String, Object>>();
		listAdapter = new ShenheListAdapter(this, activity);

		backButton = (ImageView) rootView.findViewById(R.id.back);
		submitButton = (Button) rootView.findViewById(R.id.btn_submit);

		passButton = (Button) rootView.findViewById(R.id.shenhetongguo);
		rejectButton = (Button) rootView.findViewById(R.id.shenhebohui);
		deptSpinner = (Spinner) rootView.findViewById(R.id.sp_bm);
		timeView = (TextView) rootView.findViewById(R.id.time);
		timeView.setOnClickListener(new DatePickerOpenListener(this));

		backButton.setOnClickListener(new FinishShenHeListener(this));
		submitButton.setOnClickListener(new ShenHeSearchClickListener(this));

		listView.setAdapter(listAdapter);
		listView.setOnScrollListener(new ShenHeListScrollListener(this));

		passButton.setOnClickListener(new ShenHeTypeClickListener(this));
		rejectButton.setOnClickListener(new BatchApproveClickListener(this));

		timeView.addTextChangedListener(new DateTextWatcher(this));
	}

	/**
	 * Shows the AlertDialog first and only then replaces its window content with the custom
	 * layout; a null canceler hides the Cancel button, and any exception is swallowed.
	 */
	public void showConfirmDialog(String msg, View.OnClickListener confirmher,
			View.OnClickListener canceler)
	{
		try
		{
			confirmDialog = new AlertDialog.Builder(activity).create();
			confirmDialog.show();
			Window window = confirmDialog.getWindow();
			window.setContentView(R.layout.mydialogwidthbutton);
			TextView tv = (TextView) window.findViewById(R.id.tvmsg);
			tv.setText(msg);

			Button btnOk = (Button) window.findViewById(R.id.btn_ok);
			btnOk.setOnClickListener(confirmher);
			Button btnCancel = (Button) window.findViewById(R.id.btn_cancel);
			btnCancel.setOnClickListener(canceler);
			if (canceler == null)
			{
				btnCancel.setVisibility(View.GONE);
			}
		}
		catch (Exception e)
		{}
	}

	public void dismissConfirmDialog()
	{
		try
		{
			// Swallows the exception when no confirm dialog has been created yet.
			confirmDialog.cancel();
		}
		catch (Exception e)
		{
			// do nothing
		}
	}

	public void showProgressDialog()
	{
		progressDialog = new Dialog(activity, R.style.MyDialog);
		progressDialog.setContentView(R.layout.mydialog);
		progressDialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = progressDialog.getWindow();
		Display display = activity.getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams layout = dialogWindow.getAttributes();
		// The dialog is 65% of the display width wide and that width divided by 1.5 high.
		layout.height = (int) (display.getWidth() * 0.65 / 1.5);
		layout.width = (int) (display.getWidth() * 0.65);
		dialogWindow.setAttributes(layout);
		progressDialog.show();
	}

	public void dismissProgressDialog()
	{
		try
		{
			progressDialog.dismiss();
		}
		catch (Exception e)
		{}
	}

	/**
	 * Each handled case restarts from page 1 with an emptied dataList. Request codes 1 and 3 need
	 * result codes 2 and 4 and search the month shown in timeView, while code 100 reloads
	 * yearMonth whatever the result code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == 2)
		{
			this.currentPage = 1;
			this.dataList.clear();
			page = 0;
			search(this.timeView.getText().toString(), this.status, this.currentPage);
		}
		if (requestCode == 3 && resultCode == 4)
		{
			this.currentPage = 1;
			this.dataList.clear();
			page = 0;
			search(this.timeView.getText().toString(), this.status, this.currentPage);
		}
		if (requestCode == 100)
		{
			this.currentPage = 1;
			this.dataList.clear();
			page = 0;
			search(this.yearMonth, this.status, this.currentPage);
		}
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Kept for the adapter, dialogs and toasts, which all need an Activity context.
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.kaoqinshenbianshenhe, container, false);

		// Calendar.MONTH counts from 0, hence the +1 below; the month is zero-padded, so month 3
		// becomes "03" and yearMonth reads as the year, a dash and two month digits.
		calendar = Calendar.getInstance();
		Date thisDay = new Date();
		calendar.setTime(thisDay);
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		month += 1;
		if (month < 10)
		{
			monthText = "0" + month;
		}
		else
		{
			monthText = month + "";
		}
		yearMonth = year + "-" + monthText;

		wrapParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		fillParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		LinearLayout layout = new LinearLayout(activity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		progressBar = new ProgressBar(activity);
		progressBar.setPadding(0, 0, 15, 0);
		TextView loadingText = new TextView(activity);
		loadingText.setGravity(Gravity.CENTER_VERTICAL);
		layout.addView(loadingText, fillParams);
		layout.setGravity(Gravity.CENTER);
		LinearLayout loadingLayout = new LinearLayout(activity);
		loadingLayout.addView(layout, wrapParams);
		loadingLayout.setGravity(Gravity.CENTER);

		initViews(view);
		loadDeptList();
		// Set after initViews has added DateTextWatcher, so this first month text also reaches the
		// watcher.
		timeView.setText(this.yearMonth);

		return view;
	}

}
