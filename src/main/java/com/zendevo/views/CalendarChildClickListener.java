/*
 * Reacts to a tap on a child row of the calendar's expandable list. It reads the notice id and the
 * person id from hidden text views in that row, starts loading the entrust list for them, and
 * shows the owner's popup after making it focusable. The row layout must contain
 * calendar_notice_id and calendar_ryxx_id text views, or findViewById returns null and the call
 * throws.
 */
package com.zendevo.views;

import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welrozo.R;

class CalendarChildClickListener implements ExpandableListView.OnChildClickListener {
    final CalendarNotice owner;

    CalendarChildClickListener(CalendarNotice owner) {
        this.owner = owner;
    }

    public boolean onChildClick(ExpandableListView parent,
                                View v, int groupPosition, int childPosition, long id) {
        String noticeId = (String) ((TextView) v
                .findViewById(R.id.calendar_notice_id)).getText();
        String ryxxId = (String) ((TextView) v
                .findViewById(R.id.calendar_ryxx_id)).getText();

        this.owner.loadWeiTuoList(noticeId, ryxxId);
        this.owner.popupWindow.setFocusable(true);
        // The popup opens centred, offset 70 px right and 70 px up.
        // Returning true consumes the click.
        this.owner.popupWindow.showAtLocation(v, Gravity.CENTER, 70, -70);

        return true;
    }
}
