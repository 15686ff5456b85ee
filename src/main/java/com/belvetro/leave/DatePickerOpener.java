package com.belvetro.leave;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Opens a month picker on click; each click builds a new dialog and new listeners, so state in
 * DateSetListener2 starts fresh each time.
 */
class DatePickerOpener implements View.OnClickListener {

  final QingXiuJiaShenHe_YiShenHeActivity activity;

  DatePickerOpener(QingXiuJiaShenHe_YiShenHeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A cancel of an earlier dialog that got no onDateSet must not blank this dialog's date.
    activity.clearFlag = 0;
    activity.datePickerDialog = new TitledDatePickerDialog2(activity, activity.getActivity(),
        new DateSetListener2(this), activity.calendar.get(Calendar.YEAR),
        activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
    // The negative button clears the date instead of only closing the dialog.
    activity.datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
        new ClearDateListener3(this));
    activity.datePickerDialog.show();
    // The picker is found only after show(), because the dialog's views are not built until then.
    DatePicker datePicker = activity.findDatePicker((ViewGroup) activity.datePickerDialog.getWindow().getDecorView());
    if (datePicker != null) {
      // Which child path is hidden depends on the SDK version; from 11 to 14 inclusive no column
      // is hidden.
      int sdkVersion = QingXiuJiaShenHe_YiShenHeActivity.getSdkVersion();
      // 隐藏“日”的选择框，布局层级随系统版本不同
      if (sdkVersion < Build.VERSION_CODES.HONEYCOMB) {
        ((ViewGroup) datePicker.getChildAt(0)).getChildAt(2)
            .setVisibility(View.GONE);
      } else if (sdkVersion > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2)
            .setVisibility(View.GONE);
      }
    }
  }
}
