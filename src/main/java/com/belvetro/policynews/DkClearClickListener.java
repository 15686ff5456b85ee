/*
 * Empties the Dkptfpsejs amount field; nothing else on the screen is reset.
 */
package com.belvetro.policynews;

import android.view.View;

class DkClearClickListener implements View.OnClickListener {
  final Dkptfpsejs activity;

  DkClearClickListener(Dkptfpsejs dkptfpsejs) {
    activity = dkptfpsejs;
  }

  public void onClick(View v) {
    activity.amountInput.setText("");
  }
}
