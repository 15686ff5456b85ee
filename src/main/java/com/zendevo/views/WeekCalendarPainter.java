package com.zendevo.views;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

public class WeekCalendarPainter {

	final WeekCalendarView weekCalendarView;
	
	protected WeekCalendarPainter(WeekCalendarView weekCalendarView) {
		this.weekCalendarView = weekCalendarView;
		// defaults
		gridColor = Color.parseColor("#ddebdd");
		accentColor = Color.parseColor("#008B45");
		textColor = Color.BLACK;
		lineColor = Color.parseColor("#CCCCCC");
		alertColor = Color.RED;
		arrowWidth = 100;
		todayColor = Color.parseColor("#CCFFFF");
		eventColor = Color.parseColor("#dd9e60");
		highlightColor = Color.parseColor("#99ccff");
		holidayColor = Color.parseColor("#58b914");
	}

	protected int lineColor;
	protected int textColor;
	public int gridColor;
	public int accentColor;
	public int width, height;
	public float rowHeight, dayWidth;
	public int alertColor;
	public float density;
	public int todayColor;
	public int eventColor;
	public int highlightColor;
	public int holidayColor;

	public Paint gridPaint, textPaint, fillPaint, smallTextPaint,
			dotPaint, holidayPaint;
	public Path gridPath, arrowPath;

	public float strokeWidth, arrowWidth, arrowX, arrowTop;
	public float headerY;

	public void init() {
		// divide into 7 parts
		dayWidth = width / 7f;
		// set row height
		rowHeight = height;

		// initialize grid paint
		gridPaint = new Paint();
		gridPaint.setColor(lineColor);
		gridPaint.setStyle(Paint.Style.STROKE);
		// 0.5 dp stroke width
		strokeWidth = (float) (0.5 * density);
		if (strokeWidth < 1)
			strokeWidth = 1;
		gridPaint.setStrokeWidth(strokeWidth);
		// vertical offset derived from the view's style
		headerY = weekCalendarView.style.rowHeight / 2f + 20;
		// arrow base will be positioned under header
		arrowTop = weekCalendarView.style.height - headerY + 20;
		// center align arrow sign horizontally
		arrowX = (width - arrowWidth) / 2f;
		// initialize text paint
		textPaint = new Paint();
		textPaint.setColor(textColor);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(rowHeight * 0.4f);
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		// initialize holiday text paint
		holidayPaint = new Paint();
		holidayPaint.setColor(holidayColor);
		holidayPaint.setAntiAlias(true);
		holidayPaint.setTextSize(rowHeight * 0.35f);
		holidayPaint.setTypeface(Typeface.DEFAULT_BOLD);
		// initialize grid path
		gridPath = new Path();
		// horizontal line
		gridPath.moveTo(0, 0);
		gridPath.rLineTo(width, 0);
		// second horizontal line
		gridPath.moveTo(0, rowHeight);
		gridPath.rLineTo(width, 0);
		// vertical lines
		for (int i = 0; i < 8; i++) {
			gridPath.moveTo(i * dayWidth, 2);
			gridPath.rLineTo(0, rowHeight - 2);
		}
		// initialize arrow path
		arrowPath = new Path();
		// arrow base
		arrowPath.moveTo(arrowX, arrowTop);
		arrowPath.rLineTo(arrowWidth, 0);
		// arrow tip
		arrowPath.lineTo(arrowX + arrowWidth / 2f, 10);
		arrowPath.lineTo(arrowX, arrowTop);

		// initialize fill paint for highlighting date
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(highlightColor);

		// initialize small text paint
		smallTextPaint = new Paint();
		smallTextPaint.setAntiAlias(true);
		smallTextPaint.setTextSize(rowHeight * 0.25f);
		smallTextPaint.setTypeface(Typeface.DEFAULT);

		// initialize dot paint
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setColor(accentColor);
	}
}
