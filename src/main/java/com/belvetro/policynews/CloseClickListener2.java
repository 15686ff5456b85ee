/*
 * Closes the BsznActivity1 it was built with when clicked, calling finish with no transition
 * override.
 */
package com.belvetro.policynews;

import android.view.View;

class CloseClickListener2 implements View.OnClickListener
{
    final BsznActivity1 activity;
    
    CloseClickListener2(BsznActivity1 activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
