package com.belvetro.policynews;

import android.widget.TextView;

/**
 * Holds one row's title TextView together with the TreeListAdapter that owns the row.
 */
class ServiceItemHolder {
  TextView titleView;
  final TreeListAdapter adapter;

  ServiceItemHolder(TreeListAdapter adapter) {
    this.adapter = adapter;
  }
}
