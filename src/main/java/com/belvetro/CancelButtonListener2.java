/*
 * Click listener that forwards each tap to canclebuttonAlert on the activityBD held by its
 * BindingChangeCallback owner.
 */
package com.belvetro;

import android.view.View;

/** "取消"按钮：调用 canclebuttonAlert。 */
class CancelButtonListener2 implements View.OnClickListener {
    final BindingChangeCallback owner;

    CancelButtonListener2(BindingChangeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activityBD.canclebuttonAlert();
    }
}
