/*
 * Refresh button that empties the loaded items and resets paging to page 1. It also resets
 * loadedCount to 0 so the total is read again, then requests the first page.
 */
package com.belvetro.policynews;

import android.view.View;

class ZxxxRefreshListener implements View.OnClickListener {
    final Nsrxt_Zxxx owner;

    ZxxxRefreshListener(Nsrxt_Zxxx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.itemKeys.clear();
        owner.listAdapter.notifyDataSetChanged();
        owner.currentPage = 1;
        owner.loadedCount = 0;
        owner.loadPage(owner.currentPage);
    }
}
