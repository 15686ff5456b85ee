/*
 * Runs on the thread of its looper and reacts to the result of a delete for ShowPicActivity. Codes
 * 0 and 3 reset imageFile to AppConfig.filePath and remove the saved image and its thumbnail from
 * local storage. Code 1 shows a failure toast, and any other code does nothing.
 */
package com.belvetro.taximage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.selvotix.utils.AppConfig;
import com.selvotix.utils.StorageUtils;

import java.io.File;

class ShowPicDeleteHandler extends Handler{
    final ShowPicActivity activity;

    ShowPicDeleteHandler(ShowPicActivity activity){
        this.activity = activity;
    }

    @Override
	public void handleMessage(Message msg) {
		// Both paths are built from the current imageFile before the switch reassigns it, so the
		// files deleted are named after the old image. With savePath "/s/", thumbPath "/t/" and
		// the name "a.jpg", this gives "/s/a.jpg" and "/t/a.png".
		String saveFullPath = activity.savePath + activity.imageFile.getName();
		// replace changes every ".jpg" in the name, not just the extension.
		String thumbFullPath = activity.thumbPath + activity.imageFile.getName().replace(".jpg", ".png");
		switch(msg.what){
		case 0:
			activity.imageFile = new File(AppConfig.filePath);
			StorageUtils.deleteFile(saveFullPath);
			StorageUtils.deleteFile(thumbFullPath);
			break;
		case 1:
			Toast.makeText(activity, "删除失败，请检查网络，稍后再试！", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			activity.imageFile = new File(AppConfig.filePath);
			StorageUtils.deleteFile(saveFullPath);
			StorageUtils.deleteFile(thumbFullPath);
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
