/*
 * Opens the Jjdt_Webview screen for the tapped row, passing the row's DTSITE value under the "url"
 * extra.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;

class Jjdt2ItemClickListener implements AdapterView.OnItemClickListener {
    final Jjdt2 owner;

    Jjdt2ItemClickListener(Jjdt2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        Intent intent = new Intent();
        // The position indexes the owner's items list directly, matching the adapter's row order.
        intent.putExtra("url", ResponseParser.getValue("DTSITE", owner.items.get(i)));
        intent.setClass(owner.context, Jjdt_Webview.class);
        owner.startActivity(intent);
    }
}
