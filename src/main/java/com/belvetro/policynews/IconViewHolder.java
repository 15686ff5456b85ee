/*
 * Holds one row's label and icon views along with a SimpleTreeAdapter reference.
 */
package com.belvetro.policynews;

import android.widget.ImageView;
import android.widget.TextView;

final class IconViewHolder {
	TextView label;
	ImageView icon;
	final SimpleTreeAdapter adapter;
	IconViewHolder(SimpleTreeAdapter adapter2){
		this.adapter=adapter2;
	}
}
