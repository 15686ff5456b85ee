/*
 * Keeps the drawn pattern in two forms: an ordered list of cells for the listener, and a 3x3 used
 * grid that stops a dot from joining twice. A touch down clears both and tells the listener the
 * pattern was cleared and started, moves add the dot under the finger, and lifting hands over a
 * copy of the pattern. onDraw paints the connecting lines, then all nine dots, in blue or, in
 * Wrong mode, red.
 */
package com.welrozo.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A 3x3 grid of dots; dragging across them draws a pattern that is handed to an OnPatternListener. */
public class LockPatternView extends View {
    private final List<Cell> pattern = new ArrayList<Cell>();
    private final boolean[][] used = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener listener;
    private DisplayMode mode = DisplayMode.Correct;
    private boolean inputEnabled = true;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setDisplayMode(DisplayMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        used[0] = new boolean[3];
        used[1] = new boolean[3];
        used[2] = new boolean[3];
        // Clearing also returns the colour to Correct, so a red Wrong pattern turns blue again at
        // the next touch.
        mode = DisplayMode.Correct;
        invalidate();
    }

    public void disableInput() {
        inputEnabled = false;
    }

    public void enableInput() {
        inputEnabled = true;
    }

    private float cellSize() {
        // The grid is a square anchored at the top-left; a 300x450 view gives 100-pixel cells and
        // leaves the lower 150 pixels without dots.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    /** The dot under (x, y), or null when the point is not near a dot. */
    private Cell cellAt(float x, float y) {
        float size = cellSize();
        if (size <= 0) {
            return null;
        }
        int column = (int) (x / size);
        int row = (int) (y / size);
        if (row < 0 || row > 2 || column < 0 || column > 2) {
            return null;
        }
        float dx = x - (column + 0.5f) * size;
        float dy = y - (row + 0.5f) * size;
        // Only a circle of radius size/3 around a dot's centre counts: with 100-pixel cells,
        // (170,170) is 800 squared pixels from the centre (150,150) and hits, while (180,180) is
        // 1800 and misses, since the limit is about 1111.
        return dx * dx + dy * dy <= size * size / 9 ? new Cell(row, column) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the gesture to other views.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            clearPattern();
            if (listener != null) {
                listener.onPatternCleared();
                listener.onPatternStart();
            }
            addCell(event.getX(), event.getY());
            return true;
        case MotionEvent.ACTION_MOVE:
            addCell(event.getX(), event.getY());
            return true;
        case MotionEvent.ACTION_UP:
            if (!pattern.isEmpty() && listener != null) {
                // Copies are passed so the listener keeps a snapshot that later clearPattern calls
                // do not empty.
                listener.onPatternComplete(new ArrayList<Cell>(pattern));
            }
            return true;
        default:
            return super.onTouchEvent(event);
        }
    }

    private void addCell(float x, float y) {
        Cell cell = cellAt(x, y);
        // Dots are added only where a touch event lands, so a fast swipe can pass over a middle
        // dot without joining it; dots in between are not filled in.
        if (cell != null && !used[cell.row][cell.column]) {
            used[cell.row][cell.column] = true;
            pattern.add(cell);
            if (listener != null) {
                listener.onPatternProgress(new ArrayList<Cell>(pattern));
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = cellSize();
        int on = mode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x33, 0x99, 0xFF);
        // Lines are drawn before the dots so each dot covers the ends of its lines.
        paint.setStrokeWidth(size / 12);
        paint.setColor(on);
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine((a.column + 0.5f) * size, (a.row + 0.5f) * size,
                    (b.column + 0.5f) * size, (b.row + 0.5f) * size, paint);
        }
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setColor(used[row][column] ? on : Color.GRAY);
                canvas.drawCircle((column + 0.5f) * size, (row + 0.5f) * size, size / 6, paint);
            }
        }
    }
}
