/*
 * Checks the two dates of the search form and restarts the task query. An empty date, or dates
 * that isEndAfterStart flags when given the end and then the start, show a message and stop the
 * search. Otherwise the shown results are cleared and page 1 is loaded.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

class GzrwSearchClickListener implements android.view.View.OnClickListener {
    final GzrwActivity activity;
    
    GzrwSearchClickListener(GzrwActivity gzrwactivity)
    {
    	activity=gzrwactivity;
    }

    @Override
    public void onClick(View view)
    {
        String s1;
        // If either date is empty, the search is rejected before the dates are compared.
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
            // Clearing items first stops the new pages from being added to the old results,
            // because the query callback only appends.
            activity.items.clear();
            activity.listAdapter.notifyDataSetChanged();
            // Paging restarts at 1, and the scroll listener increments it from there.
            activity.currentPage = 1;
            activity.loadPage(activity.currentPage);
            return;
        }
    }
}
