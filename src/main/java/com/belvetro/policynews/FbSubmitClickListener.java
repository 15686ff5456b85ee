/*
 * Guards course submission: on a click, validateInput checks the form, and submitCourse on the
 * shared activity runs only if every check passes. Missing required fields are reported through an
 * alert that can only be dismissed, while date, time and seat-count problems are reported through
 * short toasts.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.Toast;

/**
 * 
 * Description 开课信息提交按钮监听器
 */
class FbSubmitClickListener implements View.OnClickListener {

	final Nsrxt_Fb_Activity activity;

	FbSubmitClickListener(Nsrxt_Fb_Activity nsrxt_fb_activity) {
		super();
		activity = nsrxt_fb_activity;
	}

	/*
	 * 数据有效性验证
	 * 课程名称，课程日期，课程时间，结束时间，报名截止时间 ，组织单位，课程地点，授课老师，主讲内容，参加人数
	 */
	private boolean validateInput() {
		// Only the final else sets this, so showing any message means false is returned.
		boolean flag = false;
		// Checks run top to bottom and stop at the first failure. The nine required fields, from
		// courseNameEdit to courseDetailEdit, fail only when their text has length zero, so spaces
		// alone pass. Then, when isEndAfterStart(entered date, today) is true, the date is
		// rejected; today is built as year-(month+1)-day, so month 2 gives "-3-". The time toast
		// needs both isEndAfterStart(today, entered date) and isTimeRangeValid(start time, now) to
		// be false; now is unpadded, so 9:05 becomes "9:5". Last, seatCountEdit fails only when it
		// is empty.
		if (activity.courseNameEdit.getText().toString().trim() == null
				|| activity.courseNameEdit.getText().toString().length() == 0
				|| activity.courseNameEdit.getText().toString().equals(""))
			activity.showbuttonAlert("课程名称不能为空!",
					new FbCourseNameAlertListener(this), null);
		else if (activity.courseDateEdit.getText().toString().trim() == null
				|| activity.courseDateEdit.getText().toString().length() == 0
				|| activity.courseDateEdit.getText().toString().equals(""))
			activity.showbuttonAlert("授课日期不能为空!",
					new FbCourseDateAlertListener(this), null);
		else if (activity.startTimeEdit.getText().toString().trim() == null
				|| activity.startTimeEdit.getText().toString().length() == 0
				|| activity.startTimeEdit.getText().toString().equals(""))
			activity.showbuttonAlert("授课时间不能为空!",
					new FbCourseTimeAlertListener(this), null);
		else if (activity.endTimeEdit.getText().toString().trim() == null
				|| activity.endTimeEdit.getText().toString().length() == 0
				|| activity.endTimeEdit.getText().toString().equals(""))
			activity.showbuttonAlert("结束时间不能为空!",
					new FbEndTimeAlertListener(this), null);
		else if (activity.deadlineEdit.getText().toString().trim() == null
				|| activity.deadlineEdit.getText().toString().length() == 0
				|| activity.deadlineEdit.getText().toString().equals(""))
			activity.showbuttonAlert("报名截止时间不能为空!",
					new FbSignupDeadlineAlertListener(this), null);
		else if (activity.organizeUnitEdit.getText().toString().trim() == null
				|| activity.organizeUnitEdit.getText().toString().length() == 0
				|| activity.organizeUnitEdit.getText().toString().equals(""))
			activity.showbuttonAlert("组织单位不能为空!",
					new FbOrganizerAlertListener(this), null);
		else if (activity.coursePlaceEdit.getText().toString().trim() == null
				|| activity.coursePlaceEdit.getText().toString().length() == 0
				|| activity.coursePlaceEdit.getText().toString().equals(""))
			activity.showbuttonAlert("授课地点不能为空!",
					new FbLocationAlertListener(this), null);
		else if (activity.courseTeacherEdit.getText().toString().trim() == null
				|| activity.courseTeacherEdit.getText().toString().length() == 0
				|| activity.courseTeacherEdit.getText().toString().equals(""))
			activity.showbuttonAlert("授课老师不能为空!",
					new FbTeacherAlertListener(this), null);
		else if (activity.courseDetailEdit.getText().toString().trim() == null
				|| activity.courseDetailEdit.getText().toString().length() == 0
				|| activity.courseDetailEdit.getText().toString().equals(""))
			activity.showbuttonAlert("主讲内容不能为空!",
					new FbContentAlertListener(this), null);
		else if (activity.isEndAfterStart(activity.courseDateEdit.getText().toString(),(activity.year)+"-"+(activity.month+1)+"-"+(activity.day)))
			Toast.makeText(activity, "授课日期必须大于当前日期！", Toast.LENGTH_SHORT).show();
		//判断授课时间是否小于当前时间
		else if (!activity.isEndAfterStart((activity.year)+"-"+(activity.month+1)+"-"+(activity.day),activity.courseDateEdit.getText().toString())
				&& !activity.isTimeRangeValid(activity.startTimeEdit.getText().toString(), activity.hour+":"+activity.minute))
			Toast.makeText(activity, "授课时间必须大于当前时间！", Toast.LENGTH_SHORT).show();
		else if (activity.seatCountEdit.length() <= 0)
			Toast.makeText(activity, "参加人数不能为空！", Toast.LENGTH_SHORT).show();
		else
			flag = true;

		return flag;
	}

	@Override
	public void onClick(View view) {
		// Validation and its single message come first, so submitCourse is never called for a form
		// that fails a check.
		if (validateInput())
			activity.submitCourse();
	}
}
