/*
 * Shows QingXiuJia_SHlcActivity.items as rows, each a map that ShlcCallback fills with four
 * strings. Rows are reused through convertView, and a ShlcViewHolder stored as the view's tag
 * holds the four TextViews.
 */
package com.belvetro.leave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class ShlcAdapter extends BaseAdapter {

    final QingXiuJia_SHlcActivity activity;
    private LayoutInflater inflater;
    private int selectedPosition = -1;

    ShlcAdapter(QingXiuJia_SHlcActivity activity){this.activity=activity;}

        @Override
        public int getCount() {
            return activity.items.size();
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

            String price = "";

            try {
                price = (String) activity.items.get(position).get("pathxx");
            } catch (Exception e) {
            }
          ShlcViewHolder viewHolder = null;
            // A new row is inflated only when the list offers no view to reuse; otherwise the
            // holder is taken back from the tag set below.
            if (convertView == null) {
                inflater = LayoutInflater.from(activity);
                convertView = inflater.inflate(R.layout.qingxiaojia_list_item_shlc, null);
                viewHolder = new ShlcViewHolder(activity, convertView);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.shrName);
                viewHolder.dateView = (TextView) convertView.findViewById(R.id.shrq);
                viewHolder.opinionView = (TextView) convertView.findViewById(R.id.shyj);
                viewHolder.resultView = (TextView) convertView.findViewById(R.id.shjg);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ShlcViewHolder) convertView.getTag();
            }
            // The TextViews are looked up again on every call, so the holder's fields always
            // belong to this convertView.
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.shrName);
            viewHolder.dateView = (TextView) convertView.findViewById(R.id.shrq);
            viewHolder.opinionView = (TextView) convertView.findViewById(R.id.shyj);
            viewHolder.resultView = (TextView) convertView.findViewById(R.id.shjg);
            // toString needs each key to be present; ShlcCallback puts all four keys into every
            // item, and these lookups rely on that.
            viewHolder.nameView.setText(activity.items.get(position).get("shrName").toString());
            viewHolder.dateView.setText(activity.items.get(position).get("shrq").toString());
            viewHolder.opinionView.setText(activity.items.get(position).get("shyj").toString());
            viewHolder.resultView.setText(activity.items.get(position).get("shjg").toString());
            return convertView;
        }
    }
