/*
 * Opens Activity_Service_List with the start time, end time and taxpayer id typed on
 * Activity_Service, passed as the starttimeStr, endtimeStr and nsrsbhStr extras.
 */
package com.belvetro;

import android.content.Intent;
import android.view.View;

import com.belvetro.service.Activity_Service_List;

class ServiceQueryListener implements View.OnClickListener
{
    final Activity_Service activity;
    
    ServiceQueryListener(Activity_Service s)
    {
        activity = s;
    }

    public void onClick(View v)
    {
        String startTimeStr = null;
        
        String endTimeStr = null;
        
        String nsrsbhStr = null;
        
        // Each empty field is sent as an empty string, not null, so the list screen always
        // receives all three extras.
        if(activity.startTimeEdit.getText().length() != 0)
        {
            startTimeStr = activity.startTimeEdit.getText().toString();
        } else
        {
            startTimeStr = "";
        }
        if(activity.endTimeEdit.getText().length() != 0)
        {
            endTimeStr = activity.endTimeEdit.getText().toString();
        } else
        {
            endTimeStr = "";
        }
        if(activity.taxIdEdit.getText().length() != 0)
        {
            nsrsbhStr = activity.taxIdEdit.getText().toString();
        } else
        {
            nsrsbhStr = "";
        }
        Intent intent = new Intent();
        intent.putExtra("starttimeStr", startTimeStr);
        intent.putExtra("endtimeStr", endTimeStr);
        intent.putExtra("nsrsbhStr", nsrsbhStr);
        intent.setClass(activity.context, Activity_Service_List.class);
        activity.startActivity(intent);
    }
}
