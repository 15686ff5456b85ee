/*
 * Negative button of the post-booking dialog: it closes the booking screen without opening the
 * calendar.
 */
package com.belvetro.service;

import android.content.DialogInterface;

class CloseActivityClickListener implements DialogInterface.OnClickListener {
    final BookingResultCallback parent;

    CloseActivityClickListener(BookingResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.service.finish();
    }
}
