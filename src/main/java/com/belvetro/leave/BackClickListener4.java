/*
 * Closes the hosting screen when its back control is clicked, by finishing the activity that the
 * shared screen object returns.
 */
package com.belvetro.leave;

import android.view.View;

class BackClickListener4 implements View.OnClickListener {
    final GzrwSelectActivity_TS selectActivity;

    BackClickListener4(GzrwSelectActivity_TS selectActivity) {
        this.selectActivity = selectActivity;
    }

    public void onClick(View v) {
        selectActivity.getActivity().finish();
    }
}
