/*
 * Keeps two derived amounts on the annex form up to date whenever the text this watcher is
 * attached to changes. amountField103 becomes amountField101 plus amountField102. When
 * amountField104 has text, amountField105 becomes amountField103 minus amountField104. Both
 * results go through the activity class's static add and subtract helpers and are written back as
 * two-decimal strings; the watcher holds no state beyond the activity whose fields it reads and
 * writes.
 */
package com.belvetro.mobile;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

class AmountCalculatorWatcher implements TextWatcher {

    final SmallscaleEnterpriseAnnexIVActivity activity;

    AmountCalculatorWatcher(SmallscaleEnterpriseAnnexIVActivity a) {
        this.activity = a;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any exception, such as a NumberFormatException from text that is not a number, is caught
        // and dropped, so fields already written keep their new values and later ones stay as they
        // were.
        try {
            String number1 = "";
            Double number2 = 0.0;
            Double number3 = 0.0;
            DecimalFormat df = new DecimalFormat(".00");
            DecimalFormat df2 = new DecimalFormat("0.00");
            // Nothing is recalculated while amountField101 is blank; a blank amountField102 counts
            // as 0, so 12.5 in 101 with 102 empty gives 12.50 in 103.
            if (!this.activity.amountField101.getText().toString().trim().equals("")) {
                number1 = this.activity.amountField101.getText().toString().trim().equals("") ? "0" : this.activity.amountField101.getText().toString().trim();
                number2 = Double.parseDouble(number1);
                number1 = this.activity.amountField102.getText().toString().trim().equals("") ? "0" : this.activity.amountField102.getText().toString().trim();
                number3 = Double.parseDouble(number1);
                // Results strictly between -1 and 1 use the 0.00 pattern so the leading zero
                // stays: 0.5 prints as 0.50, where the .00 pattern would print .50. Larger
                // magnitudes such as 12.5 print as 12.50 with either pattern.
                if (SmallscaleEnterpriseAnnexIVActivity.add(number2, number3) < 1.0 && SmallscaleEnterpriseAnnexIVActivity.add(number2, number3) > -1.0) {
                    String doubleGDJX1 = df2.format(SmallscaleEnterpriseAnnexIVActivity.add(number2, number3));
                    this.activity.amountField103.setText(doubleGDJX1);
                } else {
                    String doubleGDJX1 = df.format(SmallscaleEnterpriseAnnexIVActivity.add(number2, number3));
                    this.activity.amountField103.setText(doubleGDJX1);
                }

                // The difference reads 103 back after it was just set, so 105 is based on the
                // rounded two-decimal sum: with 103 at 12.50 and 104 at 3, 105 becomes 9.50.
                if (!this.activity.amountField104.getText().toString().trim().equals("")) {
                    number1 = this.activity.amountField103.getText().toString().trim();
                    number2 = Double.parseDouble(number1);
                    number1 = this.activity.amountField104.getText().toString().trim();
                    number3 = Double.parseDouble(number1);
                    if (SmallscaleEnterpriseAnnexIVActivity.subtract(number2, number3) < 1.0 && SmallscaleEnterpriseAnnexIVActivity.subtract(number2, number3) > -1.0) {
                        String doubleGDJX1 = df2.format(SmallscaleEnterpriseAnnexIVActivity.subtract(number2, number3));
                        this.activity.amountField105.setText(doubleGDJX1);
                    } else {
                        String doubleGDJX1 = df.format(SmallscaleEnterpriseAnnexIVActivity.subtract(number2, number3));
                        this.activity.amountField105.setText(doubleGDJX1);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
