package com.belvetro;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * OK button of the "马上拨打12366？" prompt of the tax tools: closes the prompt and opens the
 * dialer on 12366.
 */
class CallConfirmListener implements View.OnClickListener {
    final ToolItemClickListener parent;

    CallConfirmListener(ToolItemClickListener owner) {
        parent = owner;
    }

    public void onClick(View v) {
        parent.activity.canclebuttonAlert();
        parent.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:12366")));
    }
}
