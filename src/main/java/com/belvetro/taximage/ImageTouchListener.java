/*
 * Turns touch events on ShowPicActivity's image into drag and pinch-zoom state stored on the
 * activity, which drawImage then renders. One finger records the start and last points. A second
 * finger switches to zoom around the midpoint only when pointerDistance exceeds 10.
 */
package com.belvetro.taximage;

import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {

    final ShowPicActivity activity;

    ImageTouchListener(ShowPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // touchMode: 0 无操作, 1 拖动, 2 缩放
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activity.startPoint.set(event.getX(), event.getY());
                activity.lastPoint.set(event.getX(), event.getY());
                activity.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                activity.zoomRatio = activity.pointerDistance(event);
                if (activity.zoomRatio > 10f) {
                    activity.setMidPoint(activity.midPoint, event);
                    activity.touchMode = 2;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                activity.touchMode = 0;
                break;
            case MotionEvent.ACTION_UP:
                // On release, the current scale becomes the base for the next pinch, and the drag
                // offset (last minus start) is added to originPoint. For example, origin 0,0
                // dragged from 100,100 to 130,90 becomes 30,-10.
                activity.startScale = activity.scale;
                activity.originPoint.set(activity.originPoint.x
                        + (activity.lastPoint.x - activity.startPoint.x),
                        activity.originPoint.y
                                + (activity.lastPoint.y - activity.startPoint.y));
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.touchMode == 1) {
                    activity.lastPoint.set(event.getX(), event.getY());
                } else if (activity.touchMode == 2) {
                    float newZoomRatio = activity.pointerDistance(event);
                    if (newZoomRatio > 10f) {
                        // Scale is the current distance divided by the starting distance, times
                        // the scale saved at the last release. For example, a start scale of 2 and
                        // a pinch from 100 to 150 gives 3.
                        activity.scale = newZoomRatio / activity.zoomRatio
                                * activity.startScale;
                    }
                }
                activity.drawImage();
                break;
        }
        activity.idle = false;
        return true;
    }
}
