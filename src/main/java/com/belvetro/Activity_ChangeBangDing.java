/*
 * Collects a user name, password and phone number from the layout, adds this device's identifier,
 * and sends them to the remote updateID operation on a pool thread. BindingChangeCallback receives
 * the reply. onCreate builds the layout, then initViews binds the fields and the submit listener,
 * which leads into submitUnbind.
 */
package com.belvetro;

import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_ChangeBangDing extends BaseActivity {

    EditText usernameEdit;
    EditText passwordEdit;
    EditText phoneEdit;
    Button submitButton;

    /**
     * The dialog is shown before the request is queued, and hiding it is left to the callback.
     * getDeviceId needs phone-state permission and can return null, which would then be sent as
     * the id parameter.
     */
    final void submitUnbind() {
        showCommonDialog();
        List<BasicNameValuePair> params = new ArrayList<>();
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        params.add(new BasicNameValuePair("username", usernameEdit.getText().toString()));
        params.add(new BasicNameValuePair("password", passwordEdit.getText().toString()));
        params.add(new BasicNameValuePair("id", tm.getDeviceId()));
        params.add(new BasicNameValuePair("sjh", phoneEdit.getText().toString()));
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "updateID", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new BindingChangeCallback(this)));
    }

    public void initViews() {
        setTitle("解除手机绑定");
        addBackListener();
        usernameEdit = (EditText) findViewById(R.id.ed01);
        passwordEdit = (EditText) findViewById(R.id.ed02);
        phoneEdit = (EditText) findViewById(R.id.ed03);
        submitButton = (Button) findViewById(R.id.butsubmit);
        submitButton.setOnClickListener(new BangDingClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bangding);
        initViews();
    }
}
