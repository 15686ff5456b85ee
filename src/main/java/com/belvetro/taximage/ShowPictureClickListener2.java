/*
 * Opens the full picture viewer for a tapped review row image, or shows an unsupported-video alert
 * for other types. Unlike the query result listener, the intent carries the row's own SCZT status,
 * and path is either a local thumbnail file URI or the unencoded server path, as built by the
 * adapter.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

class ShowPictureClickListener2 implements android.view.View.OnClickListener
{
	 ShowPictureClickListener2(RwshPicturesAdapter adapter, String yxlx, String sjly, String status, String path)
	 {
	   this.adapter = adapter;
	   this.yxlx = yxlx;
	   this.sjly = sjly;
	   this.status = status;
	   this.path = path;
	 }

	 public void onClick(View view)
	 {
		  Intent intent = new Intent();
		  if (yxlx.equals("1")) {
		    intent.putExtra("sjly", sjly);
		    intent.putExtra("fromtype", "rwsh_pic");
		    intent.putExtra("sczt", status);
		    intent.putExtra("path", path);
		    intent.setClass(adapter.activity.context, TaxImage_ShowPictrue.class);
		    adapter.activity.startActivity(intent); } else {
		    adapter.activity.showbuttonAlert("本版本暂不支持视频播放功能！", new ShowVideoUnsupportedDismissListener(this), null);
		  }
	 }

	 final RwshPicturesAdapter adapter;
	 private final String yxlx;
	 private final String sjly;
	 private final String status;
	 private final String path;


}
