/*
 * Computes a tax figure from the Dkzzszyfpsejs amount field and shows it in a dialog. A click
 * rejects an empty field, parses the text as a float, divides by 1.03, multiplies by 0.03, and
 * formats the result with up to four decimals. The result appears in a NormalDialogBuilder dialog
 * that DkzzDismissDialogListener closes.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.Toast;

import com.belvetro.utils.NormalDialogBuilder;

import java.text.DecimalFormat;

class DkzzCalcClickListener implements View.OnClickListener {
    final Dkzzszyfpsejs activity;

    DkzzCalcClickListener(Dkzzszyfpsejs dkzzszyfpsejs) {
        activity = dkzzszyfpsejs;
    }

    public void onClick(View v) {

        if (activity.amountInput.getText().toString() == null
                || activity.amountInput.getText().toString().length() == 0) {
            // An empty field shows a toast and ends the click.
            Toast.makeText(activity, "金额不能为空！",
                    Toast.LENGTH_SHORT).show();
        }
        else {


            float f;
            try {
                // For example, 206 gives 206 / 1.03 = 200, and 200 * 0.03 = 6.
                f = (float) (Float.parseFloat(activity.amountInput
                        .getText().toString()) / 1.03);
            } catch (NumberFormatException e) {
                Toast.makeText(activity, "金额格式不正确！",
                        Toast.LENGTH_SHORT).show();
                return;
            }


            // Trailing zeros are dropped, so whole results show with no decimal point.
            String m = new DecimalFormat("#.####").format(f
                    * 0.03);

            NormalDialogBuilder ndb = new NormalDialogBuilder(activity);
            ndb.setMessage("您最终要缴纳的税额为 ：\n\t\t\t\t\t\t" + m
                    + "元");
            ndb.setTitle("温馨提示");
            ndb.setPositiveButton("确定", new DkzzDismissDialogListener(this));
            ndb.create().show();
        }

    }
}
