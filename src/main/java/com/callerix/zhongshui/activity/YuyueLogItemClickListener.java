/*
 * Opens YuyueLogDetailActivity for a tapped log row. The row's fields are copied from the
 * activity's items list into intent extras, each under the same key it has in the map.
 */
package com.callerix.zhongshui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class YuyueLogItemClickListener implements AdapterView.OnItemClickListener
	{
		final YuyueLogActivity activity;

		YuyueLogItemClickListener(YuyueLogActivity activity)
		{
			this.activity = activity;
		}

		@Override
		public void onItemClick(AdapterView<?> adapterview, View view,
				int position, long arg3) {
			Intent i = new Intent(this.activity, YuyueLogDetailActivity.class);
			// The position is used directly as an index into activity.items, so that list must
			// hold the rows in the same order the adapter shows them.
			Map<String, String> map = this.activity.items.get(position);
			i.putExtra("dt_jc", map.get("dt_jc"));
			i.putExtra("yw_mc", map.get("yw_mc"));
			i.putExtra("yyms", map.get("yyms"));
			i.putExtra("yyzt", map.get("yyzt"));
			i.putExtra("czsj", map.get("czsj"));
			i.putExtra("pjdc", map.get("pjdc"));
			i.putExtra("pjyj", map.get("pjyj"));
			i.putExtra("pjsj", map.get("pjsj"));
			i.putExtra("yyry", map.get("yyry"));
			i.putExtra("nsrmc", map.get("nsrmc"));
			i.putExtra("yyhm", map.get("yyhm"));
			i.putExtra("qxsj", map.get("qxsj"));
			i.putExtra("qxyy", map.get("qxyy"));
			i.putExtra("yysj_nyr", map.get("yysj_nyr"));
			// The start and end times are joined into one extra under yysj_q, so "09:00" and
			// "10:00" become "09:00 - 10:00". A missing key becomes the text "null" through string
			// concatenation.
			i.putExtra("yysj_q", map.get("yysj_q") + " - "
					+ map.get("yysj_z"));
			activity.startActivity(i);
		}


}
