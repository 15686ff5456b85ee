/*
 * Loads one person's basic details and shows them in nine labelled TextViews. onCreate binds every
 * view before loadPersonInfo queues the request, so the GrjbxxCallback that receives this activity
 * finds the fields already set. The back image closes the screen through its own listener.
 */
package com.belvetro.leave;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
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
 * 个人基本信息
 */
public class GrjbxxActivtiy extends BaseActivity {
	/**
	 * Package-private, so the callback in this package can write the fetched values into them.
	 */
	TextView personName, sex, workUnit, department, birthDate;
	TextView jobDescription, positionLevel, employmentDate, education;

	private ImageView backButton;

	private void loadPersonInfo() {
		// The dialog is shown on every call, unlike the list screens, which show it only when
		// empty.
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// This request is keyed by "yhdm", not the "czry_dm" key the list screens send, though it
		// uses the same operator code.
		params.add(new BasicNameValuePair("yhdm", AppConfig.operatorCode));
		ThreadPoolManager.execute(new HttpRequestTask("RstxService", "szrs_grczzh_grjbxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new GrjbxxCallback(
				GrjbxxActivtiy.this)));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only delegates to the base class; this screen adds no result handling of its own.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.szrs_grxx);
		setTitle("个人基本信息");
		personName = (TextView) findViewById(R.id.person_name);
		sex = (TextView) findViewById(R.id.sex);
		workUnit = (TextView) findViewById(R.id.danwei);
		department = (TextView) findViewById(R.id.bumen);
		birthDate = (TextView) findViewById(R.id.chushengriqi);
		jobDescription = (TextView) findViewById(R.id.ziwumiaoshu);
		positionLevel = (TextView) findViewById(R.id.zhiwucengci);
		employmentDate = (TextView) findViewById(R.id.renzhishijian);
		education = (TextView) findViewById(R.id.xueli);
		backButton = (ImageView) findViewById(R.id.back);
		loadPersonInfo();
		// The back image gets GrjbxxCloseListener instead of the addBackListener call the other
		// screens use.
		backButton.setOnClickListener(new GrjbxxCloseListener(GrjbxxActivtiy.this));
	}

}
