/*
 * Adapter for the customization grid that builds every cell from Customization.gridItems and uses
 * each entry's "ItemText" value as the label. The final position always gets the dotted
 * placeholder layout instead of the normal one.
 */
package com.belvetro.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.HashMap;
import java.util.List;

class GridAdapter extends SimpleAdapter {
    final Customization customization;

    private LayoutInflater inflater;

    public GridAdapter(Customization customization, Context context, List data, int resource, String[] from, int[] to) {
        super(context, data, resource, from, to);
        this.customization = customization;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not reused, so each position
        // gets the layout that matches its current place.
        inflater = LayoutInflater.from(customization.context);
        View v;
        // the last cell is the dotted placeholder
        if (position == customization.gridItems.size() - 1) {
            v = inflater.inflate(R.layout.customization_gridview_dotted_adapter, null);
        } else {
            v = inflater.inflate(R.layout.customization_gridview_adapter, null);
        }
        TextView itemText = (TextView) v.findViewById(R.id.tv_name);
        // Each gridItems entry must be a HashMap holding an "ItemText" value, because a missing
        // key would throw on toString.
        itemText.setText(((HashMap) customization.gridItems.get(position)).get("ItemText").toString());
        return v;
    }
}
