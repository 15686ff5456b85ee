/*
 * Drives the camera for TakePicturesActivity from the surface lifecycle. surfaceChanged opens the
 * camera, sets preview and picture parameters, attaches the preview to the activity's surface and
 * starts it. It then marks focusReady. surfaceDestroyed stops the preview only if focusReady says
 * it started, then releases the camera and clears the flag. surfaceCreated does nothing, because
 * all setup waits for the first size change. Errors during setup are only printed, while errors
 * during teardown finish the activity.
 */
package com.belvetro.taximage;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

class TakePicturesSurfaceCallback implements SurfaceHolder.Callback {
    final TakePicturesActivity activity;

    TakePicturesSurfaceCallback(TakePicturesActivity activity){
        this.activity = activity;
    }

	@Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try{
	        //打开系统相机
	        activity.camera = Camera.open();
	        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);	   		
	        Display display = windowManager.getDefaultDisplay();	   		
	    	Camera.Parameters params = activity.camera.getParameters();			    	
			// The preview is set to 3 frames per second, JPEG quality to 100 (the maximum), and
			// the picture size to the surface's width and height.
			params.setPreviewFrameRate(3);
		    params.setPictureFormat(PixelFormat.JPEG);
		    params.setJpegQuality(100);
		    params.setPictureSize(width, height);
	    	// The preview is attached to activity.surfaceView's holder, not the holder passed to
	    	// this method.
	    	activity.camera.setPreviewDisplay(activity.surfaceView.getHolder());	    	
	    	activity.camera.startPreview();
	    	// This is set only after startPreview returns, so a failure at any earlier step leaves
	    	// it as it was.
	    	activity.focusReady = true;
        }catch(Exception e){
        	e.printStackTrace();
        }
    }

	@Override
    public void surfaceDestroyed(SurfaceHolder holder) {
		try{
			if (activity.camera != null) {
				// stopPreview is called only when a preview was started; the camera is released in
				// both branches.
				if(activity.focusReady){
					//关闭相机预览
					activity.camera.stopPreview();
			        //释放相机
					activity.camera.release();
				}else{
					activity.camera.release();
				}
				// Reset so the next surface cycle starts unready until its preview runs again.
				activity.focusReady = false;
		    }
		}catch(Exception e){
			activity.finish();
		}
    }

	@Override
	public void surfaceCreated(SurfaceHolder holder) {}
}
