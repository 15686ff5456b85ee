package com.belvetro.leave;

import android.view.View;

class SubmitClickListener6 implements View.OnClickListener{
    final SBXQActivity  activity;
    
    SubmitClickListener6(SBXQActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg0) {    
    	// typeFlag "1" goes to resubmitReturned, any other value to submitReport;
    	// typeFlag must not be null.
    	if(activity.typeFlag.equals("1"))
        {
        	activity.resubmitReturned();
        }
        else
        {
            activity.submitReport();
        }
    }
}
