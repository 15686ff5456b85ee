/*
 * Runnable that, when run, scrolls the person screen's scrollView to its top through fullScroll
 * with FOCUS_UP.
 */
package com.zendevo.rstx;

import android.widget.ScrollView;

class ScrollToTopRunnable implements Runnable {
    
    final ShowQueryPerson person;
    
    ScrollToTopRunnable(ShowQueryPerson person) {
        this.person = person;
    }

    @Override
    public void run() {
        person.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

}
