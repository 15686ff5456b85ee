/*
 * Opens Activity_Notice_detail for a tapped notice, passing the ID field parsed from the matching
 * noticeList entry as the "id" extra.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class NoticeItemClickListener2 implements AdapterView.OnItemClickListener {
    final Activity_Notice activity;

    NoticeItemClickListener2(Activity_Notice activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent();
        intent.setClass(activity, Activity_Notice_detail.class);
        // List positions count the header view, so position 1 maps to noticeList index 0.
        intent.putExtra("id", ResponseParser.getValue("ID",
                activity.noticeList.get(position - 1)));// 减去头视图
        activity.startActivity(intent);
    }
}
