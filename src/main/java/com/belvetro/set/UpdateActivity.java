/*
 * Dialog-styled screen that asks the server for the current Android version. onCreate wires only
 * the cancel button, to UpdateCancelClick, and then calls checkVersion. checkVersion shows the
 * progress dialog and sends info1 "android" to the "versionUpdate" operation of LoginService, and
 * UpdateCheckCallback receives the reply.
 */
package com.belvetro.set;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class UpdateActivity extends BaseActivity {
    Button confirmButton;
    Button cancelButton;
    TextView contentText;

    private void checkVersion() {
        showCommonDialog();
        List<BasicNameValuePair> request = new ArrayList<BasicNameValuePair>();
        request.add(new BasicNameValuePair("info1", "android"));
        ThreadPoolManager.execute(new HttpRequestTask(
                "LoginService", "versionUpdate",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new UpdateCheckCallback(UpdateActivity.this)));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog);
        confirmButton = (Button) findViewById(R.id.btnsure);
        cancelButton = (Button) findViewById(R.id.btncancle);
        contentText = (TextView) findViewById(R.id.textile);
        cancelButton.setOnClickListener(new UpdateCancelClick(UpdateActivity.this));
        // checkVersion is called last, after the buttons and text view are assigned, so those
        // fields are set before any reply can arrive.
        checkVersion();
    }
}
