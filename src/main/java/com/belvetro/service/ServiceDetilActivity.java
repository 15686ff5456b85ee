/*
 * Shows one reservation and lets the user cancel it. onCreate sets the layout, then sends getYyxx
 * with the id extra, paired with a ServiceDetailCallback, and finally wires the cancel button in
 * initViews. A cancel click reaches cancelReservation through CancelClickListener, which sends
 * cancelReservation with the same id and a CancelAppointmentCallback. Both requests read id from
 * the intent extras, so the activity must be started with one.
 */
package com.belvetro.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class ServiceDetilActivity extends BaseActivity {
    Button cancelButton;
    ArrayList<HashMap<String, String>> details = new ArrayList<HashMap<String, String>>();

    private void loadReservationDetail() {
        // Shows the blocking dialog before the request is queued.
        showCommonDialog();
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        Intent intent = getIntent();
        String idString = intent.getExtras().getString("id");
        params.add(new BasicNameValuePair("id", idString));
        HttpRequestTask task = new HttpRequestTask("LoginService", "getYyxx",
                "http://203.0.113.10:8080/ydsw_webservice/services/", params, new ServiceDetailCallback(ServiceDetilActivity.this));
        ThreadPoolManager.execute(task);
    }

    final void cancelReservation() {
        // Unlike the detail load, no dialog is shown here.
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        Intent intent = getIntent();
        String idString = intent.getExtras().getString("id");
        params.add(new BasicNameValuePair("id", idString));
        HttpRequestTask task = new HttpRequestTask("LoginService", "cancelReservation",
                "http://203.0.113.10:8080/ydsw_webservice/services/", params, new CancelAppointmentCallback(ServiceDetilActivity.this));
        ThreadPoolManager.execute(task);
    }

    public void initViews() {
        addBackListener();
        setTitle("预约服务查询");
        cancelButton = (Button) findViewById(R.id.cancle);
        cancelButton.setOnClickListener(new CancelClickListener(ServiceDetilActivity.this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicedetil);
        // The request is queued before the button is wired.
        loadReservationDetail();
        initViews();
    }
}
