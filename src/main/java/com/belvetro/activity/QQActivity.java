/*
 * Shows a list of customer-service messages with an animated adapter and a title bar toggled by
 * swipes. onCreate builds the ListView with an invisible header and a footer used as a loading
 * row. It wraps QQAdapter in an alpha and then a swing-right animation adapter. onResume calls
 * loadMessages, which sets loading, shows the dialog or the footer, and queues an HTTP task whose
 * result goes to MessageQueryCallback. dispatchTouchEvent watches vertical drags to slide the
 * title bar in or out, and the AnimationListener methods keep the expanded and animating flags in
 * step. The messages, loading, page and totalCount fields are package-visible so helper classes
 * such as QQAdapter can read them.
 */
package com.belvetro.activity;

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

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.HttpRequestTask;
import com.selvotix.utils.ThreadPoolManager;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

public class QQActivity extends BaseActivity implements Animation.AnimationListener {

    ListView listView;
    List<String> messages = new ArrayList<String>();
    LinearLayout footerLayout;
    com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter adapter;
    int totalCount = 0;
    boolean loading = false;
    int page = 1;
    LinearLayout titleLayout;

    /**
     * With no messages yet, the common dialog marks the first load and the footer stays hidden.
     * Otherwise the footer is shown as a loading row under the list. Only AppConfig.operatorCode
     * is sent, as parameter in0.
     */
    final void loadMessages(int i) {
        // loading is set before the task is queued, so a check of the flag during the request sees
        // a request in flight.
        loading = true;
        if (messages.size() == 0) {
            showCommonDialog();
            footerLayout.setVisibility(View.INVISIBLE);
        } else
            footerLayout.setVisibility(View.VISIBLE);
        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
        params.add(new BasicNameValuePair("in0", AppConfig.operatorCode));
        ThreadPoolManager.execute(new HttpRequestTask("WsswInService", "getMessages",
                "http://203.0.113.1:8080/ydsw_webservice/services/", params,
                new MessageQueryCallback(this)));
    }

    /**
     * The last touch position is updated on each DOWN and MOVE, so each MOVE compares against the
     * previous event rather than the start of the gesture.
     */
    private float lastY = 0;
    private float lastX = 0;

    /**
     * expanded flips each time a slide animation starts. animating blocks new swipes until
     * onAnimationEnd clears it.
     */
    private boolean expanded = false;
    private boolean animating = false;

    // A vertical swipe toggles the title bar with a slide animation
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is always dispatched to the views first, and false is returned in every path
        // regardless of what super reported, so swipe detection only observes touches.
        super.dispatchTouchEvent(ev);
        // Swipes are ignored while the list is empty and while an animation is running.
        if (messages.size() == 0) {
            return false;
        }
        if (animating) {
            return false;
        }
        final int action = ev.getAction();
        float currentX = ev.getX();
        float currentY = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                float absY = Math.abs(currentY - lastY);
                float absX = Math.abs(currentX - lastX);
                boolean isFingerDragingDown = currentY > lastY ? true : false;
                lastY = currentY;
                lastX = currentX;

                // A move counts as a vertical swipe when it shifts under 8 px horizontally and
                // over 8 px vertically since the last event. For example, moving from (100,300) to
                // (103,280) gives absX 3 and absY 20 with the finger moving up. With expanded
                // false, push_top_in runs and expanded becomes true.
                if (absX < 8 && absY > 8 && !expanded && !isFingerDragingDown) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_top_in);
                    animation.setAnimationListener(this);
                    titleLayout.startAnimation(animation);
                } else if (absX < 8 && absY > 8 && expanded && isFingerDragingDown) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.push_top_out);
                    animation.setAnimationListener(this);
                    titleLayout.startAnimation(animation);
                } else {
                    return false;
                }
                expanded = !expanded;
                animating = true;
            }
                break;

            case MotionEvent.ACTION_DOWN: {
                lastY = currentY;
                lastX = currentX;

            }
                break;
        }
        return false;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The bar is made visible at the start of either animation so the slide is seen.
        titleLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // expanded was already flipped when the animation began. After push_top_in it is true and
        // the bar ends INVISIBLE; after push_top_out it is false and the bar stays visible.
        if (expanded) {
            titleLayout.setVisibility(View.INVISIBLE);
        }
        animating = false;

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.warm_kfly);
        addBackListener();
        setTitle("客服留言记录");
        Button btn = (Button) findViewById(R.id.btn_kfly);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(new NewMessageClickListener(this));
        listView = (ListView) findViewById(R.id.listview);
        titleLayout = (LinearLayout) findViewById(R.id.title);
        QQAdapter qqAdapter = new QQAdapter(this);
        com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter wrapper = new com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter(qqAdapter);
        adapter = new com.nhaarman.listviewanimations.swinginadapters.prepared.SwingRightInAnimationAdapter(wrapper);
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout header = (LinearLayout) inflater.inflate(
                R.layout.toplayout, null);
        // The header is invisible but still takes a list row, so list positions are one higher
        // than indexes into messages.
        header.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        header.setVisibility(View.INVISIBLE);
        listView.addHeaderView(header);
        footerLayout = (LinearLayout) inflater.inflate(R.layout.footer, null);
        // The footer has a fixed height of 100 px and starts hidden; loadMessages shows it while a
        // non-first load runs.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, 100);
        footerLayout.setLayoutParams(params);
        footerLayout.setVisibility(View.INVISIBLE);
        listView.addFooterView(footerLayout);

        listView.setOnItemClickListener(new MessageItemClickListener(this));
        listView.setOnScrollListener(new MessageScrollListener(this));
        adapter.setAbsListView(listView);
        listView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        // Messages are reloaded on every resume with the current page, including the first one
        // after onCreate and each return from another screen.
        loadMessages(page);
        super.onResume();
    }

}
