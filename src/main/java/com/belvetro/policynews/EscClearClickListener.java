/*
 * Empties the Clgzsjs_esc amount field; no other state is touched.
 */
package com.belvetro.policynews;

import android.view.View;

class EscClearClickListener implements View.OnClickListener {
  final Clgzsjs_esc activity;

  EscClearClickListener(Clgzsjs_esc clgzsjs_esc) {
    activity = clgzsjs_esc;
  }

  public void onClick(View v) {
    activity.amountInput.setText("");
  }
}
