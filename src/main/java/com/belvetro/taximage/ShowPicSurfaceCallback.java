/*
 * Ties ShowPicActivity's drawing to the surface lifecycle: it draws once the surface exists and
 * clears fitToScreen when the surface is torn down.
 */
package com.belvetro.taximage;

import android.view.SurfaceHolder;

class ShowPicSurfaceCallback implements SurfaceHolder.Callback {
    final ShowPicActivity activity;

    ShowPicSurfaceCallback(ShowPicActivity activity){
        this.activity = activity;
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Drawing waits for this point because a SurfaceHolder has no usable surface before
		// surfaceCreated.
		activity.drawImage();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Reset here so the next surfaceCreated draw starts with the flag false.
		activity.fitToScreen = false;
	}
}
