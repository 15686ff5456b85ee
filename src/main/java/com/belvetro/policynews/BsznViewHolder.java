/*
 * Holds a row's label view so that BsznListAdapter2 can refill recycled rows.
 */
package com.belvetro.policynews;

import android.widget.TextView;

class BsznViewHolder{
final BsznListAdapter2 adapter;

BsznViewHolder(BsznListAdapter2 adapter2){
	this.adapter = adapter2;
}

TextView label;
}
