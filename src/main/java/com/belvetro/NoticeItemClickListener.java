/*
 * Opens Activity_Notice_detail for a tapped list row, passing that row's ID field as the "id"
 * extra.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class NoticeItemClickListener implements AdapterView.OnItemClickListener
{
    final Activity_Notice_YdwdList activity;
    
    NoticeItemClickListener(Activity_Notice_YdwdList list)
    {
        activity = list;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Intent intent = new Intent();
        intent.setClass(activity, Activity_Notice_detail.class);
        // The item index is position - 1, so position 1 reads items[0]; the row numbering in the
        // list is offset by one from items.
        intent.putExtra("id", ResponseParser.getValue("ID", activity.items.get(position - 1)));
        activity.startActivity(intent);
    }
}
