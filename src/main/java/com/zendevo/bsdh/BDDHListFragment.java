/*
 * Hosts the station list by inflating a layout with a ListView and binding a BDDHListAdapter that
 * reads this fragment's data list. setData replaces the rows. The activity field lets row clicks
 * reach the hosting BDDTActivity.
 */
package com.zendevo.bsdh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BDDHListFragment extends Fragment {

	private ListView listView;
	private Context context;
	List<Map<String, Object>> data;
	private BDDHListAdapter adapter;
	Activity activity;

	/**
	 * Refills the list the adapter already holds instead of swapping the reference. data is
	 * allocated in onCreateView, so this must run after the view is created.
	 */
	public void setData(List<Map<String, Object>> data) {
		this.data.clear();
		this.data.addAll(data);
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}
	@Override
	public View onCreateView(LayoutInflater inflator, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View layout = inflator.inflate(R.layout.activity_bddhlist, container, false);
		context = getActivity();
		
		data = new ArrayList<Map<String, Object>>();
		listView = (ListView) layout.findViewById(R.id.dhListView);
		adapter = new BDDHListAdapter(BDDHListFragment.this,context);
		listView.setAdapter(adapter);
		activity = getActivity();
		return layout;
	}

}
