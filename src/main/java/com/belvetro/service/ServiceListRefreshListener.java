/*
 * Resets paging to page 1 with no items and itemOffset 0, so the next reply is handled as a first
 * load, then requests that page.
 */
package com.belvetro.service;

import android.view.View;

/** 刷新按钮监听器：重置分页状态并重新加载 */
class ServiceListRefreshListener implements View.OnClickListener {
    final Activity_Service_List list;

    ServiceListRefreshListener(Activity_Service_List list) { this.list = list; }

    @Override
    public void onClick(View v) {
        list.page = 1;
        list.itemOffset = 0;
        list.items.clear();
        list.loadReservations(list.page);
    }
}
