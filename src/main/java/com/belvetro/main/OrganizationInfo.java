/*
 * Shows a screen of unit statistics for the signed-in operator. onCreate loads the press
 * animation, sets the layout, binds 25 text views and the salary row, and then requests unit data
 * for the operator code and current month through ThreadPoolManager. showUnitStats takes a raw
 * reply string and fills each bound view from one named tag. loadSubGnQx sends a separate
 * permission query that PermissionCallback answers. On destroy the activity sets result code 104,
 * which MainActivity_V2.onActivityResult tests.
 */
package com.belvetro.main;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ResponseParser;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class OrganizationInfo extends BaseActivity {
    private TextView unitCountView,staffCountView,laborCountView,txCountView,avgYearsView
    ,incomePlanView,yearTaxpayerSumView,lastYearCountView,comparisonView,
    ratioView,compositeView,generalTaxpayerCountView,newEnterpriseCountView,planDistributionView
    ,yearCompletedView,progressRateView,selfEmployedView,registrationCodeView
    ,czhView,fchView,zdhyView,zdqyView,xtView,dnView,fwqView;
	private LinearLayout salaryLayout;
	ImageView homeButton;
	Animation pressAnimation;
	/**
	 * Called in onCreate before the layout is set. It only needs context, not any view.
	 */
	private void initAnimation(){
		pressAnimation = AnimationUtils.loadAnimation(context,
				R.anim.press_center_downandup);
	}


	/**
	 * 显示单位信息
	 */
	final void showUnitStats(String info) {
		// Every view reads a different tag from the same reply string. The method sets TextView
		// text, so it has to run on the UI thread, and initViews must already have bound every
		// view.
		unitCountView.setText(ResponseParser.getTagValue("GBSL", info));
		staffCountView.setText(ResponseParser.getTagValue("ZGRS", info));
		laborCountView.setText(ResponseParser.getTagValue("LGRS", info));
		txCountView.setText(ResponseParser.getTagValue("TXRS", info));
		avgYearsView.setText(ResponseParser.getTagValue("PJNL", info));
		incomePlanView.setText(ResponseParser.getTagValue("SRJH", info));
		yearTaxpayerSumView.setText(ResponseParser.getTagValue("BNSRHJ", info));
		lastYearCountView.setText(ResponseParser.getTagValue("QNTQS", info));
		comparisonView.setText(ResponseParser.getTagValue("JDB", info));
		ratioView.setText(ResponseParser.getTagValue("ZJB", info));
		compositeView.setText(ResponseParser.getTagValue("ZHS", info));
		generalTaxpayerCountView.setText(ResponseParser.getTagValue("YBNSRSL", info));
		newEnterpriseCountView.setText(ResponseParser.getTagValue("XGMQYSL", info));
		planDistributionView.setText(ResponseParser.getTagValue("JHFP", info));
		yearCompletedView.setText(ResponseParser.getTagValue("BNSRYWC", info));
		progressRateView.setText(ResponseParser.getTagValue("JDZB", info));
		selfEmployedView.setText(ResponseParser.getTagValue("GTH", info));
		registrationCodeView.setText(ResponseParser.getTagValue("DDH", info));
		czhView.setText(ResponseParser.getTagValue("CZH", info));
		fchView.setText(ResponseParser.getTagValue("FCH", info));
		zdhyView.setText(ResponseParser.getTagValue("ZDHY", info));
		zdqyView.setText(ResponseParser.getTagValue("ZDQY", info));
		xtView.setText(ResponseParser.getTagValue("XT", info));
		dnView.setText(ResponseParser.getTagValue("DN", info));
		fwqView.setText(ResponseParser.getTagValue("FWQ", info));
	}

	/**
	 * 初始化页面UI
	 */
	private void initViews() {
		// findViewById only works after setContentView(R.layout.organization_info). The last step
		// calls loadUnitInfo, so the request starts only after every target view is bound.
		homeButton=(ImageView)findViewById(R.id.iv_home);
		homeButton.setOnClickListener(new AnimatedFinishClickListener(OrganizationInfo.this));
		unitCountView=(TextView)findViewById(R.id.tv_gbsl);
		staffCountView=(TextView)findViewById(R.id.tv_zgrs);
		laborCountView=(TextView)findViewById(R.id.tv_lgrs);
		txCountView=(TextView)findViewById(R.id.tv_txrs);
		avgYearsView=(TextView)findViewById(R.id.tv_pjnl);		
		unitCountView=(TextView)findViewById(R.id.tv_gbsl);
		incomePlanView=(TextView)findViewById(R.id.tv_srjh);
		yearTaxpayerSumView=(TextView)findViewById(R.id.tv_bnsrhj);
		lastYearCountView=(TextView)findViewById(R.id.tv_qntqs);
		comparisonView=(TextView)findViewById(R.id.tv_jdb);
		ratioView=(TextView)findViewById(R.id.tv_zjb);
		compositeView=(TextView)findViewById(R.id.tv_zhs);
		generalTaxpayerCountView=(TextView)findViewById(R.id.tv_ybnsrs);
		newEnterpriseCountView=(TextView)findViewById(R.id.tv_xgmqysl);
		planDistributionView=(TextView)findViewById(R.id.tv_jhfp);
		yearCompletedView=(TextView)findViewById(R.id.tv_bnsrwc);
		progressRateView=(TextView)findViewById(R.id.tv_jdzb);
		selfEmployedView=(TextView)findViewById(R.id.tv_gth);
		registrationCodeView=(TextView)findViewById(R.id.tv_ddh);
		czhView=(TextView)findViewById(R.id.tv_czh);
		fchView=(TextView)findViewById(R.id.tv_fch);
		zdhyView=(TextView)findViewById(R.id.tv_zdhy);
		zdqyView=(TextView)findViewById(R.id.tv_zdqy);
		xtView=(TextView)findViewById(R.id.tv_xt);
		dnView=(TextView)findViewById(R.id.tv_dn);
		fwqView=(TextView)findViewById(R.id.tv_fwq);
		salaryLayout = (LinearLayout) findViewById(R.id.ll_srqk);
		// Tapping the salary row goes to LoginOrBindClickListener, which is given this activity.
		salaryLayout.setOnClickListener(new LoginOrBindClickListener(OrganizationInfo.this));
		loadUnitInfo();
	}

	/**
	 * 查询子功能权限
	 *
	 */
	  final void loadSubGnQx(String code) {
		// Shows the loading dialog and sends the code as in0 to getSssrSubGnQx on a pool thread.
		showCommonDialog();		
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", code));
		ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
				"getSssrSubGnQx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new PermissionCallback(OrganizationInfo.this)));

	}


	private void loadUnitInfo() {
		//显示页面加载图标
		showCommonDialog();
		// The month is formatted as six digits, four for the year then two for the month, in the
		// device's default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMM");
		String currentMonth = df.format(new Date(System.currentTimeMillis()));
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
		params.add(new BasicNameValuePair("in1", currentMonth));
		// The operator code and month go to SjldService.getDwxx, and UnitInfoCallback receives the
		// reply.
		HttpRequestTask irtask = new HttpRequestTask("SjldService",
				"getDwxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params,
				new UnitInfoCallback(OrganizationInfo.this));
		ThreadPoolManager.execute(irtask);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initAnimation runs first, then the layout is set, and initViews last, because it needs
		// the inflated views.
		super.onCreate(savedInstanceState);
		initAnimation();
		setContentView(R.layout.organization_info);
		initViews();
	}
	@Override
	protected void onDestroy() {
		// 104 is the result code that MainActivity_V2.onActivityResult checks, together with
		// request code 103, before refreshing the drawer title and rerunning the version check.
		setResult(104);
		super.onDestroy();
	}
}
