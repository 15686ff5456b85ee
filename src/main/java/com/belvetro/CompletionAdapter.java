/*
 * Builds one list row per string in items, choosing a top, middle or bottom row layout by
 * position, then shows the string as the title with a fixed drawable and hides the subtitle. Each
 * row gets its own CompletionItemClickListener2, which reads the activity's dtsrNames and
 * dtsrPathMap to open the detail screen, so items and those activity lists line up by index.
 */
package com.belvetro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;

class CompletionAdapter extends BaseAdapter {
    final Activity_Completion activity;

    Context context;
    private LayoutInflater inflater;
    private List<String> items;
    private int columns, total;

    @SuppressWarnings("rawtypes")
    public CompletionAdapter(Activity_Completion activity, Context context,
                             int columns, List items, int total) {

        this.activity = activity;
        this.context = context;
        this.columns = columns;
        this.items = items;
        this.total = total;
    }

    @Override

    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A fresh view is inflated on every call and convertView is never reused.
        inflater = LayoutInflater.from(context);

        // The first check wins, so a one-row list uses the top layout; with three names, positions
        // 0, 1 and 2 get top, middle and bottom.
        if (position == 0) {
            view = inflater.inflate(R.layout.list_item_top, parent, false);
        } else if (this.activity.dtsrNames.size() - 1 == position) {
            view = inflater.inflate(R.layout.list_item_bottom, parent, false);
        } else {
            view = inflater.inflate(R.layout.list_item_middle, parent, false);
        }

        ImageView img = (ImageView) view.findViewById(R.id.image);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView subTitle = (TextView)view.findViewById(R.id.subtitle);


        title.setText(items.get(position));
        img.setImageResource(R.drawable.fangdajing);
        subTitle.setVisibility(View.GONE);
        view.setOnClickListener(new CompletionItemClickListener2(this, position));
        return view;
    }
}
