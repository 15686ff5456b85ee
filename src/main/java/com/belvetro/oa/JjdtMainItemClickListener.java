/*
 * Opens the shared WebViewActivity for the tapped row, passing the row's DTSITE field under the
 * "PATH" extra. The position indexes the owner's items list, which is the same list the adapter
 * draws from.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selvotix.utils.ResponseParser;
import com.belvetro.tool.WebViewActivity;

class JjdtMainItemClickListener implements AdapterView.OnItemClickListener {
    final Jjdt_main owner;

    JjdtMainItemClickListener(Jjdt_main owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("PATH", ResponseParser.getField("DTSITE", owner.items.get(position)));
        intent.setClass(owner.context, WebViewActivity.class);
        owner.startActivity(intent);
    }
}
