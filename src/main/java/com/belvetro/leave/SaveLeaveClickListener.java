/*
 * Saves an approval decision from QingJiaShenHeDetailActivity1 along one of three paths chosen by
 * pendingValue and flowStatus. A rejection ("不同意") asks for confirmation before submitting with
 * flag "1". Otherwise the start and end dates must first pass compareDates. After that, a
 * flowStatus of "0" opens QxjSHRy_Activity for a result, with the form in the extras, and any
 * other flowStatus submits directly with flag "0".
 */
package com.belvetro.leave;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.selvotix.utils.ResponseParser;
import com.belvetro.utils.NormalDialogBuilder;
import com.welrozo.R;

class SaveLeaveClickListener implements View.OnClickListener {
	final QingJiaShenHeDetailActivity1 activity;

	SaveLeaveClickListener(QingJiaShenHeDetailActivity1 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		String id = ResponseParser.getValue("qxjglId", activity.content); // id
		String remark = activity.et_yj.getText().toString(); // 备注

		if (activity.pendingValue.equals("不同意")) {// 不同意
			// flowStatus becomes "1" before the dialog opens, so it stays "1" even if the user
			// cancels.
			activity.flowStatus = "1";

			// Without a qxjglId the dialog is skipped and a toast asks the user to contact the
			// administrator.
			if (id != null && id.length() > 0) {
				NormalDialogBuilder normalDialog = new NormalDialogBuilder(
						activity);
				normalDialog.setMessage("您确定审核驳回这条请休假记录？");
				normalDialog.setTitle("温馨提示");
				normalDialog.setPositiveButton("确定",
						new ConfirmDialogClickListener(this, id, remark));
				normalDialog.setNegativeButton("取消",
						new CancelDialogClickListener(this));
				normalDialog.create().show();
			} else {
				Toast.makeText(activity.context,
						"数据未正确获取，请联系管理员！",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			// A null flowStatus falls through to the direct-submit branch below.
			if (activity.flowStatus != null
					&& activity.flowStatus
							.equals("0")) {
				int compare = activity.compareDates(activity.stateTextView.getText()
						.toString(), activity.endTextView.getText()
						.toString());
				// A negative compareDates result means the start date is after the end date.
				if (compare < 0) {
					Toast.makeText(activity.context, "开始时间不能大于结束时间！",
							Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent();
					intent.putExtra("content", activity.content);
					intent.putExtra("state", activity.stateTextView.getText()
							.toString());
					intent.putExtra("end", activity.endTextView.getText()
							.toString());
					intent.putExtra("tianshu", activity.etFlsw.getText()
							.toString());
					intent.putExtra("yj", activity.et_yj.getText()
							.toString());

					// Position 0 gives "AM" and any other position gives "PM", including no
					// selection; the query listeners instead give "PM" only for position 1.
					String value = "AM";
					if (activity.spTime3.getSelectedItemPosition() == 0) {
						value = "AM";
					} else {
						value = "PM";
					}
					intent.putExtra("qxjksrqbz", value);

					value = "AM";
					if (activity.spTime4.getSelectedItemPosition() == 0) {
						value = "AM";
					} else {
						value = "PM";
					}
					intent.putExtra("qxjjsrqbz", value);

					String fggxStr = ResponseParser.getValue("hasFggx", activity.content);
					intent.putExtra("hasFggx", fggxStr);
					
					intent.putExtra("lcDm", activity.flowCode);

					intent.setClass(activity, QxjSHRy_Activity.class);
					// Request code 1 marks this launch when the activity receives the result.
					activity.startActivityForResult(intent, 1);
					activity.overridePendingTransition(R.anim.in_from_right,
							R.anim.out_to_left);
				}
			} else {
				int compare = activity.compareDates(activity.stateTextView.getText()
						.toString(), activity.endTextView.getText()
						.toString());
				if (compare < 0) {
					Toast.makeText(activity.context, "开始时间不能大于结束时间！",
							Toast.LENGTH_SHORT).show();
				} else {
					activity.submitApproval(id, remark, "0");
				}
			}
		}
	}

}
