/*
 * Begins a drag: it sets dragging, vibrates for 50 ms, hides dragItemView and shows dragBitmap at
 * downX, downY, and any exception is caught and dropped.
 */
package com.belvetro.main;

import android.view.View;

class DragStartTask implements Runnable {

	final DragGridView host;

	DragStartTask(DragGridView host) {
		this.host = host;
	}

	@Override
	public void run() {
		try {
			host.dragging = true;
			host.vibrator.vibrate(50);

			host.dragItemView.setVisibility(View.INVISIBLE);
			DragGridView.showDragView(host, host.dragBitmap, host.downX, host.downY);// 创建一个拖放
		} catch (Exception e) {
			
		}

	}
}
