/*
 * Builds a navigation screen from list entries. Entries passed in by the launching intent are
 * parsed into names and paths before the layout is built, so the first list adapter sees them.
 * onCreate then binds views, loads animations and starts two background web-service queries whose
 * callbacks receive this activity. Two buttons get listener classes that also receive this
 * activity and work on its package-visible fields. A result returned to this activity is opened as
 * a view intent.
 */
package com.belvetro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import br.com.dina.ui.model.BasicItem;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.tool.HoWebViewforSssr;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Completion extends BaseActivity {
	private LayoutInflater layoutInflater;
	private RelativeLayout wzfxLayout;
	private RelativeLayout sjbgLayout;
	private ImageView wzfxIcon;
	private ImageView sjbgIcon;
	private Animation rotateForwardAnim;
	private Animation rotateBackAnim;

	private TextView wzfxText;
	private TextView sjbgText;

	private List<View> dtViews = new ArrayList<>();
	private List<Object> dtItems = new ArrayList<>();

	private List<View> jtViews = new ArrayList<>();
	private List<Object> jtItems = new ArrayList<>();


	private boolean isDtShown = false;
	private boolean isJtShown = false;
	private boolean isDtAnimating = false;
	private boolean isJtAnimating = false;
	private boolean isSwitchPending = false;
	int currentType = 0;
	List<String> dtsrNames = new ArrayList<>();
	private List<String> dtsrPaths = new ArrayList<>();
	Map<Integer, String> dtsrPathMap = null;
	int pendingCount = 0;

	List<CompletionItem> dtsrEntries = new ArrayList<>();
	List<CompletionItem> wzfxEntries = new ArrayList<>();
	List<CompletionItem> sjbgEntries = new ArrayList<>();
	List<CompletionItem> jtsrEntries = new ArrayList<>();



	int dtIndex = -1;
	int wzfxIndex = -1;
	int sjbgIndex = -1;
	int jtIndex = -1;

	boolean dtsrChecked = false;
	boolean hasJtsr = false;

	List<String> wzfxList = new ArrayList<>();
	List<String> sjbgList = new ArrayList<>();
	List<String> jtList = new ArrayList<>();

	private boolean isWzfxShown = false;
	private boolean isSjbgShown = false;

	private String resultData = "";
	private ListView dtsrListView;
	CompletionAdapter dtsrAdapter;
	CompletionAdapter wzfxAdapter;
	CompletionAdapter sjbgAdapter;
	CompletionAdapter jtsrAdapter;
	CompletionListAdapter pageAdapter;

	boolean firstLoad = true;

	Animation backInLeftAnim;

	Animation inFromRightAnim;

	Animation outToLeftAnim;

	Animation backOutToRightAnim;

	LinearLayout dtLayout;
	LinearLayout jtLayout;
	ListView jtsrListView;

	Button leftButton;
	Button rightButton;

	/**
	 * These loads need only the activity context, so this can run before setContentView.
	 */
	private void loadAnimations() {
		rotateForwardAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_f90_0);
		rotateBackAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_0_f90);
	}


	/**
	 * Sends code as jc and a fixed type of P to querySsfxListV2_new, and onCreate calls it with an
	 * empty code. The reply goes to CompletionDataCallback from a pool thread, so it can arrive
	 * after onCreate has returned.
	 */
	final void loadJtsr(final String code){
		List<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("jc", code));
		params.add(new BasicNameValuePair("type", "P"));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "querySsfxListV2_new", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new CompletionDataCallback(this)));
	}



	/**
	 * Starts HoWebViewforSssr with the path, title and type under the extras PATH, title and lx.
	 */
	final void openWebView(String path, String title,String type) {
		Intent intent = new Intent();
		intent.putExtra("PATH", path);
		intent.putExtra("title", title);
		intent.putExtra("lx",type);
		intent.setClass(context, HoWebViewforSssr.class);
		startActivity(intent);
	}


	/**
	 * Splits the result extra into records and appends each record's DT_MC and DT_PATH fields to
	 * parallel lists. It also keys the path by 1-based position, so the first record is key 1.
	 * SSSR_JTSR is read from the whole result string, and Boolean.parseBoolean gives true only for
	 * "true" in any letter case. Any exception, such as missing extras, stops parsing: records
	 * read so far stay in the lists and the rest are skipped.
	 */
	private void parseIntentData() {
		try {
			Bundle extras = getIntent().getExtras(); // 得到传过来的bundle
			resultData = extras.getString("result");
			List<String> recorder = ResponseParser.parseRecords(resultData);
			dtsrPathMap = new HashMap<>();

			for (int i = 0; i < recorder.size(); i++) {
				String record = recorder.get(i);
				dtsrNames.add(ResponseParser.getField("DT_MC", record));
				dtsrPaths.add(ResponseParser.getField("DT_PATH", record));
				dtsrPathMap.put(i + 1, ResponseParser.getField("DT_PATH", record));
			}
			hasJtsr = Boolean.parseBoolean(ResponseParser.getField("SSSR_JTSR", resultData));
		} catch (Exception e) {
		}

	}

	private void loadIconImages() {
		for (int i = 0; i < dtsrNames.size(); i++) {
			BasicItem asyncImageLoader = new BasicItem(dtsrNames.get(i));
			asyncImageLoader.setDrawable(R.drawable.fangdajing);

		}
	}

	/**
	 * Shows the dialog and asks querySsfxList_new for type P, and CompletionListCallback handles
	 * the reply.
	 */
	private void loadDtsrList() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<>();
		params.add(new BasicNameValuePair("type", "P"));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "querySsfxList_new", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new CompletionListCallback(this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Branches on resultCode only, so any request that returns RESULT_OK with a result extra
		// is treated the same way.
		switch (resultCode) {
			case RESULT_OK:
				Bundle bundle = data.getExtras();
				String scanResult = bundle.getString("result");
				if (scanResult.contains("http:") || scanResult.contains("https:") || !scanResult.contains("www")) { // 结果中没有网址
				} else { // 结果中含有网址
					scanResult = "http://" + scanResult;
				}
				// If no activity can handle the URI, startActivity throws and a short toast
				// reports the failure instead.
				try {
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(scanResult);
					intent.setData(content_url);
					startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(context, "打开失败！", Toast.LENGTH_SHORT).show();
				}
				break;
			case RESULT_CANCELED:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadAnimations();
		// This must run before the adapters below are built, since dtsrAdapter is created over
		// dtsrNames.
		parseIntentData();
		setContentView(R.layout.completion_navigation);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		addBackListener();
		setTitle("山东国税国内税收收入监控");
		dtsrListView = (ListView) findViewById(R.id.lv_dtsr);
		dtsrAdapter = new CompletionAdapter(this, context, R.layout.mainmenu_sssr_listadapter, dtsrNames, R.drawable.fangdajing);
		dtsrListView.setAdapter(dtsrAdapter);

		wzfxText = (TextView) findViewById(R.id.tv_wzfx);
		sjbgText = (TextView) findViewById(R.id.tv_sjbg);
		wzfxLayout = (RelativeLayout) findViewById(R.id.rl_wzfx);
		sjbgLayout = (RelativeLayout) findViewById(R.id.rl_sjbg);
		wzfxIcon = (ImageView) findViewById(R.id.iv_wzfx);
		sjbgIcon = (ImageView) findViewById(R.id.iv_sjbg);


		jtsrListView = (ListView) findViewById(R.id.completion_lv_jtsr);
		// This is issued before the wzfx, sjbg and jtsr adapters are assigned, and its reply
		// arrives later through the callback.
		loadJtsr("");

		wzfxAdapter = new CompletionAdapter(this, context, R.layout.mainmenu_sssr_listadapter, wzfxList, R.drawable.main_wzfx);
		sjbgAdapter = new CompletionAdapter(this, context, R.layout.mainmenu_sssr_listadapter, sjbgList, R.drawable.main_sjbg);
		// The three panel adapters share one row layout and differ only in backing list and icon;
		// jtsrAdapter uses the same icon as sjbgAdapter.
		jtsrAdapter = new CompletionAdapter(this, context, R.layout.mainmenu_sssr_listadapter, jtList, R.drawable.main_sjbg);

		leftButton = (Button)findViewById(R.id.btn_left);
		rightButton = (Button)findViewById(R.id.btn_right);

		loadIconImages();

		backInLeftAnim = AnimationUtils.loadAnimation(context, R.anim.back_in_from_left);
		inFromRightAnim = AnimationUtils.loadAnimation(context, R.anim.in_from_right);

		outToLeftAnim = AnimationUtils.loadAnimation(context, R.anim.out_to_left);
		backOutToRightAnim = AnimationUtils.loadAnimation(context, R.anim.back_out_to_right);

		dtLayout = (LinearLayout)findViewById(R.id.ll_dt);
		jtLayout = (LinearLayout)findViewById(R.id.ll_jt);

		leftButton = (Button) findViewById(R.id.btn_left);
		// At start the left button is disabled and the right one enabled. The two listeners set
		// below receive this activity.
		leftButton.setEnabled(false);

		rightButton = (Button)findViewById(R.id.btn_right);
		rightButton.setEnabled(true);

		leftButton.setOnClickListener(new CompletionToggleListener(this));

		rightButton.setOnClickListener(new CompletionAccessToggleListener(this));

		// The list query runs last, after every view, adapter and listener above has been
		// assigned.
		loadDtsrList();
	}
}
