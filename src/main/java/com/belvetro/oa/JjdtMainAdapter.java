/*
 * Adapter for the owner's list. Each row shows DTMC as the title and DTSJ as the time, and items
 * whose BZ2 is "Y" show a NEW tip.
 */
package com.belvetro.oa;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class JjdtMainAdapter extends BaseAdapter {
    final Jjdt_main owner;
    private LayoutInflater inflater;

    JjdtMainAdapter(Jjdt_main owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // Row count is the owner's list size, so new pages appear only after the callback calls
        // notifyDataSetChanged.
        return owner.items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        inflater = LayoutInflater.from(owner.context);
        view = inflater.inflate(R.layout.tztg_list_adapter, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(ResponseParser.getValue("DTMC", owner.items.get(i)));
        ((TextView) view.findViewById(R.id.tv_time)).setText(ResponseParser.getValue("DTSJ", owner.items.get(i)));
        TextView tip = (TextView) view.findViewById(R.id.tv_tip);
        // The constant comes first in the equals call, so a missing BZ2 is simply not "Y". Each
        // row is newly inflated, so other rows never show a stale tip.
        if ("Y".equals(ResponseParser.getValue("BZ2", owner.items.get(i)))) {
            tip.setText("NEW");
        }
        return view;
    }
}
