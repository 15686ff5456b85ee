/*
 * Dismiss button for the alert that SearchClickListener shows when the captcha field is empty;
 * clicking it only closes that alert.
 */
package com.belvetro;

import android.view.View;

class CaptchaRequiredDismissListener implements View.OnClickListener
{
    final SearchClickListener parent;

    CaptchaRequiredDismissListener(SearchClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
