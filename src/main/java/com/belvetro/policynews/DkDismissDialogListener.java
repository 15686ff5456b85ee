package com.belvetro.policynews;

import android.content.DialogInterface;

/**
 * Confirm-button handler for the result dialog that DkCalcClickListener builds; any button press
 * simply dismisses the dialog.
 */
class DkDismissDialogListener implements DialogInterface.OnClickListener {
  final DkCalcClickListener calcListener;

  DkDismissDialogListener(DkCalcClickListener calcListener) {
    this.calcListener = calcListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
