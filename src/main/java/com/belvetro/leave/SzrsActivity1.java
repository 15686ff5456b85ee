/*
 * Builds the digital personnel menu as a grid of up to twelve functions. onCreate reads one flag
 * string per function from the launching intent, and a function is shown only when its flag equals
 * "true". The grid's taps go to GridItemClickListener. The intent's pending-item count is copied
 * into the shared AppConfig.pendingCount. On create and on every restart, checkDeviceRegistration
 * sends this device's identifiers to a web service on a pool thread, and DeviceInfoCallback
 * receives the reply.
 */
package com.belvetro.leave;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SzrsActivity1 extends BaseActivity {
	/**
	 * Item ids 1 to 12, filled in onCreate, so list index i carries id i + 1 into each menu map.
	 */
	private List<Integer> menuIds=new ArrayList<Integer>();
	private MenuGridAdapter menuAdapter;
	/**
	 * One map per visible entry, with keys ItemImage, ItemText and id, kept in the same order as
	 * the index loop in onCreate.
	 */
	List<HashMap<String, Object>> menuItems = new ArrayList<HashMap<String, Object>>();
	DisplayMetrics metrics;
	private List<Integer> enabledIds=new ArrayList<Integer>();
	private List<HashMap<String, Object>> enabledItems = new ArrayList<HashMap<String, Object>>();

	private ImageView backButton;

	private String[] menuTitles;
	private int[] menuIcons;
	private GridView menuGrid;

	TextView tipTextView;
	TextView welcomeText = null;

	private String deviceId;// 手机唯一标识号
	private TelephonyManager telephonyManager;
	private String subscriberId;// sim卡唯一标识号
	/**
	 * "1" when the SIM subscriber id could be read, "2" when a substitute identifier was built
	 * instead; sent as sblx.
	 */
	private String deviceType = "1";// 设备类型

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.szrs_menus);	
		
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);		
		
		setTitle("数字人事");
		
		// A missing extra yields null, which overwrites the field's initial "" and fails every
		// null check in the loop below, so that entry stays hidden.
		moduleCode=getIntent().getStringExtra("mc");
		gzjsFlagRaw=getIntent().getStringExtra("sfxsszrs_gzjs");
		ldpjFlagRaw=getIntent().getStringExtra("sfxsszrs_ldpj");
		dbsxFlagRaw=getIntent().getStringExtra("sfxsszrs_dbsx");
		qxjglFlagRaw=getIntent().getStringExtra("sfxsszrs_qxjgl");
		qxjshFlagRaw=getIntent().getStringExtra("sfxsszrs_qxjsh");
		gzlcxFlagRaw=getIntent().getStringExtra("sfxsszrs_gzlcx");
		gzzpFlagRaw=getIntent().getStringExtra("sfxsszrs_gzzp");
		gzrwFlagRaw=getIntent().getStringExtra("sfxsszrs_gzrw");
		kqsbFlagRaw=getIntent().getStringExtra("sfxsszrs_kqsb");
		kqsbshFlag=getIntent().getStringExtra("sfxsszrs_kqsbsh");
		gzrwshFlag=getIntent().getStringExtra("sfxsszrs_gzrwsh");
		gzrwtsFlag=getIntent().getStringExtra("sfxsszrs_gzrwts");
		qdqkcxFlag=getIntent().getStringExtra("sfxsszrs_qdqkcx");
		zhqueryFlag=getIntent().getStringExtra("sfxsszrs_zhquery");
		qdqtqueryFlag=getIntent().getStringExtra("sfxsszrs_qdqtquey");
		grczzhqueryFlag=getIntent().getStringExtra("sfxsszrs_grczzhquery");
		kqssjkFlag=getIntent().getStringExtra("sfxsszrs_kqssjk");
		kqjkFlag=getIntent().getStringExtra("sfxsszrs_kqjk");
		qdtjYearFlag=getIntent().getStringExtra("sfxsszrs_qdtj_y");
		qdtjRecordFlag=getIntent().getStringExtra("sfxsszrs_qdtj_r");
		gztjYearFlag=getIntent().getStringExtra("sfxsszrs_gztj_y");
		gztjRecordFlag=getIntent().getStringExtra("sfxsszrs_gztj_r");
		
		dbsxCount=getIntent().getStringExtra("SZRS_DBSX_COUNT");
		// Stored in the shared AppConfig so code outside this activity can read it; it is null
		// when the extra is absent.
		AppConfig.pendingCount=dbsxCount;

		welcomeText = (TextView) findViewById(R.id.tv_bottomtx);
		welcomeText.setText("欢迎" + moduleCode + "使用数字人事掌上版(山东)");
		
		// Only queues the request; the menu below is built without waiting for the reply.
		checkDeviceRegistration();

		// Produces ids 1 to 12, so menuIds.size() is 12 and the two arrays below have twelve
		// slots.
		for (int i = 1; i < 13; i++) {
			menuIds.add(i);
		}
		
		backButton = (ImageView) findViewById(R.id.back);
		backButton.setOnClickListener(new CloseActivityListener(this));

		menuGrid = (GridView) this.findViewById(R.id.gridview);
		menuIcons = new int[menuIds.size()];
		menuTitles = new String[menuIds.size()];
		// Slot positions matter: the loop below tests each index against a fixed flag, so moving
		// an icon or title here without changing the matching index check shows it under the wrong
		// flag.
		menuIcons[0] = R.drawable.dbsx;
		menuTitles[0] = "待办提醒";
		menuIcons[1] = R.drawable.gzrz;
		menuTitles[1] = "工作记实";
		menuIcons[2] = R.drawable.ldpj;
		menuTitles[2] = "领导评鉴";
		menuIcons[3] = R.drawable.ydzp;
		menuTitles[3] = "工作自评";
		menuIcons[4] = R.drawable.gzrw;
		menuTitles[4] = "工作任务";
		menuIcons[5] = R.drawable.gzlcx;
		menuTitles[5] = "工作量查询";
		menuIcons[6] = R.drawable.qxj;
		menuTitles[6] = "请休假管理";
		menuIcons[7] = R.drawable.kqsb; 
		menuTitles[7] = "考勤异常管理";
		menuIcons[8] = R.drawable.qdqk;
		menuTitles[8] = "签到情况查询";
		menuIcons[9] = R.drawable.zhcx;
		menuTitles[9] = "综合查询";
		menuIcons[10] = R.drawable.grczzh;
		menuTitles[10] = "个人成长账户";
		menuIcons[11] = R.drawable.kqqkcx;
		menuTitles[11] = "考勤情况查询";

		HashMap<String, Object> map;
		// Each index is checked against its own flag, and a flag counts only when it is exactly
		// "true". For example, with only the dbsx and kqsb flags set to "true", the list gets ids
		// 1 (i=0), 8 (i=7) and 12 (i=11), in that order. Index 11 has no flag test and is always
		// added.
		for (int i = 0; i < menuIds.size(); i++) {			

			if (i == 0 && dbsxFlagRaw != null && dbsxFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 1 && gzjsFlagRaw != null && gzjsFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 2 && ldpjFlagRaw != null && ldpjFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 3 && gzzpFlagRaw != null && gzzpFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 4 && gzrwFlagRaw != null && gzrwFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 5 && gzlcxFlagRaw != null && gzlcxFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 6 && qxjglFlagRaw != null && qxjglFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 7 && kqsbFlagRaw != null && kqsbFlagRaw.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 8 && qdqkcxFlag != null && qdqkcxFlag.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 9 && zhqueryFlag != null && zhqueryFlag.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 10 && grczzhqueryFlag != null
					&& grczzhqueryFlag.equals("true")) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			if (i == 11) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
			
			if (i == 12) {
				map = new HashMap<String, Object>();
				map.put("ItemImage", menuIcons[i]);
				map.put("ItemText", menuTitles[i]);
				map.put("id", menuIds.get(i));
				menuItems.add(map);
			}
		}

		// The from and to arrays pair up by position: ItemImage goes to R.id.ItemImage, ItemText
		// goes to R.id.ItemText, and tip goes to R.id.tv_new.
		menuAdapter = new MenuGridAdapter(this, context,
				menuItems, R.layout.gridviewadapter, new String[] {
						"ItemImage", "ItemText", "tip" }, new int[] {
						R.id.ItemImage, R.id.ItemText, R.id.tv_new });

		menuGrid.setAdapter(menuAdapter);
		menuAdapter.notifyDataSetChanged();

		menuGrid.setOnItemClickListener(new GridItemClickListener(this));
	}
	
	/**
	 * Raw flag strings taken from the intent in onCreate. The menu loop reads eleven of them; the
	 * others are only stored in fields.
	 */
	String gzrwFlagRaw = "";//工作任务
	String kqsbFlagRaw = "";//考勤上报
	private String gzjsFlagRaw = "";//工作记实
	private String ldpjFlagRaw = "";//领导评价
	private String dbsxFlagRaw = "";//待办事宜
	String qxjglFlagRaw = "";//请休假管理
	String qxjshFlagRaw = "";//请休假审核
	private String gzlcxFlagRaw = "";//工作量查询
	private String gzzpFlagRaw = "";//工作自评
	String moduleCode = "";
	String kqsbshFlag="";
	String gzrwshFlag="",gzrwtsFlag="",kqssjkFlag="",kqjkFlag="";
	private String qdqkcxFlag="",zhqueryFlag="",qdqtqueryFlag="",grczzhqueryFlag="";
	String qdtjYearFlag="",qdtjRecordFlag="",gztjYearFlag="",gztjRecordFlag="";//签到统计
	private String dbsxCount = "";
	
	/**
	 * Sends the device registration again and redraws the grid from the existing menuItems. The
	 * intent flags are not read again, so the set of visible entries stays as onCreate built it.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		checkDeviceRegistration();
		menuAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Sends CZRYDM as the operator code, imei as the device id, imsi as the subscriber id and sblx
	 * as the device type. When the device id is null, or reading it throws (for example a
	 * SecurityException without phone-state permission), the operator code is used in its place.
	 */
	private void checkDeviceRegistration() {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("CZRYDM", AppConfig.operatorCode));
		try {
			telephonyManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telephonyManager.getDeviceId();// 获得手机的唯一标识号
			if (deviceId == null) {
				deviceId = AppConfig.operatorCode;
			}
		} catch (Exception e) {
			deviceId = AppConfig.operatorCode;
		}
		params.add(new BasicNameValuePair("imei", deviceId));
		try {
			telephonyManager = (TelephonyManager) this
					.getSystemService(Context.TELEPHONY_SERVICE);
			// An exception leaves subscriberId at its previous value; the null and empty check
			// below covers the case where nothing was ever read.
			subscriberId = telephonyManager.getSubscriberId();// 手机sim卡的唯一标识号
		} catch (Exception e) {

		}
		// A substitute subscriber id is built from the operator code and the device id. For
		// example, operator code "A01" with a device id that fell back to "A01" gives "A01-A01"
		// and device type "2".
		if (subscriberId == null || "".equals(subscriberId)) {
			deviceType = "2";
			subscriberId = AppConfig.operatorCode + "-" + deviceId;
		} else
			deviceType = "1";
		params.add(new BasicNameValuePair("imsi", subscriberId));
		params.add(new BasicNameValuePair("sblx", deviceType));
		// Runs on ThreadPoolManager rather than the UI thread. The service name is WsswInService,
		// the method is queryNewV2, and the result goes to DeviceInfoCallback.
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"queryNewV2", "http://203.0.113.38:8080/ydsw_webservice/services/", params,
				new DeviceInfoCallback(this)));
	}
	
}
