/*
 * Dismisses the Binding screen's button alert and then finishes the screen, so the user leaves
 * binding when phone state cannot be read.
 */
package com.belvetro.set;

import android.view.View;

class BindingCancelFinishListener implements View.OnClickListener {
  final Binding binding;

  BindingCancelFinishListener(Binding binding) {
    this.binding = binding;
  }
  
  @Override
  public void onClick(View view) {
    binding.canclebuttonAlert();
    binding.finish();
  }
  
}
