/*
 * Screen for editing the user's QQ number, phone and email. onCreate inflates the layout, finds
 * the three inputs and shows the progress dialog. loadSystemInfo then asks "queryxtwh" for the
 * stored values for AppConfig.staffCode, and LoadProfileCallback receives the reply. The submit
 * button is wired to PhoneSaveClick. submitUserInfo posts the three inputs to "xtwh", and
 * SaveProfileCallback receives that reply.
 */
package com.belvetro.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class SettingActivity extends BaseActivity {
    EditText qqInput;
    EditText phoneInput;
    EditText emailInput;
    Button submitButton;

    private void loadSystemInfo() {
        List<BasicNameValuePair> request = new ArrayList<BasicNameValuePair>();
        request.add(new BasicNameValuePair("nsrsbh",
                AppConfig.staffCode));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "queryxtwh",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new LoadProfileCallback(SettingActivity.this)));
    }

    /**
     * Sends the field texts as typed, with no trimming or checks. The email goes under the key
     * "emile", and the user is identified by AppConfig.staffCode, the same value loadSystemInfo
     * uses.
     */
    final void submitUserInfo() {
        List<BasicNameValuePair> request = new ArrayList<BasicNameValuePair>();
        request.add(new BasicNameValuePair("nsrsbh",
                AppConfig.staffCode));
        request.add(new BasicNameValuePair("qq", qqInput.getText()
                .toString()));
        request.add(new BasicNameValuePair("sj", phoneInput.getText()
                .toString()));
        request.add(new BasicNameValuePair("emile", emailInput
                .getText().toString()));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "xtwh",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new SaveProfileCallback(SettingActivity.this)));
    }

    public void initViews() {
        setTitle("用户信息修改");
        addBackListener();
        // showCommonDialog runs before loadSystemInfo in onCreate, so the dialog covers the form
        // while the profile request is in flight; nothing in this class dismisses it.
        showCommonDialog();
        qqInput = (EditText) findViewById(R.id.ed01);
        phoneInput = (EditText) findViewById(R.id.ed02);
        emailInput = (EditText) findViewById(R.id.ed03);
        submitButton = (Button) findViewById(R.id.butsubmit);
        submitButton.setOnClickListener(new PhoneSaveClick(SettingActivity.this));
    }

    @Override
    protected void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.userinfochange);
        initViews();
        loadSystemInfo();
    }
}
