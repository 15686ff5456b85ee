/*
 * Opens WebViewActivity_SSFX for a tapped completion row, handing over the activity's whole
 * dtsrPathMap, the row's one-based index and its name from dtsrNames.
 */
package com.belvetro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvetro.tool.WebViewActivity_SSFX;

import java.io.Serializable;

class CompletionItemClickListener2 implements View.OnClickListener {
    final CompletionAdapter adapter;
    private final int position;

    CompletionItemClickListener2(CompletionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The map is cast to Serializable for the Bundle; a map type that is not serializable
        // throws ClassCastException here.
        bundle.putSerializable("choiseMap", (Serializable) adapter.activity.dtsrPathMap);
        intent.putExtras(bundle);
        // Position 0 is sent as "1", so the receiver sees one-based indexes as strings.
        intent.putExtra("curMap", String.valueOf(position + 1));
        intent.putExtra("title", adapter.activity.dtsrNames.get(position));
        intent.setClass(adapter.context, WebViewActivity_SSFX.class);
        adapter.activity.startActivity(intent);
    }
}
