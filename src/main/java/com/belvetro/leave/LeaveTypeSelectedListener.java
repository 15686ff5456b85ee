package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class LeaveTypeSelectedListener implements AdapterView.OnItemSelectedListener
{
    final AddQingJiaActivity activity;

    LeaveTypeSelectedListener( AddQingJiaActivity paramAddQingJiaActivity)
    {
      this.activity = paramAddQingJiaActivity;
    }

    public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
    {
      // approverNames must be index-aligned with the spinner items, or get() throws on a
      // shorter list.
      this.activity.firstNextUserId = ((String)this.activity.approverNames.get(paramInt));
    }

    public void onNothingSelected(AdapterView<?> paramAdapterView)
    {
    }
  }
