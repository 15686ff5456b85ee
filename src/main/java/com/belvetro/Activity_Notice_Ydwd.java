/*
 * Lists notices from getTzgg1 with an empty time range and can delete one through deleteTzggxx.
 * NoticeYdwdLoadCallback and NoticeYdwdDeleteCallback receive this activity and handle the
 * replies. A release button hands off to NoticeYdwdReleaseListener, and an RESULT_OK return resets
 * paging and reloads from page 1. Title-bar swipes work as in Activity_Notice, with titleHidden as
 * the state flag.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter;
import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class Activity_Notice_Ydwd extends BaseActivity implements Animation.AnimationListener {
    List<String> noticeList = new ArrayList<>();
    SwingRightInAnimationAdapter noticeAdapter;
    int pageStart = 0;
    boolean loading = false;
    int page = 1;
    String startTime = "";
    String endTime = "";

    LinearLayout footerView;
    ListView listView;

    /**
     * Sets loading before queuing and leaves clearing it to the callback. An empty list gets the
     * full dialog with the footer hidden, otherwise the footer shows. info1 and info2 are sent as
     * empty strings, info3 is AppConfig.noticeQueryCode, info4 is the page index and info5 is a
     * fixed 10.
     */
    void loadNotices(int pageIndex) {
        loading = true;
        if (noticeList.size() == 0) {
            showCommonDialog();
            footerView.setVisibility(View.INVISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("info1", ""));
        params.add(new BasicNameValuePair("info2", ""));
        params.add(new BasicNameValuePair("info3", AppConfig.noticeQueryCode));
        params.add(new BasicNameValuePair("info4", pageIndex + ""));
        params.add(new BasicNameValuePair("info5", "10"));
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
                "getTzgg1", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new NoticeYdwdLoadCallback(
                this)));
    }

    /**
     * Shares the loading flag and the dialog-or-footer choice with a page load, then sends only
     * the notice id in info1. Nothing is removed from noticeList here; the delete callback
     * receives this activity.
     */
    void deleteNotice(String noticeId) {
        loading = true;
        if (noticeList.size() == 0) {
            showCommonDialog();
            footerView.setVisibility(View.INVISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
        }
        List<BasicNameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("info1", noticeId));
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService",
                "deleteTzggxx", "http://203.0.113.1:8080/ydsw_webservice/services/", params, new NoticeYdwdDeleteCallback(
                this)));
    }

    private boolean animating = false;
    LinearLayout titleBar;
    private float downX;

    private float downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The event always reaches the window first and false is returned in every case, so this
        // method only watches gestures. It does nothing while the list is empty or an animation is
        // running.
        super.dispatchTouchEvent(event);
        if (noticeList.size() != 0) {
            if (!animating) {
                int action = event.getAction();
                float x = event.getX();
                float y = event.getY();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downY = y;
                        downX = x;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Distances are measured from the previous event, because downX and downY
                        // are reset on every move. up is true when y grows, which means the finger
                        // moves down.
                        float vec = Math.abs(y - downY);
                        float vecx = Math.abs(x - downX);
                        boolean up = false;
                        if (y > downY) {
                            up = true;
                        }
                        downY = y;
                        downX = x;
                        // Only a step of more than 8 px vertically and under 8 px horizontally
                        // counts. For example, y going from 300 to 290 with x fixed gives vec 10
                        // and up false, so with titleHidden false push_top_in starts and
                        // titleHidden turns true.
                        if (vecx < 8 && vec > 8) {
                            if (!titleHidden) {
                                if (up == false) {
                                    // 此处加载动画并启动
                                    Animation animation = AnimationUtils
                                            .loadAnimation(this, R.anim.push_top_in);
                                    animation.setAnimationListener(this);
                                    titleBar.startAnimation(animation);
                                    titleHidden = !titleHidden;
                                    animating = true;
                                }
                            } else {
                                if (up == true) {
                                    Animation animation = AnimationUtils
                                            .loadAnimation(this, R.anim.push_top_out);
                                    animation.setAnimationListener(this);
                                    titleBar.startAnimation(animation);
                                    titleHidden = !titleHidden;
                                    animating = true;
                                }
                            }
                        }
                        break;
                }
            }
        }
        return false;
    }

    private boolean titleHidden = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notice);
        addBackListener();
        setTitle("通 知 公 告");

        // The btn_kfly button from the shared layout is shown and relabeled so the user can
        // publish a notice from this list.
        Button fabutongzhiButton = (Button) findViewById(R.id.btn_kfly);
        fabutongzhiButton.setVisibility(View.VISIBLE);
        fabutongzhiButton.setText("发布通知");
        fabutongzhiButton.setOnClickListener(new NoticeYdwdReleaseListener(this));

        try {
            // A missing extras bundle throws and is caught, which leaves both times empty.
            startTime = getIntent().getExtras().getString("starttime");
            endTime = getIntent().getExtras().getString("endtime");
        } catch (Exception e) {

        }

        listView = (ListView) findViewById(R.id.listview);
        titleBar = (LinearLayout) findViewById(R.id.title);

        noticeAdapter = new SwingRightInAnimationAdapter(
                new AlphaInAnimationAdapter(new NoticeYdwdAdapter(this)));

        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout topLayout = (LinearLayout) inflater.inflate(
                R.layout.toplayout, null);
        topLayout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        topLayout.setVisibility(View.INVISIBLE);
        // The invisible header takes list position 0, so adapter rows start at position 1 in the
        // positions that list callbacks see.
        listView.addHeaderView(topLayout);

        footerView = (LinearLayout) inflater.inflate(R.layout.footer, null);
        // The footer is 100 px tall and stays hidden until loadNotices finds rows already loaded.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 100);
        footerView.setLayoutParams(lp);
        footerView.setVisibility(View.INVISIBLE);
        listView.addFooterView(footerView);

        listView.setOnScrollListener(new NoticeYdwdScrollListener(this)); // 听窗体滑动
        noticeAdapter.setAbsListView(listView);
        listView.setAdapter(noticeAdapter);
        loadNotices(page);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK and is matched for any request code. Paging resets and the list
        // is cleared before page 1 is fetched again. Clearing first makes loadNotices take the
        // empty-list path, which shows the dialog and hides the footer.
        switch (resultCode) {
            case -1:
                pageStart = 0;
                page = 1;
                noticeList.clear();
                loadNotices(page);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When titleHidden is true the bar is made invisible once the slide ends; otherwise it
        // stays visible from onAnimationStart. Resetting animating lets the next swipe start a new
        // animation.
        if (titleHidden) {
            titleBar.setVisibility(View.INVISIBLE);
        }
        animating = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        titleBar.setVisibility(View.VISIBLE);
    }
}
