/*
 * List adapter for Nsrxt_Kjxz that draws one row for each entry in the owner's downloaded list. It
 * reads each raw item's KJMC, FBSJ and KJLX fields through ResponseParser into three text views.
 */
package com.belvetro.policynews;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class KjxzAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final Nsrxt_Kjxz owner;

    KjxzAdapter(Nsrxt_Kjxz owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.downloaded.size();
    }

    @Override
    public Object getItem(int position) {
        // Placeholder values. The click listener looks rows up by position in the owner's records
        // list instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = LayoutInflater.from(owner.context);
        // A new row view is inflated on every call; convertView is not used.
        View view = inflater.inflate(R.layout.kjxz_list_adapter, null);

        TextView v = (TextView) view.findViewById(R.id.tv_title);
        TextUtils.TruncateAt ellipsize;
        // Long titles stay on one line and are cut in the middle, so both the start and the end
        // remain visible.
        ellipsize = TextUtils.TruncateAt.valueOf("MIDDLE");
        v.setEllipsize(ellipsize);
        v.setSingleLine(true);

        v.setText(ResponseParser.getItemField("KJMC", owner.downloaded.get(position)));

        TextView v_time = (TextView) view.findViewById(R.id.tv_time);
        v_time.setText(ResponseParser
                .getItemField("FBSJ", owner.downloaded.get(position)));

        TextView v_tip = (TextView) view.findViewById(R.id.tv_tip);
        v_tip.setText(ResponseParser.getItemField("KJLX",
                owner.downloaded.get(position)));

        return view;
    }
}
