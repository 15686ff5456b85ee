/*
 * Gives touch feedback on ShowPicActivity buttons by dimming the view on press and restoring it on
 * release. On release it dispatches to intePlace unless an upload is running; any exception closes
 * the activity.
 */
package com.belvetro.taximage;

import android.view.MotionEvent;
import android.view.View;

class ShowPicTouchListener implements View.OnTouchListener {
    final ShowPicActivity activity;

    ShowPicTouchListener(ShowPicActivity activity){
        this.activity = activity;
    }

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		try{
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Alpha runs from 0 to 255, so 50 is about one fifth opaque. A view with no
				// background throws here and the activity finishes.
				v.getBackground().setAlpha(50);
				break;
			case MotionEvent.ACTION_UP:
				v.getBackground().setAlpha(255);
				// The uploading guard blocks a second action while a request is pending. The
				// insert and update callbacks clear it.
				if(!activity.uploading) activity.intePlace(v);
				break;
			}
		}catch(Exception e){
			activity.finish();
		}
		// Returning true consumes every event, so the view's own click handling never sees them.
		return true;
	}
}
