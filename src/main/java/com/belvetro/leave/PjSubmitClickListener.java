/*
 * Validates the evaluation form before submission, then asks for confirmation. The score must
 * parse as an integer and fall in the band of the selected level, and the comment must be at most
 * 250 characters long. Only then does a dialog summarise name, level and score. Its confirm button
 * hands off to ConfirmSubmitClickListener, which submits, and its cancel button to
 * CancelSubmitClickListener.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.Toast;

import com.belvetro.utils.NormalDialogBuilder;

class PjSubmitClickListener implements View.OnClickListener 
{
	final PjActivity activity; 
	PjSubmitClickListener(PjActivity PjActivity) {
		this.activity=PjActivity;
	}

	@Override
	public void onClick(View v)
	{

		String pinjianDengCi = "";
		
		int score;
		try {
			// Blank or non-numeric input such as "" or "9a" fails parsing and stops here with the
			// range toast.
			score =Integer.parseInt(activity.scoreInput.getText().toString()); 
		} catch (NumberFormatException e) {
			Toast.makeText(activity, "请填写范围内分值！",
					Toast.LENGTH_SHORT).show();
			return;
		}

		boolean validScore = true;
		// 根据分值输入框,判断等次是否在范围之内
		if (activity.levelSpinner.getSelectedItemPosition() == 0)
		{
			if (score < 90 || score > 100)
			{
				validScore = false;
			}
			else
			{
				pinjianDengCi = "好";
			}
		}
		else if (activity.levelSpinner.getSelectedItemPosition() == 1)
		{
			if (score < 80 || score > 89)
			{
				validScore = false;
			}
			else
			{
				pinjianDengCi = "较好";
			}
		}else if(activity. levelSpinner.getSelectedItemPosition()==2)
		{
			if (score < 60 || score > 79)
			{
				validScore = false;
			}
			else
			{
				pinjianDengCi = "一般";
			}
			
		}
		else if(activity. levelSpinner.getSelectedItemPosition()==3)
		{
			if (score < 0|| score > 59)
			{
				validScore = false;
			}
			else
			{
				pinjianDengCi = "差";
			}
			
		}
		else
		{
			validScore = false;
		}

		if (validScore == false)
		{
			Toast.makeText(activity, "请填写范围内分值！",
					Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Only more than 250 is rejected, so exactly 250 passes.
			if (activity.commentInput.length() > 250)
			{
				Toast.makeText(activity, "日志内容不能大于250字！",
						Toast.LENGTH_SHORT).show();
			}
			else
			{
				// With level 0 and score 95, the message names 好 as the level and 95分 as the
				// score.
				String message = "被评鉴人姓名：" + activity.evaluateeName
						+ " <BR>您输入的评鉴等级为 ：" + pinjianDengCi
						+ "<BR>您输入的分值为： " + score
						+ "分 <BR><B> 注意：评鉴结果提交后将无法修改！如果提交点击“确定”，否则点击“取消”。</B>";

				NormalDialogBuilder dialog1 = new NormalDialogBuilder(
						activity);
				dialog1.setMessage(message); 
				dialog1.setTitle("温馨提示");
				dialog1.setPositiveButton("确定",
						new ConfirmSubmitClickListener(this));
				dialog1.setNegativeButton("取消",
						new CancelSubmitClickListener(this));
				// Nothing is sent by this click itself. Submission happens only from the dialog's
				// confirm button.
				dialog1.create().show();
			}
		}
	}

}
