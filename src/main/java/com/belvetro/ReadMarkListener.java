/*
 * Read-count button on a notice row. It opens Activity_Notice_YdwdList with YDWD set to Y and the
 * notice ID, the same extras UnreadMarkListener sends with N.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

class ReadMarkListener implements View.OnClickListener
{
    final NoticeYdwdAdapter adapter;
    private final String noticeId;
    
    ReadMarkListener(NoticeYdwdAdapter owner, String id)
    {
        adapter = owner;
        noticeId = id;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        intent.putExtra("YDWD", "Y");
        intent.putExtra("ID", noticeId);
        intent.setClass(adapter.activity.context, Activity_Notice_YdwdList.class);
        adapter.activity.startActivity(intent);
    }
}
