/*
 * Click listener for one row's number: a tap starts an ACTION_SENDTO intent with an smsto: URI
 * through the adapter's owner, opening a message editor addressed to that number.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the SMS editor addressed to the row's number.
 */
class SendSmsButtonListener implements View.OnClickListener {
    final AddressListForTaxAdapter owner;
    private final String tel;

    SendSmsButtonListener(AddressListForTaxAdapter owner, String username, String tel) {
        this.owner = owner;
        this.tel = tel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + tel));
        owner.owner.startActivity(intent);
    }
}
