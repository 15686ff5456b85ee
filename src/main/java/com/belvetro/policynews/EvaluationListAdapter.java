/*
 * Supplies the evaluation ListView's rows from the items list of Nsrxt_kcxx_ckpj_Activity, which
 * EvaluationQueryCallback fills. Row views are recycled: a new view gets an EvaluationViewHolder
 * stored as its tag, and a reused view gets its holder back from that tag. Only the text is then
 * set on each call.
 */
package com.belvetro.policynews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

class EvaluationListAdapter extends BaseAdapter {
	final Nsrxt_kcxx_ckpj_Activity activity;
	private int selectedIndex = -1;
	private LayoutInflater inflater;
	EvaluationListAdapter(Nsrxt_kcxx_ckpj_Activity activity){
		this.activity=activity;
	}
	@Override
	public int getCount() {
		return this.activity.items.size();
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
		// With no items getCount is zero, so rows are normally not requested; the passed
		// convertView is returned as is.
		if (this.activity.items.size() == 0) {
			return convertView;
		}
		EvaluationViewHolder holder=null;
		if (convertView == null) {
			inflater = LayoutInflater.from(activity);
			convertView = this.inflater.inflate(R.layout.kcxx_list_adapter_pj,
					null);
			holder=new EvaluationViewHolder(activity,convertView);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
			holder.nsrsbhView = (TextView) convertView.findViewById(R.id.tv_nsrsbh);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		}else {
			holder=(EvaluationViewHolder) convertView.getTag();
		}
		holder.titleView.setText(this.activity.items.get(position).get("NSRMC").toString());
		holder.nsrsbhView.setText(this.activity.items.get(position).get("NSRSBH").toString());
		// The time is read under the lowercase key "time", the key EvaluationQueryCallback stores
		// PJSJ under.
		holder.timeView.setText(this.activity.items.get(position).get("time").toString());
		return convertView;
	}
}
