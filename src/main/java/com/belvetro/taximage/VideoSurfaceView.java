/*
 * SurfaceView that, from either constructor, caches resources, creates an anti-aliased paint and
 * keeps the screen on.
 */
package com.belvetro.taximage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {

	public VideoSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public VideoSurfaceView(Context context) {
		super(context);
		initView();
	}

	protected Resources resources;
	private Paint paint;

	/**
	 * setKeepScreenOn keeps the display awake only while this view is visible in a window.
	 */
	public void initView() {
		resources = getResources();
		paint = new Paint();
		paint.setAntiAlias(true);   
		setKeepScreenOn(true);
	}


}
