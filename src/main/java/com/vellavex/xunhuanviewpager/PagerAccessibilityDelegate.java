/*
 * Accessibility support that reads MyViewPager's adapter and currentItem fields directly. It
 * reports the pager as scrollable when it has more than one page, and scroll events carry the page
 * count and current index. Node info offers forward and backward actions per
 * canScrollHorizontally, and those actions move currentItem by one through setCurrentItem.
 */
package com.vellavex.xunhuanviewpager;

import android.os.Bundle;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {

    final MyViewPager viewPager;

    PagerAccessibilityDelegate(MyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    private boolean hasMultiplePages() {
        // False for a null adapter or a count of 0 or 1.
        return viewPager.adapter != null && viewPager.adapter.getCount() > 1;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(MyViewPager.class.getName());
        // 返回AccessibilityRecord
        final AccessibilityRecordCompat record = AccessibilityEventCompat.asRecord(event);
        record.setScrollable(hasMultiplePages());
        if ( event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED
                && viewPager.adapter != null) {
            record.setItemCount(viewPager.adapter.getCount());
            // From and to are both currentItem because the event describes the single page now
            // shown.
            record.setFromIndex(viewPager.currentItem);
            record.setToIndex(viewPager.currentItem);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(MyViewPager.class.getName());
        info.setScrollable(hasMultiplePages());
        if (viewPager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD);
        }
        if (viewPager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Standard actions are left to the base delegate; scroll actions are handled only if it
        // declines.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD: {
                if (viewPager.canScrollHorizontally(1)) {
                    // setCurrentItem is virtual, so on an InfiniteLoopViewPager with 5 real pages,
                    // 500002 + 1 becomes 500000 + 3 = 500003.
                    viewPager.setCurrentItem(viewPager.currentItem + 1);
                    return true;
                }
            }
            // Reached when the pager cannot move forward; this return keeps control from falling
            // into the backward case.
            return false;
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD: {
                if (viewPager.canScrollHorizontally(-1)) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1);
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
