/*
 * Opens BSZN_XQ_Activity1 for one entry of a TreeListAdapter. The entry's YWXL_DM is appended to a
 * fixed servlet address sent as PATH, and YWXL_MC is sent as its own extra; the adapter's fragment
 * starts the screen.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;

import java.util.Map;

class ServiceItemClickListener implements View.OnClickListener {
  final TreeListAdapter adapter;
  private final int position;

  ServiceItemClickListener(TreeListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public void onClick(View v) {
    Intent intent = new Intent();
    // The position is read against adapter.items when the tap happens, and both keys must be
    // non-null there.
    intent.putExtra("PATH", "http://203.0.113.10:8080/ydsw_webservice//GSJ_YDSW_DM_JBQK_SERVLET?method=showNsrxt_bszn&ywxl_dm="
            + ((Map) adapter.items.get(position)).get("YWXL_DM").toString());
    intent.putExtra("YWXL_MC", ((Map) adapter.items.get(position)).get("YWXL_MC").toString());
    intent.setClass(adapter.context, BSZN_XQ_Activity1.class);
    adapter.fragment.startActivity(intent);
  }
}
