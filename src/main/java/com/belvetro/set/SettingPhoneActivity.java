/*
 * Screen where the user enters a phone number. The submit button is wired to
 * PhoneVerifySubmitClick. submitPhoneNumber sends the given user code, the device ID and the typed
 * number to the "querysjh" operation of WsswInService, and PhoneVerifyCallback receives the reply.
 */
package com.belvetro.set;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SettingPhoneActivity extends BaseActivity {
    EditText phoneInput;
    Button submitButton;

    final void submitPhoneNumber(String nsrsbh) {
        List<BasicNameValuePair> request = new ArrayList<BasicNameValuePair>();
        // getDeviceId needs the phone-state permission. Unlike in Binding, no exception is caught
        // here, so a failure to read it reaches the caller before any request is queued.
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        request.add(new BasicNameValuePair("nsrsbh", nsrsbh));
        request.add(new BasicNameValuePair("id", tm.getDeviceId()));
        // The number is sent untrimmed and unchecked, so an empty field is posted as an empty
        // string.
        request.add(new BasicNameValuePair("sj", phoneInput.getText()
                .toString()));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "querysjh",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new PhoneVerifyCallback(SettingPhoneActivity.this)));
    }

    public void initViews() {
        setTitle("填写手机号码");
        addBackListener();
        phoneInput = (EditText) findViewById(R.id.ed02);
        submitButton = (Button) findViewById(R.id.butsubmit);
        submitButton.setOnClickListener(new PhoneVerifySubmitClick(SettingPhoneActivity.this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.setttingphone);
        initViews();
    }
}
