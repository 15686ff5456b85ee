/*
 * Opens the system's insert-contact screen, prefilled with the name and phone number given at
 * construction, when the row's button is clicked. The adapter supplies the activity that starts
 * it.
 */
package com.belvetro;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * The row's other button: offers the contact (name and phone number) to the phone's contacts.
 */
class AddressListContactClickListener implements View.OnClickListener {

    private final AddressListAdapter adapter;
    private final String name;
    private final String phone;

    AddressListContactClickListener(AddressListAdapter adapter, String name, String phone) {
        this.adapter = adapter;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        // The listener holds no Context of its own, so the adapter's activity launches the intent.
        adapter.activity.startActivity(intent);
    }
}
