/*
 * Draws each home-grid cell from SzrsActivity1.menuItems, not from the list given to
 * SimpleAdapter. Each cell gets a label, an icon sized to a fifth of the screen width, and the
 * tv_new count text. The count comes from AppConfig.pendingCount, which DeviceInfoCallback fills.
 */
package com.belvetro.leave;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.selvotix.utils.AppConfig;
import com.welrozo.R;

import java.util.HashMap;
import java.util.List;

class MenuGridAdapter extends SimpleAdapter {
    final SzrsActivity1 activity;
    private LayoutInflater inflater;

    public MenuGridAdapter(SzrsActivity1 szrsactivity1, Context context,
            List list, int i, String as[], int ai[]) {
        super(context, list, i, as, ai);
        activity = szrsactivity1;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        inflater = LayoutInflater.from(activity.context);
        // A new view is inflated on every call, and the recycled view passed in is not used.
        view = inflater.inflate(R.layout.gridviewadapter, null);
        ((TextView) view.findViewById(R.id.ItemText))
                .setText(((HashMap) activity.menuItems.get(i))
                        .get("ItemText").toString());
        ImageView imageview = (ImageView) view
                .findViewById(R.id.ItemImage);
        imageview.setImageResource(((Integer) ((HashMap) activity.menuItems
                .get(i)).get("ItemImage")).intValue());
        // Square icon: on a 1080-pixel-wide screen, each side is 1080 / 5 = 216 pixels.
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(
                activity.metrics.widthPixels / 5,
                activity.metrics.widthPixels / 5);
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT.
        layoutparams.addRule(13);
        imageview.setLayoutParams(layoutparams);
        // tipTextView is overwritten for each cell, so afterwards it refers to the last cell
        // drawn.
        activity.tipTextView = (TextView) view.findViewById(R.id.tv_new);
        // Only position 0 is forced visible; other cells keep the layout's own visibility unless
        // the count is "0".
        if (i == 0)
            activity.tipTextView.setVisibility(View.VISIBLE);
        // A count that trims to "0", e.g. " 0 ", hides the text on every cell.
        if (AppConfig.pendingCount.trim().equals("0")) {
            activity.tipTextView.setVisibility(View.GONE);
        } else {
            activity.tipTextView.setText(AppConfig.pendingCount);
        }
        return view;
    }
}
