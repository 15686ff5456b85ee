/*
 * Home screen panel that inflates six module buttons, saves each button's starting caption, and
 * gives each button its own click listener. The attribute constructor ends by asking a background
 * web service for notice counts per type, passing this view to the callback object.
 * refreshButtonLabels then adds every positive count from noticeCounts to the saved caption.
 * openModule starts HomeItemActivity with the matching button's current caption and a module
 * number.
 */
package com.zendevo.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.selvotix.utils.CrashHandler;
import com.zendevo.rstx.HomeItemActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class HomePageView extends LinearLayout {

    private static final String TAG = HomePageView.class.getSimpleName();

    TextView button1;
    TextView button2;
    TextView button3;
    TextView button5;
    TextView button6;
    TextView button7;

    /**
     * Index i lines up with labels[i] and with buttons 1, 2, 3, 5, 6, 7 in that order. It is
     * package-private so code in this package can fill it before refreshButtonLabels runs.
     */
    int[] noticeCounts = new int[6];
    /**
     * Captions are saved once, before any count is added, so each refresh builds from the plain
     * caption: a caption "A" with count 3 shows "A   3", and a later refresh with count 5 shows "A
     * 5", not "A   3   5".
     */
    private String[] labels;

    /**
     * Only the attribute constructor inflates the layout, so on this path every button field and
     * labels stay null.
     */
    public HomePageView(Context context) {
        super(context);
    }

    public HomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_page, this, true);

        button1 = (TextView)findViewById(R.id.home_btn1);
        button2 = (TextView)findViewById(R.id.home_btn2);
        button3 = (TextView)findViewById(R.id.home_btn3);
        button5 = (TextView)findViewById(R.id.home_btn5);
        button6 = (TextView)findViewById(R.id.home_btn6);
        button7 = (TextView)findViewById(R.id.home_btn7);

        labels = new String[6];
        labels[0] = (String)button1.getText();
        labels[1] = (String)button2.getText();
        labels[2] = (String)button3.getText();
        labels[3] = (String)button5.getText();
        labels[4] = (String)button6.getText();
        labels[5] = (String)button7.getText();

        button1.setOnClickListener(new HomeModule1ClickListener(this));
        button2.setOnClickListener(new HomeModule2ClickListener(this));
        button3.setOnClickListener(new HomeModule3ClickListener(this));
        button5.setOnClickListener(new HomeModule5ClickListener(this));
        button6.setOnClickListener(new HomeModule6ClickListener(this));
        button7.setOnClickListener(new HomeModule7ClickListener(this));

        // Runs after every listener is attached, so the buttons already respond while the request
        // is in progress.
        queryNoticeCount();
    }

    /**
     * Kept in a field so the dialog is still reachable after queryNoticeCount returns.
     */
    ProgressDialog progressDialog;
    /** 查询通知的数量 */
    private void queryNoticeCount() {
        // When offline, the method shows only a toast. No dialog or request is made, so the counts
        // stay zero and the captions keep their saved text.
        if (!CrashHandler.isNetworkAvailable(getContext())) {
            // 网络不可用
            Toast.makeText(getContext(),
                "当前网络不可用", Toast.LENGTH_SHORT).show();
            return;
        }
        // Indeterminate and cancelable, so the user can close it with back before the request
        // finishes.
        progressDialog = ProgressDialog
            .show(getContext(), "请稍候", "正在加载...", true, true);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        // The user name from AppConfig is the only query parameter.
        params.add(new BasicNameValuePair("userName", AppConfig.userName));
        // 通过服务接口获取通知数量
        ThreadPoolManager.execute(new HttpRequestTask("RstxService",
            "queryNoticeCountByType", "http://203.0.113.10:8080/ydsw_webservice/services/", params, new HomePageCountCallback(this)));
    }

    /**
     * Each button is updated only when its count is above zero; a zero or negative count leaves
     * its current text untouched.
     */
    final void refreshButtonLabels() {
        if(noticeCounts[0] > 0) {
            button1.setText(labels[0]+"   "+noticeCounts[0]);
        }
        if(noticeCounts[1] > 0) {
            button2.setText(labels[1]+"   "+noticeCounts[1]);
        }
        if(noticeCounts[2] > 0) {
            button3.setText(labels[2]+"   "+noticeCounts[2]);
        }
        if(noticeCounts[3] > 0) {
            button5.setText(labels[3]+"   "+noticeCounts[3]);
        }
        if(noticeCounts[4] > 0) {
            button6.setText(labels[4]+"   "+noticeCounts[4]);
        }
        if(noticeCounts[5] > 0) {
            button7.setText(labels[5]+"   "+noticeCounts[5]);
        }
    }

    /**
     * The checks are separate ifs that compare against fixed codes. An unknown code still starts
     * HomeItemActivity, just with no extras.
     */
    public void openModule(String moduleCode){
        Intent intent = new Intent();
        intent.setClass(getContext(), HomeItemActivity.class);

        if(moduleCode.equals("TX_ZHGL")){
            // The current text is sent, so a button showing a count passes "caption   count" as
            // the name.
            intent.putExtra("name",(String)button1.getText());
            intent.putExtra("module",1);
        }
        if(moduleCode.equals("TX_GBGL")){
            intent.putExtra("name",(String)button2.getText());
            intent.putExtra("module", 2);
        }
        if(moduleCode.equals("TX_JGBZ")){
            intent.putExtra("name",(String)button3.getText());
            intent.putExtra("module", 3);
        }
        if(moduleCode.equals("TX_GZXJ")){
            intent.putExtra("name",(String)button5.getText());
            intent.putExtra("module", 5);
        }
        if(moduleCode.equals("TX_GBJD")){
            intent.putExtra("name",(String)button6.getText());
            intent.putExtra("module", 6);
        }
        if(moduleCode.equals("TX_BZJS")){
            intent.putExtra("name",(String)button7.getText());
            intent.putExtra("module", 7);
        }

        getContext().startActivity(intent);
    }
}
