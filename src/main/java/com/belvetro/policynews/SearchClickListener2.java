/*
 * Two-step search button for BsznActivity1 that uses the edit field's visibility as its state. A
 * click while the field is hidden reveals it, swaps the chaxun background and hides the title. A
 * click while it is shown starts BSZN_list_chaxun with the typed text as the "key" extra and makes
 * activity.layout visible.
 */
package com.belvetro.policynews;

import android.content.Intent;
import android.view.View;

import com.welrozo.R;

class SearchClickListener2 implements View.OnClickListener
{
    final BsznActivity1 activity;
    
    SearchClickListener2(BsznActivity1 activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        if (activity.edit.getVisibility() != View.VISIBLE)
        {
            activity.edit.setVisibility(View.VISIBLE);
            activity.chaxun.setBackgroundResource(R.drawable.youcejiantou);
            activity.top_title_text.setVisibility(View.GONE);
        } else
        {
            Intent intent = new Intent();
            BSZN_list_chaxun chaxunActivity = new BSZN_list_chaxun();
            intent.putExtra("key", activity.edit.getText().toString());
            intent.setClass(activity.mContext, BSZN_list_chaxun.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.in_from_right,
                    R.anim.out_to_left);
            activity.layout.setVisibility(View.VISIBLE);
        }
    }
}
