/*
 * Empties the Dkzzszyfpsejs amount field so another figure can be entered; nothing else changes.
 */
package com.belvetro.policynews;

import android.view.View;

class DkzzClearClickListener implements View.OnClickListener {
  final Dkzzszyfpsejs activity;

  DkzzClearClickListener(Dkzzszyfpsejs dkzzszyfpsejs) {
    activity = dkzzszyfpsejs;
  }

  public void onClick(View v) {
    activity.amountInput.setText("");
  }
}
