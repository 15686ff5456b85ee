/*
 * Adapts the list activity's raw reservation strings to rows. Each row is inflated from
 * servicecheck_iterms and filled by parsing fields out of the item string at that position. The
 * count follows list.items, while getItem and getItemId return placeholders, so click handling
 * reads list.items directly.
 */
package com.belvetro.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

// 列表
class ServiceListAdapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    final Activity_Service_List list;

    ServiceListAdapter2(Activity_Service_List list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; the item-click listener reads list.items instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call inflates a new row view.
        inflater = LayoutInflater.from(list);
        View view = inflater.inflate(R.layout.servicecheck_iterms, null);
        TextView nsrsbh = (TextView) view.findViewById(R.id.tv002);
        TextView nsrmc = (TextView) view.findViewById(R.id.tv102);
        TextView swry = (TextView) view.findViewById(R.id.tv202);
        TextView yysj = (TextView) view.findViewById(R.id.tv402);
        TextView sfcl = (TextView) view.findViewById(R.id.tv502);
        nsrsbh.setText(ResponseParser.getValue("NSRSBH", list.items
                .get(position)));
        nsrmc.setText(ResponseParser.getValue("NSRMC", list.items
                .get(position)));
        // The view named swry shows the XL_MC field.
        swry.setText(ResponseParser.getValue("XL_MC", list.items
                .get(position)));
        yysj.setText(ResponseParser.getValue("YYSJ", list.items
                .get(position)));


        String sfclValue = ResponseParser.getValue("SFCL", list.items.get(position));

        // Only the exact value "N" displays as "未受理"; any other value displays as "已受理".
        if (sfclValue.equals("N")) {
            sfcl.setText("未受理");
        } else {
            sfcl.setText("已受理");
        }


        return view;
    }
}
