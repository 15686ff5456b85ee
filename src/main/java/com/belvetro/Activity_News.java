/*
 * Shows one news item. The title, time and source come straight from intent extras, the heading is
 * chosen from the index extra, and the body is requested from getXwnr by id, with NewsLoadCallback
 * handling the reply.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_News extends BaseActivity {

    List<String[]> newsItems = new ArrayList<>();

    private void requestNewsContent() {
        List<BasicNameValuePair> params = new ArrayList<>();
        // The id extra is the only parameter, and the request runs on a pool thread, so this
        // method returns at once.
        params.add(new BasicNameValuePair("id", getIntent().getExtras().getString("id")));
        ThreadPoolManager.execute(new HttpRequestTask("LoginService", "getXwnr", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new NewsLoadCallback(this)));
    }

    public void loadNews() {
        showCommonDialog();
        requestNewsContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news);
        addBackListener();
        Intent intent = getIntent();
        int categoryIndex = intent.getExtras().getInt("index");
        ((TextView) findViewById(R.id.bt))
                .setText(intent.getExtras().getString("bt"));
        ((TextView) findViewById(R.id.time))
                .setText("发布时间：" + intent.getExtras().getString("time"));
        ((TextView) findViewById(R.id.comefrom))
                .setText("来源：" + intent.getExtras().getString("ly"));
        // Integer division groups the indexes in fives: index 7 gives 1 and picks the second
        // heading, while index 4 gives 0. Indexes of 30 or more, or of -5 and below, reach default
        // and leave the title unset.
        switch (categoryIndex / 5) {
            case 0:
                setTitle("涉税资讯");
                break;
            case 1:
                setTitle("通知公告");
                break;
            case 2:
                setTitle("最新政策");
                break;
            case 3:
                setTitle("办税辅导");
                break;
            case 4:
                setTitle("税务要闻");
                break;
            case 5:
                setTitle("税法解读");
                break;
            default:
                break;
        }
        // The title is set before loading starts, so the heading shows while the dialog waits for
        // the body.
        loadNews();
    }
}
