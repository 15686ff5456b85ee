/*
 * Builds one list row per entry in activity.itemList. Each row shows the receiver, the calendar
 * time, the send state and the shortened task text, and gets a tap listener that opens the task
 * detail. Checkbox state is kept in activity.checkBoxes, a parallel list that the search reply
 * rebuilds, because getView inflates a fresh row view on each call.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrozo.R;

public class TaskListAdapter5 extends BaseAdapter {
    final TsgzrwActivity activity;

    private LayoutInflater inflater;


    public TaskListAdapter5(TsgzrwActivity context, Context context2) {
        this.activity = context;
        this.inflater = LayoutInflater.from(context2);
    }

    @Override
    public int getCount() {
        return activity.itemList.size();
    }

    /**
     * getItem and getItemId return placeholders; the listeners read rows from activity.itemList by
     * position instead.
     */
    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(final int index, View view, ViewGroup viewgroup) {
        inflater = LayoutInflater.from(activity);
        View view2 = inflater.inflate(R.layout.tsgzrwlist_item_middle, null);
        CheckBox checkbox = (CheckBox) view2.findViewById(R.id.isCheakBox);
        TextView jsry = (TextView) view2.findViewById(R.id.jsry);
        TextView rlsj = (TextView) view2.findViewById(R.id.rlsj);
        TextView fszt = (TextView) view2.findViewById(R.id.fszt);
        TextView rwnr = (TextView) view2.findViewById(R.id.rwnr);
        ImageView image = (ImageView) view2.findViewById(R.id.chevron);
        LinearLayout itemContainer = (LinearLayout) view2.findViewById(R.id.itemContainer);

        String dm_qxjlx = String.valueOf(activity.itemList.get(index).get("dm_qxjlx"));
        String dm_zt = String.valueOf(activity.itemList.get(index).get("dm_zt"));
        String rlsjString = String.valueOf(activity.itemList.get(index).get("content"));

        itemContainer.setOnClickListener(new TaskItemClickListener3(this, index));

        jsry.setText(activity.itemList.get(index).get("JSRY").toString());
        //日历时间
        rlsj.setText(activity.itemList.get(index).get("SQSJ").toString());

        //是否已经发送
        String flag = activity.itemList.get(index).get("SEND_ZT").toString();
        // SEND_ZT "0" shows 保存, "1" shows 已发送, and any other value shows an empty label.
        if (flag.equals("0")) {
            fszt.setText("保存");
        } else if (activity.itemList.get(index).get("SEND_ZT").toString().equals("1")) {
            fszt.setText("已发送");
        } else {
            fszt.setText("");
        }

        //任务内容，过长时截断
        String title = activity.itemList.get(index).get("GZRW").toString();
        // Text longer than 30 characters is cut to its first 28 characters plus "...", so a
        // 40-character task shows 31 characters.
        if (activity.itemList.get(index).get("GZRW").toString().length() > 30) {
            rwnr.setText(title.substring(0, 28) + "...");
        } else {
            rwnr.setText(title);
        }

        // Checkboxes appear only when activity.totalCount equals 1; any other value hides them.
        if (activity.totalCount == 1) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        //设置checkbox选中状态
        for (int i = 0; i < activity.checkBoxes.size(); i++) {
            // The stored checkbox whose tag equals this position as text, such as "3" for row 3,
            // gives the checked state. The change listener is attached only after this, so
            // restoring the state does not fire it.
            if (String.valueOf(index).equals(activity.checkBoxes.get(i).getTag())) {
                checkbox.setChecked(activity.checkBoxes.get(i).isChecked());
            }
        }

        //checkbox点击事件
        checkbox.setOnCheckedChangeListener(new TaskCheckChangeListener(this, index));

        return view2;
    }

}
