/*
 * Resets the invoice query screen: it shows the input panel, hides the result panel, empties the
 * three input fields and draws a new captcha image.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.CaptchaGenerator;

class ClearFormListener implements View.OnClickListener
{
    final Activity_fpcx_comefrom activity;

    ClearFormListener(Activity_fpcx_comefrom owner)
    {
        activity = owner;
    }

    public void onClick(View v)
    {
        activity.inputPanel.setVisibility(View.VISIBLE);
        activity.resultPanel.setVisibility(View.GONE);
        activity.codeEdit.setText("");
        activity.numberEdit.setText("");
        activity.thirdEdit.setText("");
        // A fresh bitmap from the shared CaptchaGenerator replaces the old image, so the cleared
        // form starts with a new captcha.
        activity.captchaImage.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
    }
}
