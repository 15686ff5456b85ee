/*
 * Opens Tztg_detail for the tapped row. It passes the row's whole item from the owner's list under
 * the "value" extra, instead of extracting a single field here.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TztgMainItemClickListener implements AdapterView.OnItemClickListener {
    final Tztg_main owner;

    TztgMainItemClickListener(Tztg_main owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("value", owner.items.get(position));
        intent.setClass(owner.context, Tztg_detail.class);
        owner.startActivity(intent);
    }
}
