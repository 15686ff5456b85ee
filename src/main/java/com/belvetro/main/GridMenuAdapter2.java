/*
 * Builds grid menu cells for the main activity from a list of maps. Each icon is sized to a fifth
 * of the screen width, and certain entries get a count badge. Titles and icons come from the
 * adapter's own items, while badge data is read from owner.tempItems at the same position, so the
 * two lists must stay aligned.
 */
package com.belvetro.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GridMenuAdapter2 extends SimpleAdapter {

    MainActivity_V3 owner;
    private List<Map<String, Object>> items;
    private LayoutInflater inflater;

    protected GridMenuAdapter2(MainActivity_V3 owner, List<Map<String, Object>> items) {
        // The from and to arrays are null because getView below binds every cell by hand.
        super(owner, items, R.layout.gridviewadapter, null, null);
        this.owner = owner;
        this.items = items;
        this.inflater = LayoutInflater.from(owner);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated for every position, so recycled convertView instances are never
        // reused.
        convertView = inflater.inflate(R.layout.gridviewadapter, null);
        TextView txtTitle = (TextView) convertView.findViewById(R.id.ItemText);
        txtTitle.setText(items.get(position).get("dbsxName").toString());

        ImageView imgImage = (ImageView) convertView.findViewById(R.id.ItemImage);
        imgImage.setImageResource((Integer) items.get(position).get("dbsxImage"));

        RelativeLayout.LayoutParams imgImageParams = new RelativeLayout.LayoutParams(owner.metrics.widthPixels / 5,
                owner.metrics.widthPixels / 5);
        imgImageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgImage.setLayoutParams(imgImageParams);

        TextView TV = (TextView) convertView.findViewById(R.id.tv_new);

        // Only entries whose id is 3 or 4 and whose SFXJL flag is Y get a visible badge.
        if (((Integer) ((HashMap) owner.tempItems.get(position)).get("id")).intValue() == 3
                || ((Integer) ((HashMap) owner.tempItems.get(position)).get("id")).intValue() == 4) {
            if (((HashMap) owner.tempItems.get(position)).get("SFXJL") != null
                    && ((HashMap) owner.tempItems.get(position)).get("SFXJL").equals("Y")) {
                TV.setText("");
                TV.setVisibility(View.VISIBLE);

                // An empty SL is treated as 0 for the threshold test. For example, an SL of 150
                // shows 99+, while 42 shows 42.
                String count = !((HashMap) owner.tempItems.get(position)).get("SL").toString().equals("") ? ((HashMap) owner.tempItems
                        .get(position)).get("SL").toString() : "0";

                int c = Integer.parseInt(count);

                if (c >= 100) {
                    TV.setText("99+");
                } else {
                    TV.setText(((HashMap) owner.tempItems.get(position)).get("SL").toString());
                }
            }

        }

        return convertView;
    }
}
