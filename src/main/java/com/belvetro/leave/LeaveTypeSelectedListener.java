package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class LeaveTypeSelectedListener implements AdapterView.OnItemSelectedListener
{
    final AddQingJiaActivity activity;

    LeaveTypeSelectedListener( AddQingJiaActivity activity)
    {
      this.activity = activity;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
      // approverIds must be index-aligned with the spinner items, or get() throws on a
      // shorter list.
      this.activity.firstNextUserId = this.activity.approverIds.get(position);
    }

    public void onNothingSelected(AdapterView<?> parent)
    {
    }
  }
