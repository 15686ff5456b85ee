/*
 * Item click listener for the notice list. It reads the notice id and person id from text views
 * inside the clicked row, asks the activity to load the matching entrust list, and shows the
 * activity's popup window over the list.
 */
package com.zendevo.rstx;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.welrozo.R;

/**列表点击事件*/
class NoticeItemClickListener implements AdapterView.OnItemClickListener {
    
    final HomeItemActivity activity;
    
    NoticeItemClickListener(HomeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  
        final TextView noticeId = (TextView) view.findViewById(R.id.main_notice_id);  
        TextView ryxxId = (TextView) view.findViewById(R.id.main_ryxx_id);
        // The ids are read from the tapped row's own views rather than looked up by position, so
        // they always belong to that row.
        String noticeIdStr = (String) noticeId.getText();
        String ryxxIdStr = (String) ryxxId.getText();
        activity.loadWeiTuoList(noticeIdStr,ryxxIdStr);
        // The popup is made focusable before it is shown so it can take focus; the offset of 70
        // and -70 moves it away from the exact centre.
        activity.popupWindow.setFocusable(true);
        // 弹出窗口
        activity.popupWindow.showAtLocation(parent, Gravity.CENTER, 70, -70);
    }
    
}
