/*
 * Dismisses the alert shown when the phone field is empty, reaching the Binding screen through the
 * submit listener that created it.
 */
package com.belvetro.set;

import android.view.View;

class EmptyPhoneAlertListener implements View.OnClickListener {
  final BindingSubmitClickListener submitListener;

  EmptyPhoneAlertListener(BindingSubmitClickListener listener) {
    submitListener = listener;
  }
  
  @Override
  public void onClick(View view) {
    submitListener.binding.canclebuttonAlert();
  }
  
}
