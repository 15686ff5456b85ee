/*
 * Feeds the monitoring activity's records list into its ListView. The count is the list size, and
 * each row is inflated anew and filled with five fields that ResponseParser.getField parses from
 * the record string at that position. getItem and getItemId return null and 0, so records can't be
 * looked up through the adapter.
 */
package com.belvetro.monitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

class MonitorAdapter extends BaseAdapter
{
	private LayoutInflater inflater;

	final Performance_monitoring activity;
	  MonitorAdapter(Performance_monitoring activity)
	  {
	    this.activity = activity;
	  }
  public int getCount()
  {
    // Read from the list on each call, so records that QueryCallback appends appear after
    // notifyDataSetChanged.
    return activity.records.size();
  }

  public Object getItem(int position)
  {
    return null;
  }

  public long getItemId(int position)
  {
    return 0L;
  }

  public View getView(final int position, View convertView, ViewGroup parent)
  {
    inflater = LayoutInflater.from(activity.context);
    // convertView is ignored, so every call builds a fresh row view.
    View view = inflater.inflate(R.layout.performancemonitoring_adapter, null);
    ((TextView)view.findViewById(R.id.tv_title)).setText(ResponseParser.getField("XTMC", activity.records.get(position)));
    ((TextView)view.findViewById(R.id.tv_jyl)).setText(ResponseParser.getField("JYL", activity.records.get(position)));
    ((TextView)view.findViewById(R.id.tv_gj)).setText(ResponseParser.getField("GJ", activity.records.get(position)));
    ((TextView)view.findViewById(R.id.tv_cg)).setText(ResponseParser.getField("CG", activity.records.get(position)));
    ((TextView)view.findViewById(R.id.tv_xy)).setText(ResponseParser.getField("XY", activity.records.get(position)));
    return view;
  }
}
