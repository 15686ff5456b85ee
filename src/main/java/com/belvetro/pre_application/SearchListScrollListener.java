package com.belvetro.pre_application;

import android.widget.AbsListView;

/**
 * Uses loading as a scroll flag. It is true only while a finger drags the list and false when idle
 * or flinging, so a search click during a drag is ignored.
 */
class SearchListScrollListener implements AbsListView.OnScrollListener {

    final Pre_application_Searchlist searchList;

    SearchListScrollListener(Pre_application_Searchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                searchList.loading = false;
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                searchList.loading = true;
                break;
            case SCROLL_STATE_FLING:
                searchList.loading = false;
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
