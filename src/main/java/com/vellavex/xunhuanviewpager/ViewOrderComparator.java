/*
 * Orders child views with non-decor views first, then by ascending LayoutParams position. Every
 * child must carry MyViewPager.LayoutParams, or the cast throws.
 */
package com.vellavex.xunhuanviewpager;

import android.view.View;

import java.util.Comparator;

class ViewOrderComparator implements Comparator<View> {
    @Override
    public int compare(View lhs, View rhs) {
        final MyViewPager.LayoutParams llp = (MyViewPager.LayoutParams) lhs.getLayoutParams();
        final MyViewPager.LayoutParams rlp = (MyViewPager.LayoutParams) rhs.getLayoutParams();
        if (llp.isDecor != rlp.isDecor) {
            // A decor view sorts after any non-decor view, whatever its position.
            return llp.isDecor ? 1 : -1;
        }
        return llp.position - rlp.position;
    }
}
