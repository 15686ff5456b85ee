/*
 * Builds the request list's rows for Nsrxtxqsj. Its count comes from the items list passed to the
 * constructor, while each row's text is read from the activity's resultItems. The two must be the
 * same list, or at least kept equal in length.
 */
package com.belvetro.policynews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.R;

import java.util.List;
import java.util.Map;

class RequestListAdapter extends BaseAdapter {
	final Nsrxtxqsj activity;
	private Context context;
	private List<Map<String, Object>> items;
	private LayoutInflater inflater;

	public RequestListAdapter(Nsrxtxqsj activity2,
			Context context, List<Map<String, Object>> items) {
		this.activity=activity2;
		this.context = context;
		this.items = items;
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

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		this.inflater = LayoutInflater.from(this.context);
		// A new kcxx_list_adapter2 view is inflated with no parent on every call; it shows XQBT as
		// the title, CZSJ as the time and ZH in the number field.
		View view = this.inflater.inflate(
				R.layout.kcxx_list_adapter2, null);
		((TextView) view.findViewById(R.id.tv_title))
				.setText(this.activity.resultItems.get(position).get("XQBT").toString());
		((TextView) view.findViewById(R.id.tv_time))
				.setText(this.activity.resultItems.get(position).get("CZSJ").toString());
		((TextView) view.findViewById(R.id.tv_num))
				.setText(this.activity.resultItems.get(position).get("ZH").toString());
		return view;
	}
}
