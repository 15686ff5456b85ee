/*
 * Checks the start and end dates of the search form and then starts a fresh query on the activity.
 * An empty date, or dates that isEndAfterStart flags, show a message and stop the search.
 * Otherwise the data is cleared and the paging state reset before the first page is requested.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class Gzrw1SearchClickListener implements android.view.View.OnClickListener {
    final GzrwActivity1 activity;

    Gzrw1SearchClickListener(GzrwActivity1 gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public void onClick(View view)
    {
        String s1;
        // Both fields must hold text; if either is empty, the click ends here before any
        // comparison.
        if(activity.endDateView.getText().toString().isEmpty() || activity.startDateView.getText().toString().isEmpty())
        {
            String s = "\u8D77\u59CB\u65F6\u95F4\u6216\u7ED3\u675F\u65F6\u95F4\u4E0D\u80FD\u4E3A\u7A7A\uFF01";
            Toast.makeText(activity, s,Toast.LENGTH_SHORT).show();
            return;
        }
        s1 = activity.endDateView.getText().toString();
        String s2 = activity.startDateView.getText().toString();
        // isEndAfterStart takes the end date, then the start date. A true result stops the search with
        // a message.
        if(activity.isEndAfterStart(s1, s2))
        {
            s1 = "\u8D77\u59CB\u65F6\u95F4\u4E0D\u80FD\u5927\u4E8E\u7ED3\u675F\u65F6\u95F4\uFF01";
            Toast.makeText(activity, s1, Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            // Clearing the data and notifying the adapter empties the shown list at once, before
            // the new results arrive.
            activity.dataList.clear();
            activity.adapter.notifyDataSetChanged();
            activity.pageNumber = 1;
            activity.itemCount = 0;
            activity.flag = 0;
            activity.remark = "";
            // The page number, just reset to 1, and the remark, just reset, are passed as the
            // query's arguments.
            activity.searchRecords(activity.pageNumber, activity.remark);
            return;
        }
    }
}
