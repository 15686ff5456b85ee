/*
 * Checks the three form fields, then computes a late fee as amount × overdue days × 0.0005 and
 * shows it in a dialog. The day count is activity.flag, which TaxDateSetListener sets when the end
 * date is picked.
 */
package com.belvetro.policynews;

import android.view.View;
import android.widget.Toast;

import java.text.DecimalFormat;

class CalcClickListener implements View.OnClickListener{
final ZnjzsActivity activity;

CalcClickListener(ZnjzsActivity a){
	this.activity = a;
}

public void onClick(View v) {

	// The fields are checked in turn, and only the first empty one is reported.
	if(activity.startDateView.getText().toString() == null || activity.startDateView.getText().toString().length() == 0){
		Toast.makeText(activity, "税款缴纳期限不能为空！", Toast.LENGTH_SHORT).show();
	}else if(activity.endDateView.getText().toString() == null || activity.endDateView.getText().toString().length() == 0){
		Toast.makeText(activity, "税款缴纳日期不能为空！", Toast.LENGTH_SHORT).show();
	}else if(activity.amountEdit.getText().toString() == null || activity.amountEdit.getText().toString().length() == 0){
		Toast.makeText(activity, "金额不能为空！", Toast.LENGTH_SHORT).show();
	}else{
		
		if(activity.isAfterDate(activity.startDateView.getText().toString(), activity.endDateView.getText().toString())){
			float totalAmount;
			try {
				// Text that is not a number, such as 12a, stops here with a toast, and no dialog
				// is shown.
				totalAmount = Float.parseFloat(activity.amountEdit.getText().toString());
			} catch (NumberFormatException e) {
				Toast.makeText(activity, "金额格式不正确！", Toast.LENGTH_SHORT).show();
				return;
			}
			// Example: amount 200 with flag 3 gives 600; times 0.0005 that is 0.3, formatted as
			// 0.3. The pattern #.#### keeps at most four decimals and drops trailing zeros.
			float totalFee = totalAmount*activity.flag;
			
			double fee = 0.0005;  //滞纳金系数
			
			// 金额格式化
			DecimalFormat dcmFmt = new DecimalFormat("#.####");
			String formatfee = dcmFmt.format(fee*totalFee);
			
			//------------------------提示框
    		com.belvetro.utils.NormalDialogBuilder normalDialog = new com.belvetro.utils.NormalDialogBuilder(activity);
    		normalDialog.setMessage("您的滞纳天数为 ："+activity.flag+"天\n 您应缴纳的滞纳金为：\n "+formatfee+"元");
    		normalDialog.setTitle("温馨提示");
    		normalDialog.setPositiveButton("确定",
    		    new DismissDialogListener(this));
    		// 显示
    		normalDialog.create().show();
			
			
		}else{
			// The end date is cleared so that an invalid pair cannot be used again.
			activity.endDateView.setText("");
			Toast.makeText(activity, "税款缴纳日期必须大于税款缴纳期限！", Toast.LENGTH_SHORT).show();
		}
		
	}


}
}
