package com.zendevo.views;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.welrozo.R;

class CalendarChildClickListener implements ExpandableListView.OnChildClickListener {
    final CalendarNotice owner;

    CalendarChildClickListener(CalendarNotice paramTpDefaultCalendar) {
        this.owner = paramTpDefaultCalendar;
    }

    public boolean onChildClick(ExpandableListView paramExpandableListView,
                                View paramView, int paramInt1, int paramInt2, long paramLong) {
        String str1 = (String) ((TextView) paramView
                .findViewById(R.id.calendar_notice_id)).getText();
        String str2 = (String) ((TextView) paramView
                .findViewById(R.id.calendar_ryxx_id)).getText();

        this.owner.loadWeiTuoList(str1, str2);
        this.owner.popupWindow.setFocusable(true);
        // 17 is Gravity.CENTER: the popup opens centred, offset 70 px right and 70 px up.
        // Returning true consumes the click.
        this.owner.popupWindow.showAtLocation(paramView, 17, 70, -70);

        return true;
    }
}
