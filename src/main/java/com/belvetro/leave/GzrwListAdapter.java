/*
 * List adapter for the task results, showing one row per map in the activity's items. Rows are
 * reused through a GzrwViewHolder kept in the row's tag. Each row shows RWXX as the title, RWSJ as
 * the time and a type label chosen from RWLX.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

class GzrwListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final GzrwActivity activity;

    GzrwListAdapter(GzrwActivity gzrwactivity) {
        activity = gzrwactivity;
    }

    @Override
    public int getCount()
    {
        return activity.items.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Items are not exposed; the click handler reads the activity's items by position instead.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        GzrwViewHolder viewholder;
        // Only a row with no view to recycle is inflated; the holder set as its tag serves the
        // later calls.
        if(view == null)
        {
            inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.szrs_gzrw_list_adapter, null);
            viewholder = new GzrwViewHolder(activity, view);
            viewholder.titleView = (TextView)view.findViewById(R.id.tv_title);
            viewholder.timeView = (TextView)view.findViewById(R.id.time);
            viewholder.typeView = (TextView)view.findViewById(R.id.leixing);
            view.setTag(viewholder);
        } else
        {
            viewholder = (GzrwViewHolder)view.getTag();
        }
        // A null RWXX leaves the title text as it was, so a recycled row keeps its earlier title.
        if(((Map)activity.items.get(i)).get("RWXX") != null)
        {
            // A title longer than 16 characters shows its first 16 followed by "..."; for example,
            // 20 characters show as 16 plus the dots. A title of 16 or fewer is shown whole.
            if(((Map)(activity.items.get(i))).get("RWXX").toString().length() > 16)
                viewholder.titleView.setText(((Map)(activity.items.get(i))).get("RWXX").toString().subSequence(0, 16) + "...");
            else
                viewholder.titleView.setText(((Map)(activity.items.get(i))).get("RWXX").toString());
        }
        // RWSJ and RWLX must be non-null, because toString is called on them without a check.
        viewholder.timeView.setText(((Map)(activity.items.get(i))).get("RWSJ").toString());
        // An RWLX of 0 or 1 each picks a fixed label; any other value leaves the type text as it
        // was.
        if(((Map)(activity.items.get(i))).get("RWLX").toString().equals("0"))
            viewholder.typeView.setText("\u81EA\u62DF\u4EFB\u52A1");
        else
        if(((Map)(activity.items.get(i))).get("RWLX").toString().equals("1"))
            viewholder.typeView.setText("\u63A8\u9001\u4EFB\u52A1");
        return view;
    }
}
