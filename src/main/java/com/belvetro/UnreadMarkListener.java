/*
 * Unread-count button on a notice row. It opens Activity_Notice_YdwdList with YDWD set to N and
 * the notice ID, matching ReadMarkListener except for the flag.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

class UnreadMarkListener implements View.OnClickListener
{
    final NoticeYdwdAdapter adapter;
    private final String noticeId;
    
    UnreadMarkListener(NoticeYdwdAdapter owner, String id)
    {
        adapter = owner;
        noticeId = id;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent();
        
        intent.putExtra("YDWD", "N");
        intent.putExtra("ID", noticeId);
        intent.setClass(adapter.activity.context, Activity_Notice_YdwdList.class);
        adapter.activity.startActivity(intent);
    }
}
