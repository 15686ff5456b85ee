/*
 * Adapts a list of string-keyed maps to list rows for the BSZNActivity screen. Each row is
 * inflated new, shows the map's YWXL_MC value as its title next to a fixed drawable, hides the
 * subtitle, and gets a BsznItemClickListener bound to its position so a tap can find the same
 * entry in items again.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class BsznListAdapter extends BaseAdapter {
  final BSZNActivity activity;

  /**
   * Each map must hold a non-null YWXL_MC value, because getView calls toString on it for every
   * row.
   */
  java.util.List<Map<String, Object>> items;

  Context context;

  private int iconRes;
  private LayoutInflater inflater;

  public BsznListAdapter(BSZNActivity bsznActivity, Context context, List items, int iconRes) {
    this.activity = bsznActivity;
    this.context = context;
    this.items = items;
    this.iconRes = iconRes;
    inflater = LayoutInflater.from(context);
  }

  public int getCount() {
    return items.size();
  }

  public Object getItem(int position) {
    return null;
  }

  public long getItemId(int position) {
    return 0;
  }

  public View getView(int position, View convertView, ViewGroup parent) {

    // convertView is not reused, so a fresh row is inflated on every call; parent supplies layout
    // params only, since attachToRoot is false.
    View view = inflater.inflate(R.layout.pre_application_navitation_list, parent, false);
    ImageView image = (ImageView) view.findViewById(R.id.image);
    TextView title = (TextView) view.findViewById(R.id.title);
    TextView subtitle = (TextView) view.findViewById(R.id.subtitle);
    title.setText(items.get(position).get("YWXL_MC").toString());

    image.setImageResource(R.drawable.fangdajing);

    subtitle.setVisibility(View.GONE);
    // The listener keeps this adapter and the row's position, not the map itself.
    view.setOnClickListener(new BsznItemClickListener(this, position));

    return view;
  }
}
