/*
 * Runnable that sets the pager's scroll state to 0 and then calls its populate().
 */
package com.vellavex.xunhuanviewpager;

class AutoScrollTask implements Runnable {

	final MyViewPager pager;

    AutoScrollTask(MyViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.setScrollState(0);
        pager.populate();
    }
}
