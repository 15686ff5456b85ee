package com.belvetro.policynews;

import android.content.DialogInterface;

/**
 * Confirm-button handler for the result dialog that DkzzCalcClickListener builds; every press just
 * dismisses that dialog.
 */
class DkzzDismissDialogListener implements DialogInterface.OnClickListener {
  final DkzzCalcClickListener calcListener;

  DkzzDismissDialogListener(DkzzCalcClickListener calcListener) {
    this.calcListener = calcListener;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
