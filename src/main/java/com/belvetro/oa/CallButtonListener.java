/*
 * On click, opens the MyDialog screen with a title that asks about calling the row's name, plus
 * the phone number to dial. Both values are fixed when the listener is built.
 */
package com.belvetro.oa;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.MyDialog;

class CallButtonListener implements View.OnClickListener {
    final AddressListForTaxAdapter owner;
    private final String username;
    private final String tel;

    CallButtonListener(AddressListForTaxAdapter owner, String username, String tel) {
        this.owner = owner;
        this.username = username;
        this.tel = tel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("title", "是否拨打" + username + "?");
        intent.putExtra("phone", tel);
        // owner.owner is the list activity, reached through the adapter and used as both context
        // and launcher.
        intent.setClass(owner.owner, MyDialog.class);
        owner.owner.startActivity(intent);
    }
}
