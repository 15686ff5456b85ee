/*
 * Positive-button handler for the submit confirmation. It closes the dialog, then asks the owning
 * listener's evaluation screen to submit the evaluation.
 */
package com.belvetro.leave;

import android.content.DialogInterface;

class ConfirmSubmitClickListener implements DialogInterface.OnClickListener
{
	final  PjSubmitClickListener owner;

	ConfirmSubmitClickListener(PjSubmitClickListener owner)
	{
		this.owner=owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
		// 提交评鉴
		owner.activity.submitEvaluation();
	}
}
