/*
 * Opens the full picture viewer for a tapped query result image, or shows an unsupported-video
 * alert for other types. For pictures, the intent carries the source flag, the fixed origin tag
 * rwsh_pic, a fixed sczt of 21 and the raw TP reference as path.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class ResultItemClickListener implements android.view.View.OnClickListener
{
	 ResultItemClickListener(QueryResultAdapter adapter, String yxlx, String sjly, String tp)
	 {
	    this.adapter = adapter;
	    this.yxlx = yxlx;
	    this.sjly = sjly;
	    this.tp = tp;
	 }

	 public void onClick(View view)
	 {
		 Intent intent = new Intent();
		  if (yxlx.equals("1")) {
		    intent.putExtra("sjly", sjly);
		    intent.putExtra("fromtype", "rwsh_pic");
		    intent.putExtra("sczt", "21");
		    intent.putExtra("path", tp);
		    intent.setClass(adapter.activity.context, TaxImage_ShowPictrue.class);
		    adapter.activity.startActivity(intent); } else {
		    adapter.activity.showbuttonAlert("本版本暂不支持视频播放功能！", new ResultVideoUnsupportedDismissListener(this), null);
		  } 
	 }

	 final QueryResultAdapter adapter;
	 private final String yxlx;
	 private final String sjly;
	 private final String tp;
}
