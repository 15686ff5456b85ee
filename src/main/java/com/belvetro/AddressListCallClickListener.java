/*
 * On click, opens the MyDialog activity from the adapter's activity, with a title that embeds the
 * row's name and the row's phone as the "phone" extra.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.MyDialog;

class AddressListCallClickListener implements View.OnClickListener {

    private final AddressListAdapter adapter;
    private final String name;
    private final String phone;

    AddressListCallClickListener(AddressListAdapter adapter, String name, String phone) {
        this.adapter = adapter;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // Name and phone were fixed when the row was built, so a tap always uses the tapped row's
        // values.
        Intent intent = new Intent();
        intent.putExtra("title", "是否拨打" + name + "?");
        intent.putExtra("phone", phone);
        intent.setClass(adapter.activity, MyDialog.class);
        adapter.activity.startActivity(intent);
    }
}
