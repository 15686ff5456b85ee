/*
 * Gives touch feedback on TakePicturesActivity buttons by dimming the view on press and restoring
 * it on release. On release it dispatches to intePlace. Unlike the ShowPic version, it has no
 * upload guard and no exception handling.
 */
package com.belvetro.taximage;

import android.view.MotionEvent;
import android.view.View;

class TakePicturesTouchListener implements View.OnTouchListener {
    final TakePicturesActivity activity;

    TakePicturesTouchListener(TakePicturesActivity activity){
        this.activity = activity;
    }

	//触发事件
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		//按钮点击状态监听
		switch (event.getAction()) {
		//按下去按钮变暗
		case MotionEvent.ACTION_DOWN:
			// Alpha 50 of 255 makes the background about one fifth opaque while the finger is
			// down.
			v.getBackground().setAlpha(50);
			break;
		//弹起按钮变亮
		case MotionEvent.ACTION_UP:
			v.getBackground().setAlpha(255);
			//对不同的控件触发不同的Action方法
			activity.intePlace(v);
			break;
		}
		// Returning true consumes the event, so the view's own click listener never fires; actions
		// run only through intePlace.
		return true;
	}
}
