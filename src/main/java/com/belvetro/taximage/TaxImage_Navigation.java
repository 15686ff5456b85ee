/*
 * Main navigation screen. It binds every menu row and button to one shared
 * NavigationClickListener, then requests the operator's path data from getYxscPathV2, with
 * NavigationInitCallback handling the reply. onCreate must set the layout before bindViews, since
 * every lookup needs it. yxcxPanel1, rwshPanel and both icons get no listener here but stay
 * package-visible to other classes.
 */
package com.belvetro.taximage;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * 总导航界面
 */
public class TaxImage_Navigation extends BaseActivity{	
	private LinearLayout yxcxMenu,rwshMenu;		
	ImageView yxcxIcon,rwshIcon;	
	LinearLayout yxcxPanel1,rwshPanel;
	private LinearLayout yxcxPanel2;
	private TextView taskButton,doneButton,gpsButton;
	private TextView zlztView,yjzcxView;
	private TextView yhsView,yjsView;
	private TextView qydView,sjdView;
		
	/**
	 * Starts true and is never changed in this class.
	 */
	boolean firstLoad=true;
	boolean loading=false;
	
	private void loadPaths(){
		try{
		// The request carries a single parameter, named in1, holding the operator code. Any
		// exception finishes the activity.
		loading=true;
		showCommonDialog();
		List<BasicNameValuePair> params=new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in1",AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("SwyxService", "getYxscPathV2","http://203.0.113.10:8080/ydsw_webservice/services/",
				params,new NavigationInitCallback(this)));	
		}catch(Exception e){
			finish();
		}
	}

	public void bindViews(){
		// The same listener instance receives every click registered in this method.
		NavigationClickListener clickListener=new NavigationClickListener(this);
		yxcxMenu = (LinearLayout) findViewById(R.id.menu_yxcx);
		yxcxMenu.setOnClickListener(clickListener);
		
		taskButton = (TextView) findViewById(R.id.swyx_btn_yxrw);
		taskButton.setOnClickListener(clickListener);
		
		doneButton = (TextView) findViewById(R.id.swyx_btn_ywc);
		doneButton.setOnClickListener(clickListener);
		
		yxcxIcon = (ImageView) findViewById(R.id.iv_menu_yxcx);
		yxcxPanel1 = (LinearLayout) findViewById(R.id.yxcx_l1);
		yxcxPanel2 = (LinearLayout) findViewById(R.id.yxcx_l2);
		
		yjzcxView = (TextView) findViewById(R.id.tv_rwsh_yjzcx);
		yjzcxView.setOnClickListener(clickListener);
		
		zlztView = (TextView) findViewById(R.id.tv_yxcx_zlzt);
		zlztView.setOnClickListener(clickListener);
			
		gpsButton = (TextView) findViewById(R.id.swyx_btn_getgps);
		gpsButton.setOnClickListener(clickListener);
			
		// 任务审核
		rwshMenu = (LinearLayout) findViewById(R.id.menu_rwsh);
		rwshMenu.setOnClickListener(clickListener);
			
		rwshPanel = (LinearLayout) findViewById(R.id.rwsh_l1);
		rwshIcon = (ImageView) findViewById(R.id.iv_menu_rwsh);
		qydView = (TextView) findViewById(R.id.tv_rwsh_qyd);
		qydView.setOnClickListener(clickListener);
		
		sjdView = (TextView) findViewById(R.id.tv_rwsh_sjd);
		sjdView.setOnClickListener(clickListener);
		
		// 2 - yhs and yjs action			
		yhsView = (TextView) findViewById(R.id.tv_taximage_yhs);
		yhsView.setOnClickListener(clickListener);
		yjsView = (TextView) findViewById(R.id.tv_taximage_yjs);
		yjsView.setOnClickListener(clickListener);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taximage_navigation);
		addBackListener();
		bindViews();
		loadPaths();
	}

}
