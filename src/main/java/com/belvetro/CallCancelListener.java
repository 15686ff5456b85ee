/*
 * Cancel button for the dialog that ToolItemClickListener opens; it only closes the alert on the
 * Activity_Tool that listener holds.
 */
package com.belvetro;

import android.view.View;

class CallCancelListener implements View.OnClickListener
{
    final ToolItemClickListener parent;
    
    CallCancelListener(ToolItemClickListener owner)
    {
        parent = owner;
    }

    public void onClick(View v)
    {
        parent.activity.canclebuttonAlert();
    }
}
