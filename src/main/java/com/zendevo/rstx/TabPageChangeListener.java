/*
 * Keeps the tab strip in step with the view pager. When a page is selected, the selected tab's
 * icon gets its pressed drawable and the previously current tab's icon is reset to its normal
 * drawable. The cursor view then slides horizontally from the old tab's x offset to the new one.
 * activity.currentTab records the last selected tab and is what the next call compares against; it
 * is updated at the end of every case.
 */
package com.zendevo.rstx;

import android.support.v4.view.ViewPager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.welrozo.R;

/** 页面页头选项卡切换事件监听类 */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;
    
    public TabPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Page 0 sits at x 0, so moving to it animates from the old tab's stored x back to 0. The
     * other pages animate to their own clockTabX, weixinTabX or addressTabX. For example, going
     * from page 1 to page 2 animates from clockTabX to weixinTabX.
     */
    @Override
    public void onPageSelected(int arg0) {
        Animation animation = null;
        // Pages 0 to 3 map to the friends, clock, weixin and address tab images, in that order.
        switch (arg0) {
        // 通讯标签
        case 0:
            // 重新设置选项卡按钮背景色
            activity.friendsTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qisehua_press));
            if (activity.currentTab == 1) {
                animation = new TranslateAnimation(activity.clockTabX, 0, 0, 0);
                // 重置选项卡背景色
                activity.clockTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.clock_normal));
            } else if (activity.currentTab == 2) {
                animation = new TranslateAnimation(activity.weixinTabX, 0, 0, 0);
                // 重置选项卡背景色
                activity.weixinTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_weixin_normal));
            } else if (activity.currentTab == 3) {
                animation = new TranslateAnimation(activity.addressTabX, 0, 0, 0);
                // 重置选项卡背景色
                activity.addressTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_address_normal));
            }
            // currentTab is assigned only after the branch above has used its old value to pick
            // the start x and the icon to reset.
            activity.currentTab = 0;
            break;
        // 考勤标签
        case 1:
            // 动态更改背景色
            activity.clockTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.clock_press));
            if (activity.currentTab == 0) {
                animation = new TranslateAnimation(activity.friendsTabX, activity.clockTabX, 0, 0);
                // 重置选项卡背景色
                activity.friendsTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qisehua));
            } else if (activity.currentTab == 2) {
                animation = new TranslateAnimation(activity.weixinTabX, activity.clockTabX, 0, 0);
                // 重置选项卡背景色
                activity.weixinTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_weixin_normal));
            } else if (activity.currentTab == 3) {
                animation = new TranslateAnimation(activity.addressTabX, activity.clockTabX, 0, 0);
                // 重置选项卡背景色
                activity.addressTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_address_normal));
            }
            activity.currentTab = 1;
            break;
        // 办公标签
        case 2:
            // 动态更改背景色
            activity.weixinTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_weixin_pressed));
            if (activity.currentTab == 0) {
                animation = new TranslateAnimation(activity.friendsTabX, activity.weixinTabX, 0, 0);
                // 重置选项卡背景色
                activity.friendsTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qisehua));
            } else if (activity.currentTab == 1) {
                animation = new TranslateAnimation(activity.clockTabX, activity.weixinTabX, 0, 0);
                // 重置选项卡背景色
                activity.clockTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.clock_normal));
            } else if (activity.currentTab == 3) {
                animation = new TranslateAnimation(activity.addressTabX, activity.weixinTabX, 0, 0);
                // 重置选项卡背景色
                activity.addressTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_address_normal));
            }
            activity.currentTab = 2;
            break;
        // 安全检查标签
        case 3:
            // 动态更改背景色
            activity.addressTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_address_pressed));
            if (activity.currentTab == 0) {
                animation = new TranslateAnimation(activity.friendsTabX, activity.addressTabX, 0, 0);
                // 重置选项卡背景色
                activity.friendsTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qisehua));
            } else if (activity.currentTab == 1) {
                animation = new TranslateAnimation(activity.clockTabX, activity.addressTabX, 0, 0);
                // 重置选项卡背景色
                activity.clockTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.clock_normal));
            } else if (activity.currentTab == 2) {
                animation = new TranslateAnimation(activity.weixinTabX, activity.addressTabX, 0, 0);
                // 重置选项卡背景色
                activity.weixinTabImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.tab_weixin_normal));
            }
            activity.currentTab = 3;
            break;
        }
        // setFillAfter keeps the cursor drawn at the end position once the 150 ms animation
        // finishes. The next animation then starts from the stored x of that tab, which matches
        // where the cursor is shown.
        animation.setFillAfter(true);
        animation.setDuration(150);
        activity.tabCursor.startAnimation(animation);
    }


    /**
     * These bodies are empty, so the cursor moves only once a page is selected, not while the
     * pager is being dragged.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }


    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }
}
