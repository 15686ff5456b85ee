/*
 * Screen that binds the device to an account or changes an existing binding, with the operation
 * chosen by the "checkCode" extra it is started with. onCreate reads that extra and the device's
 * IMSI and IMEI before inflating the layout. BindingSubmitClickListener later reads phoneInput,
 * reasonInput, checkCode, imsi and imei and calls one of the four submit methods. Each submit
 * method shows the progress dialog and queues an HttpRequestTask for WsswInService on
 * ThreadPoolManager, with a callback that takes the reply. The phone and IMSI change confirm
 * listeners call logout.
 */
package com.belvetro.set;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Binding extends BaseActivity {
    EditText phoneInput;
    EditText reasonInput;
    private Button submitButton;
    /**
     * checkCode holds "bgsj", "bgsjk", "bgsjbgsjk" or "xyh". imsi and imei keep their empty
     * defaults if TelephonyManager throws before they are assigned.
     */
    String checkCode = "";
    String imei = "";
    String imsi = "";

    /**
     * Deletes everything inside the app's cache directory but keeps the directory itself.
     */
    public static void clearCache(Context context) {
        deleteDirContents(context.getCacheDir());
    }

    /**
     * Recurses depth first so each subdirectory is emptied before its own delete call, because
     * File.delete does not remove a non-empty directory. A null listFiles result ends the walk at
     * that level, and individual delete failures are ignored.
     */
    private static void deleteDirContents(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirContents(file);
                }
                file.delete();
            }
        }
    }

    private void readInitialState() {
        // Needs the activity to have been started with an extras bundle. A missing "checkCode" key
        // gives null, which matches none of the codes in the submit listener.
        checkCode = getIntent().getExtras().getString("checkCode");
        try {
            TelephonyManager telephonymanager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            imsi = telephonymanager.getSubscriberId();
            imei = telephonymanager.getDeviceId();
        } catch (Exception exception) {
            // Reading phone state can throw, for example a SecurityException when the phone-state
            // permission is not granted. The alert then lets the user either just dismiss it or
            // dismiss it and finish the screen.
            showbuttonAlert("登录需要读取手机状态，请开启！",
                    new BindingCancelClickListener(this),
                    new BindingCancelFinishListener(this));
        }
    }

    /**
     * Calls "bgSjxxImei" with the user code, phone, IMEI, reason and yhlx "2". PhoneChangeCallback
     * dismisses the dialog shown here.
     */
    final void submitImeiChange(String nsrsbh, String phone, String imei,
                                String reason) {
        showCommonDialog();
        List<BasicNameValuePair> request = new ArrayList<>();
        request.add(new BasicNameValuePair("yhdm", nsrsbh));
        request.add(new BasicNameValuePair("sj", phone));
        request.add(new BasicNameValuePair("imei", imei));
        request.add(new BasicNameValuePair("bgyy", reason));
        request.add(new BasicNameValuePair("yhlx", "2"));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "bgSjxxImei",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new PhoneChangeCallback(Binding.this)));
    }

    /**
     * Like submitImeiChange, but calls "bgSjxxImxx" and sends both the IMSI and the IMEI; the
     * reply goes to ChangeImsiCallback.
     */
    final void submitImeiImsiChange(String nsrsbh, String phone, String imsi,
                                    String imei, String reason) {
        showCommonDialog();
        List<BasicNameValuePair> request = new ArrayList<>();
        request.add(new BasicNameValuePair("yhdm", nsrsbh));
        request.add(new BasicNameValuePair("sj", phone));
        request.add(new BasicNameValuePair("imsi", imsi));
        request.add(new BasicNameValuePair("imei", imei));
        request.add(new BasicNameValuePair("bgyy", reason));
        request.add(new BasicNameValuePair("yhlx", "2"));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "bgSjxxImxx",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new ChangeImsiCallback(Binding.this)));
    }

    private void bindViews() {
        phoneInput = (EditText) findViewById(R.id.et_tel);
        reasonInput = (EditText) findViewById(R.id.et_reason);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(new BindingSubmitClickListener(this));
    }

    /**
     * Calls "bgSjxxImsi" with the IMSI in place of the IMEI. ImsiChangeCallback dismisses the
     * dialog and, on code "100", shows the server's reason message.
     */
    final void submitImsiChange(String nsrsbh, String phone, String imsi,
                                String reason) {
        showCommonDialog();
        List<BasicNameValuePair> request = new ArrayList<>();
        request.add(new BasicNameValuePair("yhdm", nsrsbh));
        request.add(new BasicNameValuePair("sj", phone));
        request.add(new BasicNameValuePair("imsi", imsi));
        request.add(new BasicNameValuePair("bgyy", reason));
        request.add(new BasicNameValuePair("yhlx", "2"));
        ThreadPoolManager.execute(new HttpRequestTask(
                "WsswInService",
                "bgSjxxImsi",
                "http://203.0.113.10:8080/ydsw_webservice/services/",
                request, new ImsiChangeCallback(Binding.this)));
    }

    // Clears the stored login state, the session flags and the cache directory.
    final void logout() {
        SharedPreferences account = getSharedPreferences("account",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = account.edit();
        // Writes state 0 to the "account" preferences; commit saves synchronously before the
        // session flags and cache are cleared.
        editor.putInt("state", 0);
        editor.commit();

        AppConfig.isLoggedIn = false;
        AppConfig.staffCode = "";
        AppConfig.flagB = false;
        AppConfig.flagC = false;
        AppConfig.flagD = false;
        AppConfig.flagE = false;
        AppConfig.flagG = false;
        AppConfig.flagH = false;
        AppConfig.flagI = false;
        AppConfig.flagJ = false;
        AppConfig.flagK = false;
        AppConfig.flagL = false;
        AppConfig.flagM = false;
        AppConfig.flagN = false;
        AppConfig.flagO = false;
        AppConfig.flagP = false;
        AppConfig.flagQ = false;
        clearCache(context);
    }

    /**
     * Used for the "xyh" code: sends the IMSI and IMEI with no reason, and the reply goes to
     * BindAccountCallback.
     */
    final void submitBindDevice(String nsrsbh, String phone, String imsi,
                                String imei) {
        showCommonDialog();
        List<BasicNameValuePair> request = new ArrayList<>();
        request.add(new BasicNameValuePair("yhdm", nsrsbh));
        request.add(new BasicNameValuePair("sj", phone));
        request.add(new BasicNameValuePair("imsi", imsi));
        request.add(new BasicNameValuePair("imei", imei));
        request.add(new BasicNameValuePair("yhlx", "2"));
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
                "bdSjxx",
                "http://203.0.113.10:8080/ydsw_webservice/services/", request,
                new BindAccountCallback(Binding.this)));

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fullscreen flag and FEATURE_NO_TITLE are set before setContentView, because
        // requestWindowFeature must run before content is added. readInitialState also runs before
        // the listener is wired, so checkCode is set before any submit click.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        readInitialState();
        setContentView(R.layout.binding);
        bindViews();
    }
}
