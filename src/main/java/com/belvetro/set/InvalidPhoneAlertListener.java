/*
 * Dismisses the alert shown when the phone number is not exactly 11 characters, using the submit
 * listener's Binding reference.
 */
package com.belvetro.set;

import android.view.View;

class InvalidPhoneAlertListener implements View.OnClickListener {
  final BindingSubmitClickListener submitListener;

  InvalidPhoneAlertListener(BindingSubmitClickListener listener) {
    submitListener = listener;
  }
  
  @Override
  public void onClick(View view) {
    submitListener.binding.canclebuttonAlert();
  }
  
}
