/*
 * Loads one reservation and lets the user act on it. onCreate reads the id extra into
 * reservationId, and initViews wires the views, shows the blocking dialog and sends getYyxx with
 * that id as info1. processReservation, reached through the accept button's listener, shows the
 * dialog again and sends Yyfwcl with the id read a second time from the intent. Each request is
 * paired with a callback object bound to this activity.
 */
package com.belvetro.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Service_detail extends BaseActivity {

    TextView nameView;
    TextView dateView;
    TextView stateView;
    ProgressBar progressBar;
    Button acceptButton;
    /**
     * Stays an empty string if the intent has no extras, because the lookup's exception is
     * swallowed in onCreate.
     */
    String reservationId = "";
    int count = 0;
    int step = 1;
    boolean loaded = false;
    String status = "";
    String remark = "";
    @SuppressWarnings("unused")
    List<String> details = new ArrayList<String>();
    private ImageView backButton;

    private void loadReservationDetail() {
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("info1", reservationId));
        HttpRequestTask task = new HttpRequestTask("LoginService",
                "getYyxx", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceDetailCallback2(
                        Activity_Service_detail.this));
        ThreadPoolManager.execute(task);
    }
    
	/**
	 * Reads id from the intent extras rather than reservationId, so it needs extras to be present.
	 */
	final void processReservation() {
		showCommonDialog();
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		Intent intent = getIntent();
		String idString= intent.getExtras().getString("id");
		params.add(new BasicNameValuePair("id", idString));
		HttpRequestTask task = new HttpRequestTask("WsswInService","Yyfwcl", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceSubmitCallback(Activity_Service_detail.this));
		ThreadPoolManager.execute(task);
	}

    public void initViews() {
    	
        nameView = (TextView) findViewById(R.id.tv01);
        dateView = (TextView) findViewById(R.id.tv02);
        stateView = (TextView) findViewById(R.id.tv03);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        setTitle("处 理 预 约");
        acceptButton = (Button) findViewById(R.id.accept);
        acceptButton.setOnClickListener(new ServiceDetailActionListener(Activity_Service_detail.this));
        backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new ServiceDetailCloseListener(Activity_Service_detail.this));
        // The dialog is shown before the request is queued.
        showCommonDialog();
        loadReservationDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicecheck_detail);
        // A missing extras bundle throws here; the empty catch lets the screen open anyway with
        // reservationId still "".
        try {
            reservationId = getIntent().getExtras().getString("id");
        } catch (Exception e) {
        }
        initViews();
    }

}
