/*
 * List adapter that shows the activity's items as one row per map, with the C_GZJSMS value as the
 * title and GZSJ as the time. Rows are inflated once and then recycled through a view holder
 * stored in the row's tag.
 */
package com.belvetro.leave;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.Map;

class GzlcxListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final GzlcxActivity activity;
    
    GzlcxListAdapter(GzlcxActivity gzlcxiactivity)
    {
    	activity=gzlcxiactivity;
    }

    @Override
    public int getCount()
    {
        return activity.items.size();
    }

    @Override
    public Object getItem(int i)
    {
        // No item object is exposed; the click handler reads rows straight from the activity's
        // items list by position.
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
        GzlcxViewHolder viewholder;
        // A recycled row already carries its holder in its tag, so only new rows are inflated and
        // have their views looked up.
        if(view == null)
        {
            inflater = LayoutInflater.from(activity);
            view = inflater.inflate(R.layout.szrs_gzrw_list_adapter, null);
            viewholder = new GzlcxViewHolder(activity, view);
            viewholder.titleView = (TextView)view.findViewById(R.id.tv_title);
            viewholder.timeView = (TextView)view.findViewById(R.id.time);
            view.setTag(viewholder);
        } else
        {
            viewholder = (GzlcxViewHolder)view.getTag();
        }
        // A title too long for the row is cut at its end and shown with an ellipsis.
        viewholder.titleView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // Both keys must hold a value, because toString is called on them without a null check.
        viewholder.titleView.setText(((Map)(activity.items.get(i))).get("C_GZJSMS").toString());
        viewholder.timeView.setText(((Map)(activity.items.get(i))).get("GZSJ").toString());
        return view;
    }
}
