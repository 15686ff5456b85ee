/*
 * Dismiss button for the alert that SearchClickListener shows when the invoice code is shorter
 * than 12 characters; it only closes that alert.
 */
package com.belvetro;

import android.view.View;

class CaptchaEmptyDismissListener implements View.OnClickListener
{
    final SearchClickListener parent;

    CaptchaEmptyDismissListener(SearchClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
