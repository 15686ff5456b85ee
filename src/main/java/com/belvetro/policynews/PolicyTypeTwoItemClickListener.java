/*
 * Opens zcsd_xq_Activity1 for the tapped row of PolicyTypeTwoFragment, passing a detail address
 * built from the row's SD_DM as PATH and its title as YWXL_MC.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PolicyTypeTwoItemClickListener implements AdapterView.OnItemClickListener {

    final PolicyTypeTwoFragment fragment;

    PolicyTypeTwoItemClickListener(PolicyTypeTwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
            long arg3) {

        /**
         * 跳转到详细界面
         */
        Intent intent = new Intent();
        // position is used directly as an index into items, so that row must exist and hold SD_DM;
        // the value is appended to the query string unchanged.
        String path = "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_zcsd&sd_dm="
                + fragment.items.get(position).get("SD_DM").toString();
        intent.putExtra("PATH", path);
        intent.putExtra("YWXL_MC", fragment.items.get(position).get("title").toString());
        intent.setClass(fragment.getActivity(), zcsd_xq_Activity1.class);
        fragment.startActivity(intent);
    }
}
