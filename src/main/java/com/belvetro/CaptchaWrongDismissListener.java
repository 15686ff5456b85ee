/*
 * Dismiss button for the alert that SearchClickListener shows when the entered captcha does not
 * match; clicking it only closes the alert and keeps the current image.
 */
package com.belvetro;

import android.view.View;

class CaptchaWrongDismissListener implements View.OnClickListener
{
    final SearchClickListener parent;

    CaptchaWrongDismissListener(SearchClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
