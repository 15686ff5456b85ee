/*
 * Adds long-press drag-and-drop to a GridView. On ACTION_DOWN, dispatchTouchEvent finds the
 * pressed cell, records the finger offsets and a bitmap copy of the cell, and schedules
 * longPressRunnable; leaving the cell, lifting or cancelling removes that post. While dragging is
 * true and a floating image exists, onTouchEvent takes the events. Each move repositions the image
 * through the WindowManager, moves the hidden cell, reports the hop to the OnItemMoveListener and
 * posts dragRunnable. UP or CANCEL shows the last hidden cell again and removes the image. Both
 * runnables are built with this view, and the touch state lives in package-visible fields.
 */
package com.belvetro.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import java.lang.reflect.Field;

@SuppressLint("NewApi")
public class DragGridView extends GridView {
	/**
	 * Milliseconds between ACTION_DOWN and longPressRunnable running; 1000 means the finger must
	 * rest one second on a cell.
	 */
	private long longPressDelay = 1000;
	/**
	 * Cleared after finishDrag on UP or CANCEL; onTouchEvent only takes over touches while this is
	 * true and dragImageView is non-null.
	 */
	boolean dragging = false;
	int downX;
	int downY;
	int moveX;
	int moveY;
	/**
	 * Adapter position of the cell currently hidden under the floating image; set on DOWN, moved
	 * by updateDragPosition, and turned into a child index by subtracting getFirstVisiblePosition.
	 */
	int dragPosition;
	View dragItemView = null;
	Handler handler = new Handler();
	Bitmap dragBitmap;
	/**
	 * Set on each DOWN to a quarter and three quarters of the grid height, so a grid 800 px tall
	 * gives 200 and 600.
	 */
	int scrollUpperEdge;
	int scrollLowerEdge;
	/**
	 * Finger position inside the pressed cell, so the image keeps the same grab point; a press at
	 * y 130 on a cell whose top is 100 gives 30.
	 */
	private int pressOffsetY;
	private int pressOffsetX;
	/**
	 * Screen coordinate minus view coordinate at DOWN, which turns grid coordinates into window
	 * coordinates; rawY 430 with y 130 gives 300.
	 */
	private int rawOffsetY;
	private int rawOffsetX;
	Vibrator vibrator;
	private ImageView dragImageView;
	private WindowManager windowManager;
	private WindowManager.LayoutParams windowParams;
	private OnItemMoveListener dragListener;
	private int statusBarHeight;
	/**
	 * 带引用值的长按对象，用于改变拖动项的位置
	 */
	private Runnable longPressRunnable = new DragStartTask(this);

	/**
	 * 对象移动对象，动态改变拖动的位置
	 */
	Runnable dragRunnable =  new DragAutoScroller(this);

	public DragGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		statusBarHeight = getStatusBarHeight(context);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DragGridView(Context context) {
		this(context, null);
	}
	/**
	 * 得到状态栏的高度
	 */
	private static int getStatusBarHeight(Context context) {
		int statusBarHeight = 0;
		// The cast to Activity and the reflective lookup can both throw; any exception returns
		// whatever value was reached so far, 0 if none.
		try {
			Rect frame = new Rect();
			((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			// The top of the visible display frame is taken as the height; when it reads 0, the
			// system status_bar_height dimension is read by reflection instead.
			statusBarHeight = frame.top;
			if (statusBarHeight == 0) {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object dimen = c.newInstance();
				Field field = c.getField("status_bar_height");
				int resId = Integer.parseInt(field.get(dimen).toString());
				statusBarHeight = context.getResources().getDimensionPixelSize(resId);
			}
		} catch (Exception e) {
		}
		return statusBarHeight;
	}
	/**
	 * 从界面上面移动拖动镜像
	 */
	private void removeDragView() {
		try{
			if (dragImageView != null) {
				// Nulling the field after removal ends the dragImageView != null condition in
				// onTouchEvent, and a second call does nothing.
				windowManager.removeView(dragImageView);
				dragImageView = null;
			}
		}catch (Exception e) {
		}
	}
	/**
	 * 拖动执行，在Move方法中执行
	 */
	private void updateDragView(int x, int y) {
		try{
			// With pressOffsetY 30, rawOffsetY 300 and a status bar of 50, a finger at y 200 puts
			// the image top at 200 - 30 + 300 - 50 = 420, keeping the grab point under the finger.
			windowParams.x = x - pressOffsetX + rawOffsetX;
			windowParams.y = y - pressOffsetY + rawOffsetY - statusBarHeight;
			windowManager.updateViewLayout(dragImageView, windowParams);
			// The hidden cell is updated after the image moves, and dragRunnable is posted on
			// every move; UP and CANCEL in dispatchTouchEvent remove any posts still queued.
			updateDragPosition(x, y);
			handler.post(dragRunnable);
		}catch (Exception e) {
		}
	}
	
	/**
	 * 准备拖动，初始化拖动项的图像
	 */
	private void createDragView(Bitmap bm, int x, int y) {
		try{
			windowParams = new WindowManager.LayoutParams();
			windowParams.format = PixelFormat.TRANSLUCENT;
			windowParams.gravity = Gravity.LEFT | Gravity.TOP;
			windowParams.x = x - pressOffsetX + rawOffsetX;
			windowParams.y = y - pressOffsetY + rawOffsetY - statusBarHeight;
			// The image is drawn at 55% opacity; FLAG_NOT_TOUCHABLE lets touches pass through the
			// overlay, so the grid below keeps receiving MOVE and UP.
			windowParams.alpha = 0.55f;
			windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
			windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
			dragImageView = new ImageView(getContext());
			dragImageView.setImageBitmap(bm);
			windowManager.addView(dragImageView, windowParams);
		}catch(Exception e){
			
		}
	}

	/**
	 * 供长按任务创建拖动镜像
	 */
	static void showDragView(DragGridView view, Bitmap bm, int x, int y) {
		// Static bridge that lets another class holding this view reach the private
		// createDragView.
		view.createDragView(bm, x, y);
	}

	/**
	 * 判断一个点是否在界面中
	 */
	private boolean isPointInView(View downView, int x, int y) {
		try{
			// Bounds come from getLeft and getTop, which use the grid's own coordinates like
			// ev.getX and getY, and the edges count as inside. Any exception, such as a null
			// dragItemView, falls through to true, so the long press is not cancelled.
			int left = downView.getLeft();
			int top = downView.getTop();
			int right = left + downView.getWidth();
			int bottom = top + downView.getHeight();
			if (x < left || x > right || y < top || y > bottom) {
				return false;
			}
		}catch (Exception e) {
		}
		return true;
	}

	/**
	 * 完成拖动，在Touch的UP方法中执行
	 */
	private void finishDrag() {
		try{
			// Adapter position minus the first visible position gives the child index;
			// dragPosition 12 with first visible 8 is child 4.
			int visiblePosition = dragPosition - getFirstVisiblePosition();
			getChildAt(visiblePosition).setVisibility(View.VISIBLE);
			removeDragView();
		}catch (Exception e) {
		}
	}

	/**
	 * 更新拖动项所在的位置
	 */
	final void updateDragPosition(int x, int y) {
		try{
			// 移动需要重新设置位置
			int tempposition = pointToPosition(x,y);
			// An INVALID_POSITION result, as over gaps between cells, leaves the last cell hidden.
			// The listener gets the old and new positions before dragPosition advances. Only
			// visibility changes here, and any reordering of data is the listener's job.
			if(tempposition != dragPosition && tempposition != INVALID_POSITION){
				getChildAt(tempposition - getFirstVisiblePosition()).setVisibility(View.INVISIBLE);
				getChildAt(dragPosition - getFirstVisiblePosition()).setVisibility(View.VISIBLE);
				if(dragListener != null){
					dragListener.onItemMoved(dragPosition,tempposition);
				}
				dragPosition = tempposition;
			}
		}catch (Exception e) {
		}
	}

	public void setDragListener(OnItemMoveListener dragListener) {
		this.dragListener = dragListener;
	}

	/**
	 * 监听开始拖动
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		try{
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// The long press is posted first and withdrawn again when the press hits no
					// cell; in that case the event goes straight to GridView.
					handler.postDelayed(longPressRunnable, longPressDelay);
					downX = (int) ev.getX();
					downY = (int) ev.getY();
					dragPosition = pointToPosition(downX, downY);
					if (dragPosition == AdapterView.INVALID_POSITION) {
						handler.removeCallbacks(longPressRunnable);
						return super.dispatchTouchEvent(ev);
					}
					dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
					pressOffsetY = downY - dragItemView.getTop();
					pressOffsetX = downX - dragItemView.getLeft();
					rawOffsetY = (int) (ev.getRawY() - downY);
					rawOffsetX = (int) (ev.getRawX() - downX);
					scrollUpperEdge = getHeight() / 4;
					scrollLowerEdge = getHeight() * 3 / 4;
					// The drawing cache is enabled, copied with createBitmap, then destroyed, so
					// dragBitmap stays valid after the cache is freed.
					dragItemView.setDrawingCacheEnabled(true);
					dragBitmap = Bitmap.createBitmap(dragItemView.getDrawingCache());
					dragItemView.destroyDrawingCache();
					break;
				case MotionEvent.ACTION_MOVE:
					// Stops parent views from intercepting the move gesture.
					getParent().requestDisallowInterceptTouchEvent(true);
					int x = (int)ev.getX();
					int y = (int)ev.getY();
					// 手指移出该view的范围时取消长按
					if (!isPointInView(dragItemView, x, y)) {
						handler.removeCallbacks(longPressRunnable);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
					// A cancelled gesture clears both queued runnables and, if a drag was active,
					// restores the hidden cell and removes the image.
					getParent().requestDisallowInterceptTouchEvent(false);
					handler.removeCallbacks(longPressRunnable);
					handler.removeCallbacks(dragRunnable);
					if (dragging) {
						finishDrag();
						dragging = false;
					}
					break;
				case MotionEvent.ACTION_UP:
					// UP only drops queued runnables here; the drop itself happens in
					// onTouchEvent, reached through the super call below.
					handler.removeCallbacks(longPressRunnable);
					handler.removeCallbacks(dragRunnable);
					break;
			}
		}catch (Exception e) {
		}
		// Every event, including those handled above, still goes through GridView's normal
		// dispatch.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 监听放下拖动
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		try{
			// Returning true while dragging keeps GridView's own scrolling and click handling away
			// from the gesture.
			if (dragging && (dragImageView != null)) {
				switch (ev.getAction()) {
					case MotionEvent.ACTION_UP:
						finishDrag();
						dragging = false;
						break;
					case MotionEvent.ACTION_MOVE:
						getParent().requestDisallowInterceptTouchEvent(true);
						moveX = (int) ev.getX();
						moveY = (int) ev.getY();
						updateDragView(moveX, moveY);
						break;
					case MotionEvent.ACTION_CANCEL:
						getParent().requestDisallowInterceptTouchEvent(false);
						break;
				}
				return true;
			}
		}catch(Exception e){
			
		}
		return super.onTouchEvent(ev);
	}
	
	
}
