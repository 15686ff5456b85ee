/*
 * Opens the detail screen for a tapped reservation, passing its ID field as the "id" extra and
 * using request code 100.
 */
package com.belvetro.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

/** 列表项点击监听器：跳转到详情页 */
class ServiceListItemClickListener implements AdapterView.OnItemClickListener {
    final Activity_Service_List list;

    ServiceListItemClickListener(Activity_Service_List list) { this.list = list; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Position 0 is ignored and later positions are shifted down by one; for example, tapping
        // position 3 opens list.items entry 2.
        if(position != 0){
            intent.putExtra("id",
                    ResponseParser
                            .getValue("ID", list.items.get(position - 1)));
            intent.setClass(list.context, Activity_Service_detail.class);
            list.startActivityForResult(intent, 100);
        }
    }
}
