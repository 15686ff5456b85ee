/*
 * Keeps the score field in step with the chosen level. Positions 0 to 3 fill the score input with
 * the band's top value and show the band as text; for example, position 2 sets 79 and "79-60".
 * Each preset lies inside the band that PjSubmitClickListener checks. Other positions change
 * nothing.
 */
package com.belvetro.leave;

import android.view.View;
import android.widget.AdapterView;

/*
 * 选择评鉴等级的事件响应代码：
 */
class ScoreLevelSelectedListener implements AdapterView.OnItemSelectedListener
{
	final  PjActivity activity;

	ScoreLevelSelectedListener(PjActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id)
	{

		if (position == 0)
		{
			activity.scoreInput.setText("100");
			activity.scoreView.setText("100-90");
		}
		else if (position == 1)
		{
			activity.scoreInput.setText("89");
			activity.scoreView.setText("89-80");
		}
		else if (position == 2)
		{
			activity.scoreInput.setText("79");
			activity.scoreView.setText("79-60");
		}
		else if(position==3)
		{
			activity.scoreInput.setText("59");
			activity.scoreView.setText("59-0");
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0)
	{

	}

}
