/*
 * On click, shows the activity's common dialog first and then calls its saveData.
 */
package com.belvetro.mobile;

import android.view.View;

class SubmitClickListener implements View.OnClickListener
{
	final SmallscaleEnterpriseAnnexIVActivity activity;

	  SubmitClickListener(SmallscaleEnterpriseAnnexIVActivity activity)
	  {
	    this.activity = activity;
	  }

	public void onClick(View v)
	{
	this.activity.showCommonDialog();
	this.activity.saveData();

	}

}
