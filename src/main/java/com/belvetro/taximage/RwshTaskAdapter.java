/*
 * Binds each task row on the task list screen. It copies fields from the row's JSON string into
 * the layout's text views and turns the status code into a label. It also attaches an
 * RwshEnterClickListener that carries the row's identifying values to the detail screen. Rows are
 * inflated anew on every call, and getCount follows activity.items as RwshQueryCallback appends
 * pages to it.
 */
package com.belvetro.taximage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.selvotix.utils.ResponseParser;
import com.welrozo.R;

/**
 * Binds rows straight from activity.items. Each item is a JSON string, read field by field with
 * ResponseParser.
 */
class RwshTaskAdapter extends BaseAdapter {
	final TaxImage_Rwsh activity;

	RwshTaskAdapter(TaxImage_Rwsh rwsh) {
		this.activity = rwsh;
	}

	private LayoutInflater inf;

	public int getCount() {
		return activity.items.size();
	}

	/**
	 * There are no item objects or ids. The enter button carries what it needs in its listener.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0L;
	}

	public View getView(int itemPosition, View view, ViewGroup parent) {
		// The recycled view argument is ignored, so each visible row is a fresh inflation.
		inf = LayoutInflater.from(activity.getApplicationContext());
		View convertView = inf.inflate(R.layout.taximage_rwsh_adapter, null);
		try {
			TextView tvRwmc = (TextView) convertView.findViewById(R.id.tv_rwmc);
			TextView tvNSRMS = (TextView) convertView.findViewById(R.id.tv_ms);
			TextView tvWcqk = (TextView) convertView.findViewById(R.id.tv_wcqk);
			TextView tvRwsj = (TextView) convertView.findViewById(R.id.tv_rwsj);
			TextView tvfsry = (TextView) convertView.findViewById(R.id.tv_fsry);
			TextView tvfsjg = (TextView) convertView.findViewById(R.id.tv_fsjg);
			TextView tv_nsrsbh = (TextView) convertView.findViewById(R.id.tv_nsrsbh);
			TextView tv_nsrmc = (TextView) convertView.findViewById(R.id.tv_nsrmc);
			TextView tv_lxdh = (TextView) convertView.findViewById(R.id.tv_lxdh);
			tvRwmc.setText(ResponseParser.getValue("RWMC", activity.items.get(itemPosition)));
			tvNSRMS.setText(ResponseParser.getValue("RWSM", activity.items.get(itemPosition)));
			String wcqk = ResponseParser.getValue("RWZT", activity.items.get(itemPosition));
			// Only status "02" gets a label. Every other value leaves the field blank.
			wcqk = wcqk.equals("02") ? "提交审核" : "";
			tvWcqk.setText(wcqk);
			tvRwsj.setText(ResponseParser.getValue("RWFQSJ", activity.items.get(itemPosition)));
			tvfsjg.setText(ResponseParser.getValue("FSRYDW", activity.items.get(itemPosition)));
			// The taxpayer-id view shows the BZ1 field.
			tv_nsrsbh.setText(ResponseParser.getValue("BZ1", activity.items.get(itemPosition)));
			tv_nsrmc.setText(ResponseParser.getValue("NSRMC", activity.items.get(itemPosition)));
			// type "1" takes the contact from LXFS_QY. Any other type takes it from LXFS.
			if (activity.type.equals("1")) {
				tv_lxdh.setText(ResponseParser.getValue("LXFS_QY", activity.items.get(itemPosition)));
			} else {
				tv_lxdh.setText(ResponseParser.getValue("LXFS", activity.items.get(itemPosition)));
			}
			// These four values are read here, at bind time, and stored in the listener, so a
			// click never reads items again.
			String rwmc = ResponseParser.getValue("RWMC", activity.items.get(itemPosition));
			String nsrmc = ResponseParser.getValue("NSRMC", activity.items.get(itemPosition));
			String ywhj = ResponseParser.getValue("YWHJ_DM", activity.items.get(itemPosition));
			String rwbh = ResponseParser.getValue("RWBH", activity.items.get(itemPosition));
			Button btnEnter = (Button) convertView.findViewById(R.id.btn_enter);
			btnEnter.setOnClickListener(new RwshEnterClickListener(this, rwbh, rwmc, nsrmc, ywhj));
		} catch (Exception e) {
			// Any exception while binding, such as a missing view, closes the task list screen.
			activity.finish();
		}
		return convertView;
	}
}
