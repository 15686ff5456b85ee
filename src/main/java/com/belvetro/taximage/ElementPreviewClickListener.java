/*
 * Opens a row's media when its preview is tapped, choosing the viewer by YXLX and upload status
 * from the values ElementListAdapter captured for that row.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;

class ElementPreviewClickListener implements View.OnClickListener {

	private final String yxlx;
	private final String sjly;
	private final String pic;
	private final String status;
	private final int position;
	private final String path;
	private final String name;
	final ElementListAdapter adapter;
	
	ElementPreviewClickListener(ElementListAdapter elementListAdapter,String yxlx,String sjly,String sczt,String pic,String path,String name,int position) {
		this.adapter = elementListAdapter;
		this.yxlx = yxlx;
		this.sjly = sjly;
		this.status = sczt;
		this.pic = pic;
		this.path = path;
		this.name = name;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if(yxlx.equals("1")){
			Intent intent =  new Intent();
			intent.putExtra("sjly", sjly);
			intent.putExtra("fromtype", "element");
			intent.putExtra("sczt", status);
			intent.putExtra("path", pic);
			intent.setClass(adapter.elementList,TaxImage_ShowPictrue.class);
			adapter.elementList.startActivity(intent);
		}else{
			// 本地视频直接用系统播放器打开，其余通过网页播放
			if (status.equals("20") || status.equals("24")) {
				// PATH and FILE_NAME are joined and handed to an ACTION_VIEW intent typed
				// video/mp4.
				Uri uri = Uri.parse(path + name);				
				Intent intent=new Intent();     
				intent.setAction(Intent.ACTION_VIEW);     
				intent.setDataAndType(uri,"video/mp4");     
				adapter.elementList.startActivity(intent);     
			} else {
				Intent intent = new Intent();
				// Reads PATH again from selectedIds at the captured position, so the list must not
				// have shifted since the row was drawn. The URL embeds the encoded path and the
				// screen width and height, as in .../w720/h1280.
				intent.putExtra("PATH", AppConfig.imageServerPath + "Video/view/" + Base64Helper.encode(ResponseParser.getFieldValue("PATH",adapter.elementList.selectedIds.get(position))) + "/w" + AppConfig.screenWidth + "/h" + AppConfig.screenHeight);
				intent.setClass(adapter.elementList.context, HoWebViewActivityForVideo.class);
				adapter.elementList.startActivity(intent);
			}
		}
		
	}

}
