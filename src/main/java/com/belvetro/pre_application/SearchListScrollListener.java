package com.belvetro.pre_application;

import android.widget.AbsListView;

/**
 * Uses loading as a scroll flag. It is set while a finger drags the list and cleared when idle
 * or flinging, unless a pending search already held it, so a search click during a drag is ignored.
 */
class SearchListScrollListener implements AbsListView.OnScrollListener {

    final Pre_application_Searchlist searchList;

    private boolean scrollSetLoading;

    SearchListScrollListener(Pre_application_Searchlist searchList) {
        this.searchList = searchList;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                releaseScrollLoading();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                if (!searchList.loading) {
                    searchList.loading = true;
                    scrollSetLoading = true;
                }
                break;
            case SCROLL_STATE_FLING:
                releaseScrollLoading();
                break;
        }
    }

    private void releaseScrollLoading() {
        if (scrollSetLoading) {
            searchList.loading = false;
            scrollSetLoading = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }
}
