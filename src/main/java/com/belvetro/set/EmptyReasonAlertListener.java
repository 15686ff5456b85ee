/*
 * Dismisses the alert shown when a change operation is submitted without a reason, using the
 * submit listener's Binding reference.
 */
package com.belvetro.set;

import android.view.View;

class EmptyReasonAlertListener implements View.OnClickListener {
  final BindingSubmitClickListener submitListener;

  EmptyReasonAlertListener(BindingSubmitClickListener listener) {
    submitListener = listener;
  }
  
  @Override
  public void onClick(View view) {
    submitListener.binding.canclebuttonAlert();
  }
  
}
