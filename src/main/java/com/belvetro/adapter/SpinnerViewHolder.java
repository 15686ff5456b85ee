/*
 * Caches a spinner row's TextView and its owning adapter for reuse.
 */
package com.belvetro.adapter;

import android.widget.TextView;

class SpinnerViewHolder {
    final SpinnerAdapter adapter;

    SpinnerViewHolder(SpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    TextView textView;
}
