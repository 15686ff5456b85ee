/*
 * Opens the viewer for one list row. Type "1" opens TaxImage_ShowPictrue with the stored path plus
 * ".png" and the source flag; any other type opens HoWebViewActivityForVideo with a video URL.
 */
package com.belvetro.taximage;

import android.content.Intent;
import android.view.View;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.Base64Helper;
import com.selvotix.utils.ResponseParser;

//查看按钮
class SeeClickListener  implements View.OnClickListener{
	final ImageListAdapter owner;
	private final String type;
	private final String pathName;
	private final String sjly;
	private final int position;

	SeeClickListener(ImageListAdapter ownerArg, String typeArg, String pathNameArg, String sjlyArg, int positionArg){
		owner=ownerArg;
		type=typeArg;
		pathName=pathNameArg;
		sjly=sjlyArg;
		position=positionArg;
	}

	public void onClick(View v) {
		Intent intent = new Intent();
		//数据类型写死为png
		if(type.equals("1")){
			String pathName2=pathName+".png";// 图片后缀为.png
			intent.putExtra("sjly", sjly);
			intent.putExtra("path", pathName2);
			intent.setClass(owner.taskList,TaxImage_ShowPictrue.class);
			owner.taskList.startActivity(intent);
		}else{
			//视频，拼接url
			intent.putExtra("PATH",AppConfig.imageServerPath + "Video/view/" + Base64Helper.encode(ResponseParser.getTagValue("PATH", owner.taskList.items.get(position)))
										+ "/" + "w" + AppConfig.screenWidth + "/" + "h" + AppConfig.screenHeight);
			// The URL above is imageServerPath + "Video/view/" + the Base64 of the row's PATH tag
			// + "/w<width>/h<height>", for example ".../w720/h1280" on a 720 by 1280 screen. PATH
			// is read from taskList.items at click time.
			intent.setClass(owner.taskList.context,HoWebViewActivityForVideo.class);
			owner.taskList.startActivity(intent);
		}
	
	}
}
