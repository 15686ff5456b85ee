/*
 * Adapter for the notice list on Activity_Notice_Ydwd. Each row shows a notice's title, time, and
 * read and unread counts from noticeList, and wires three buttons to listeners that carry that
 * notice's ID. The read and unread buttons open Activity_Notice_YdwdList with a Y or N flag, while
 * delete goes through a confirmation alert.
 */
package com.belvetro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class NoticeYdwdAdapter extends BaseAdapter
{
    final Activity_Notice_Ydwd activity;
    private LayoutInflater inflater;

    NoticeYdwdAdapter(Activity_Notice_Ydwd a)
    {
        activity = a;
    }

    public int getCount()
    {
        return activity.noticeList.size();
    }

    public Object getItem(int position)
    {
        return null;
    }

    public long getItemId(int id)
    {
        return 0L;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Each call inflates a fresh row and ignores convertView, so new listeners are built on
        // every draw with the current position's id.
        inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.notice_iterms_ydwd, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        TextView time = (TextView) v.findViewById(R.id.time);
        Button yd = (Button) v.findViewById(R.id.btn_yd);
        Button wd = (Button) v.findViewById(R.id.btn_wd);
        title.setText(ResponseParser.getValue("GGBT", activity.noticeList.get(position)));
        time.setText(ResponseParser.getValue("FBSJ",activity.noticeList.get(position)));
        // The ID is read once and shared by all three listeners, so they all act on the same
        // notice.
        String id = ResponseParser.getValue("ID", activity.noticeList.get(position));
        yd.setText("已读：" + ResponseParser.getValue("YD", activity.noticeList.get(position)));
        yd.setOnClickListener(new ReadMarkListener(this, id));
        wd.setText("未读：" + ResponseParser.getValue("WD", activity.noticeList.get(position)));
        wd.setOnClickListener(new UnreadMarkListener(this, id));
        v.findViewById(R.id.btn_delete)
                .setOnClickListener(new DeleteNoticeListener(this, id));
        return v;
    }
}
