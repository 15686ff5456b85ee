/*
 * Closes the Bszn_List_Fragment screen on click and applies the in_from_right/out_to_left
 * transition, which overridePendingTransition affects only when called right after finish.
 */
package com.belvetro.policynews;

import android.view.View;

import com.welrozo.R;

class BackClickListener implements View.OnClickListener
{
    final Bszn_List_Fragment fragment;
    
    BackClickListener(Bszn_List_Fragment fragment)
    {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v)
    {    
        fragment.finish();
        fragment.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
    }
}
