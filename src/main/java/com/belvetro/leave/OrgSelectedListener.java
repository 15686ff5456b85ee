/*
 * Selection listener for the leave-type spinner: it copies the "dm" code of the picked
 * leaveTypeList row into leaveTypeCode, then requests the leave days and the approvers for that
 * code, passing currentHasFggx with the approver request. Clearing the selection only resets
 * leaveTypeCode to row 0, with no load.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

class OrgSelectedListener
  implements AdapterView.OnItemSelectedListener
{
  final OrgListCallback parent;

  OrgSelectedListener(OrgListCallback callback)
  {
    this.parent = callback;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
  {
    this.parent.activity.leaveTypeCode = this.parent.activity.leaveTypeList.get(position).get("dm").toString();
    this.parent.activity.loadLeaveDays(this.parent.activity.leaveTypeCode);
    this.parent.activity.loadApprovers(this.parent.activity.leaveTypeCode, this.parent.activity.currentHasFggx);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView)
  {
    this.parent.activity.leaveTypeCode = this.parent.activity.leaveTypeList.get(0).get("dm").toString();
  }
}
