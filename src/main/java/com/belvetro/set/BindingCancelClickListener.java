/*
 * Dismisses the Binding screen's button alert and leaves the screen open; it is passed together
 * with BindingCancelFinishListener when reading phone state fails.
 */
package com.belvetro.set;

import android.view.View;

class BindingCancelClickListener implements View.OnClickListener {
  final Binding binding;

  BindingCancelClickListener(Binding binding) {
    this.binding = binding;
  }
  
  @Override
  public void onClick(View view) {
    binding.canclebuttonAlert();
  }
  
}
