/*
 * Renders an array of strings in a caller-chosen row layout that must contain item_spinner_tv. It
 * caches that TextView in a SpinnerViewHolder stored as the row's tag, so recycled rows skip the
 * lookup. With fixedWidth set, every row's text is stretched to the screen width measured once at
 * construction.
 */
package com.belvetro.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

public class SpinnerAdapter extends BaseAdapter {

    private String[] items;
    private LayoutInflater inflater;
    private boolean fixedWidth = false;
    private int layoutResId;
    private int screenWidth;

    public SpinnerAdapter(Context context, String[] items, int layoutResId,
            boolean fixedWidth) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.fixedWidth = fixedWidth;
        this.layoutResId = layoutResId;

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Measured only here, so the width is not updated if the screen changes while the adapter
        // lives.
        screenWidth = outMetrics.widthPixels;
    }

    @Override
    public int getCount() {
        // A null array gives zero rows instead of failing.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        if (convertView == null) {
            holder = new SpinnerViewHolder(this);
            convertView = inflater.inflate(layoutResId, null, false);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.item_spinner_tv);
            if (fixedWidth) {
                holder.textView.setWidth(screenWidth);
            }
            // The tag is how the else branch below finds the cached TextView when convertView is
            // recycled.
            convertView.setTag(holder);
        } else {
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.textView.setText(items[position]);
        return convertView;
    }

}
