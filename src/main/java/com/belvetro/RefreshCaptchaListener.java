/*
 * Replaces the captcha image on the invoice query screen with a new bitmap from the shared
 * CaptchaGenerator, leaving the typed fields untouched.
 */
package com.belvetro;

import android.view.View;

import com.selvotix.utils.CaptchaGenerator;

class RefreshCaptchaListener implements View.OnClickListener
{
    final Activity_fpcx_comefrom activity;
    
    RefreshCaptchaListener(Activity_fpcx_comefrom i)
    {
        activity = i;
    }

    public void onClick(View v)
    {
        activity.captchaImage.setImageBitmap(CaptchaGenerator.getInstance().createBitmap());
    }
}
