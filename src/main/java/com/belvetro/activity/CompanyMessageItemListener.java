/*
 * Opens CompanyMsgDetilActivity for a tapped row and passes that row's ID field as the "id" extra.
 * Request code 25 is the same value CompanyMsgDetilReplyCallback passes to setResult after a
 * successful reply.
 */
package com.belvetro.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class CompanyMessageItemListener implements AdapterView.OnItemClickListener {

    final CompanyMessageActivity activity;

    CompanyMessageItemListener(CompanyMessageActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        Intent intent = new Intent();
        intent.setClass(activity, CompanyMsgDetilActivity.class);
        // the list header occupies position 0
        intent.putExtra("id",
                ResponseParser.getField("ID", activity.items.get(position - 1)));
        activity.startActivityForResult(intent, 25);
    }

}
