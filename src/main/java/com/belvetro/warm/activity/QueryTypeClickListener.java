/*
 * Turns a tap on the query-type table into a list screen. It reads the trimmed taxpayer id and
 * name, then starts DjxxListActivity for row 0 or ZdsyqyrkcxListActivity for row 1, passing both
 * values as nsrsbhStr and nsrmcStr extras.
 */
package com.belvetro.warm.activity;

import android.content.Intent;
import android.widget.Toast;

class QueryTypeClickListener implements br.com.dina.ui.widget.UITableView.ClickListener
{

	final DhnsrxxcxsrhjqkcxActivity activity;

	QueryTypeClickListener(DhnsrxxcxsrhjqkcxActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(int index)
	{
		Intent intent = new Intent();
		String nsrsbh = activity.taxpayerIdInput.getText().toString().trim();
		String nsrmc = activity.taxpayerNameInput.getText().toString().trim();
		// At least one field must contain text. If both are empty, only a toast is shown and no
		// screen opens.
		if (activity.taxpayerIdInput.getText().length() == 0 && activity.taxpayerNameInput.getText().length() == 0)
		{
			Toast.makeText(activity, "请输入任意查询条件！", Toast.LENGTH_SHORT).show();
		} else
		{
			switch (index)
			{
			case 0:
				// 纳税人登记信息查询
				intent.putExtra("nsrsbhStr", nsrsbh);
				intent.putExtra("nsrmcStr", nsrmc);
				intent.setClass(activity.context, DjxxListActivity.class);
				activity.startActivity(intent);
				break;
			case 1:
				// 重点税源企业入库查询
				intent.putExtra("nsrsbhStr", nsrsbh);
				intent.putExtra("nsrmcStr", nsrmc);
				intent.setClass(activity.context, ZdsyqyrkcxListActivity.class);
				activity.startActivity(intent);
				break;
			// Any index other than 0 or 1 opens nothing.
			default:
				break;
			}
		}

	}

}
