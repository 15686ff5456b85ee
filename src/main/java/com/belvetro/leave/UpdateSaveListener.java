package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

/**
 * Checks that both dates are set, then submits the edit through leaveUpdate with "2" as the final
 * argument.
 */
class UpdateSaveListener
  implements View.OnClickListener
{
  final QingJiaActivity_Update activity;

  UpdateSaveListener(QingJiaActivity_Update paramQingJiaActivity_Update)
  {
    this.activity = paramQingJiaActivity_Update;
  }

  @Override
  public void onClick(View paramView)
  {
    String str1 = this.activity.right1.getText().toString();
    String str2 = this.activity.right2.getText().toString();
    String str3 = this.activity.right3.getText().toString();
    // list2 needs an entry at the spinner's current position, or get throws.
    String str4 = (String)this.activity.list2.get(this.activity.spinner4.getSelectedItemPosition());
    String str5 = this.activity.time2.getText().toString();
    String str6 = this.activity.time1.getText().toString();
    String str7 = "AM";
    String str8 = "AM";
    if (this.activity.leftSpinner2.getSelectedItemPosition() == 1)
      str7 = "PM";
    if (this.activity.leftSpinner3.getSelectedItemPosition() == 1)
      str8 = "PM";
    // The dates are not trimmed here, so a date made only of spaces passes this check.
    if ("".equals(str1))
      Toast.makeText(this.activity.context, "请选择开始日期！", 0).show();
    else if ("".equals(str2))
      Toast.makeText(this.activity.context, "请选择结束日期！", 0).show();
    else
      this.activity.leaveUpdate(this.activity.qxjglId, str6, this.activity.leaveType, str5, str1, str7, str2, str8, str4, str3, this.activity.hasFggx, "2");
  }
}
