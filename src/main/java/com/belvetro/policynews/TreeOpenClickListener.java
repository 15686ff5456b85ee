/*
 * On click, swaps a new TreeActivity fragment into the fl_content container under the tag
 * "BsznActivity1" and applies the slide transition. It then shows activity.layout and hides
 * activity.chaxunlayout.
 */
package com.belvetro.policynews;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.welrozo.R;

class TreeOpenClickListener implements View.OnClickListener
{
    final BsznActivity1 activity;
    
    TreeOpenClickListener(BsznActivity1 activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v)
    {
        LayoutInflater inflater = LayoutInflater.from(activity.mContext);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        TreeActivity mContent = new TreeActivity();
        transaction.replace(R.id.fl_content, mContent, "BsznActivity1");
        // commit only schedules the replacement on the main thread; it has not been applied when
        // the lines below run.
        transaction.commit();
        activity.overridePendingTransition(R.anim.in_from_right,
                R.anim.out_to_left);
        activity.layout.setVisibility(View.VISIBLE);
        activity.chaxunlayout.setVisibility(View.GONE);
    }
}
