/*
 * While moveY is greater than scrollLowerEdge or less than scrollUpperEdge, it reposts
 * host.dragRunnable every 25 ms and scrolls 80 px per pass; between the edges it cancels that and
 * only updates the drag position.
 */
package com.belvetro.main;

import android.os.Build;
import android.view.View;

/**
 * 拖动时滚动Runnable。
 */
class DragAutoScroller implements Runnable {
	
	final DragGridView host;

	DragAutoScroller(DragGridView host) {
		this.host = host;
	}

	@Override
	public void run() {
		try {
			int speed = 0;
			if (host.moveY > host.scrollLowerEdge) {
				speed = -80;
				host.handler.postDelayed(host.dragRunnable, 25);
			} else if (host.moveY < host.scrollUpperEdge) {
				speed = 80;
				host.handler.postDelayed(host.dragRunnable, 25);
			} else {
				speed = 0;
				host.handler.removeCallbacks(host.dragRunnable);
			}
			host.updateDragPosition(host.moveX, host.moveY);

			View view = host.getChildAt(host.dragPosition
					- host.getFirstVisiblePosition());

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// Example: a child top of 300 with speed -80 puts dragPosition 220 px from the
				// top.
				host.smoothScrollToPositionFromTop(host.dragPosition, view.getTop()
						+ speed);
			}
		} catch (Exception e) {
			
		}

	}
}
