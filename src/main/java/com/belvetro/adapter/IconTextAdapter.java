/*
 * Shows parallel arrays of string resource IDs and drawable resource IDs as text cells with an
 * icon above each label, reusing recycled row views.
 */
package com.belvetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

public class IconTextAdapter extends BaseAdapter {

    private Context context;
    private int[] textIds;
    private int[] iconIds;

    public IconTextAdapter(Context context, int[] textIds, int[] iconIds) {
        this.context = context;
        this.textIds = textIds;
        this.iconIds = iconIds;
    }

    @Override
    public int getCount() {
        // The count comes from textIds alone, so iconIds must be at least as long or getView
        // throws ArrayIndexOutOfBoundsException.
        return textIds.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int id, View convertView, ViewGroup parent) {
        TextView tv;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.testmain_item, null);
        }
        tv = (TextView) convertView.findViewById(R.id.textview_1);
        tv.setText(textIds[id]);
        // The drawable goes in the top slot, so each icon sits above its label at its intrinsic
        // size.
        tv.setCompoundDrawablesWithIntrinsicBounds(0, iconIds[id], 0, 0);
        return convertView;
    }
}
