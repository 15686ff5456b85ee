/*
 * Opens zcsd_xq_Activity1 for a tapped row of ZcsdListFragment. It passes a servlet address built
 * from the row's SD_DM value as PATH and the row's title as YWXL_MC.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class ZcsdListFragmentItemClickListener implements AdapterView.OnItemClickListener {
	final ZcsdListFragment fragment;

	ZcsdListFragmentItemClickListener(ZcsdListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		// The row map must hold SD_DM and title keys; if either is missing, toString throws a
		// NullPointerException.
		intent.putExtra("PATH",
				"http://203.0.113.10:8080/ydsw_webservice//"
						+ "GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_zcsd&" + "sd_dm="
						+ ((Map) fragment.dataList.get(position))
								.get("SD_DM").toString());
		intent.putExtra("YWXL_MC", ((Map) fragment.dataList.get(position)).get(
				"title").toString());
		intent.setClass(fragment.getActivity(), zcsd_xq_Activity1.class);
		fragment.startActivity(intent);
	}
}
