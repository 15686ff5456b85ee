/*
 * Holds the colours, weekday and month labels and drawing metrics of a CalendarView. The
 * constructor fills in default colours and labels; the owner then sets density, width and height,
 * and initPaints derives header height, row height and cell width from them, builds text and fill
 * paints sized from the row height, and traces the grid into one Path. Each call to initPaints
 * replaces the paints and the path.
 */
package com.zendevo.views;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.Log;

public class CalendarStyle {
	final CalendarView owner;

	protected CalendarStyle(CalendarView owner) {
		this.owner = owner;
		// 初始化默认颜色
		this.dayColor = Color.parseColor("#ddebdd");
		backgroundColor = Color.WHITE;
		textColor = Color.BLACK;
		handleColor = Color.parseColor("#666666");
		gridColor = Color.parseColor("#CCCCCC");
		todayColor = Color.RED;
		todayBackgroundColor = Color.parseColor("#CCFFFF");
		selectionColor = Color.parseColor("#99CCFF");
		markColor = Color.parseColor("#58b914");
		weekendColor = Color.parseColor("#DD9E60");
		// Index 0 is Sunday; month names run from index 0 to 11.
		weekdayNames = new String[] { "日", "一", "二", "三", "四", "五", "六" };
		monthNames = new String[] { "一月", "二月", "三月", "四月", "五月", "六月", "七月",
				"八月", "九月", "十月", "十一月", "十二月" };
	}

	protected int backgroundColor;
	protected int textColor;
	protected int handleColor;
	public int dayColor;
	protected int gridColor;
	public int todayColor;
	public int todayBackgroundColor;
	public int selectionColor;
	public int markColor;
	public int weekendColor;
	public String[] weekdayNames;
	public String[] monthNames;

	// this is for other painting stuff
	public float density;

	/**
	 * width, height and density must be set before initPaints, because every metric there is
	 * derived from them; a zero height gives zero row height and zero text sizes.
	 */
	public int width;
	public int height;
	public float topOffset;
	public float headerHeight;
	public float cellWidth;
	public float rowHeight;
	public float strokeWidth;
	public Paint gridPaint;
	public Paint dayTextPaint;
	public Paint headerTextPaint;
	public Paint markTextPaint;
	public Paint lunarTextPaint;
	public Paint weekdayTextPaint;
	public Paint handlePaint;
	public Paint selectionPaint;
	public Path gridPath;

	public void initPaints() {
		// 表头高度由视图高度推算
		float w = height / 7F, k = 0.3F * w;
		this.topOffset = 0;
		this.headerHeight = (float) ((w + k) * 0.5);
		this.rowHeight = (height - this.topOffset - this.headerHeight) / 6;
		this.cellWidth = width / 7F;

		this.gridPaint = new Paint();
		this.gridPaint.setColor(gridColor);
		this.gridPaint.setStyle(Paint.Style.STROKE);
		// Grid lines are half the density wide but never thinner than one pixel: density 1.5 gives
		// 0.75, which is raised to 1, and density 3 gives 1.5.
		this.strokeWidth = (float) (density * 0.5);
		if (this.strokeWidth < 1)
			this.strokeWidth = 1;
		this.gridPaint.setStrokeWidth(this.strokeWidth);

		this.dayTextPaint = new Paint();
		this.dayTextPaint.setColor(textColor);
		this.dayTextPaint.setAntiAlias(true);
		float txtHeight = rowHeight * 0.4F;
		Log.d("anCalendar", "text size:" + txtHeight);
		this.dayTextPaint.setTextSize(txtHeight);
		this.dayTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

		this.headerTextPaint = new Paint();
		this.headerTextPaint.setColor(textColor);
		this.headerTextPaint.setAntiAlias(true);
		float headerTextHeight = headerHeight * 0.6F;
		this.headerTextPaint.setTextSize(headerTextHeight);
		this.headerTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
		
		this.markTextPaint = new Paint();
		this.markTextPaint.setColor(markColor);
		this.markTextPaint.setTextSize(txtHeight);
		this.markTextPaint.setAntiAlias(true);
		// This overwrites the 0.4 size set just above, so mark text ends at 0.35 of the row
		// height.
		txtHeight = rowHeight * 0.35F;
		this.markTextPaint.setTextSize(txtHeight);
		this.markTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

		this.lunarTextPaint = new Paint();
		this.lunarTextPaint.setColor(textColor);
		this.lunarTextPaint.setAntiAlias(true);
		txtHeight = rowHeight * 0.4F;
		this.lunarTextPaint.setTextSize(txtHeight);
		this.lunarTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

		this.weekdayTextPaint = new Paint();
		this.weekdayTextPaint.setColor(textColor);
		this.weekdayTextPaint.setAntiAlias(true);
		txtHeight = rowHeight * 0.25F;
		this.weekdayTextPaint.setTextSize(txtHeight);
		this.weekdayTextPaint.setTypeface(Typeface.DEFAULT);

		// A line across the top and one under the header, then for i from 1 to 6 a horizontal line
		// at each row boundary (the last at full height) and a vertical line at each of the six
		// column boundaries from topOffset to the bottom.
		this.gridPath = new Path();
		this.gridPath.moveTo(0, 0);
		this.gridPath.rLineTo(width, 0);
		this.gridPath.moveTo(0, this.topOffset + this.headerHeight);
		this.gridPath.rLineTo(width, 0);
		for (int i = 1; i < 7; i++) {
			this.gridPath.moveTo(0, this.topOffset + this.headerHeight + i
					* this.rowHeight);
			this.gridPath.rLineTo(width, 0);
			this.gridPath.moveTo(i * this.cellWidth, this.topOffset);
			this.gridPath.rLineTo(0, height - this.topOffset);
		}

		handlePaint = new Paint();
		handlePaint.setAntiAlias(true);
		handlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
		handlePaint.setColor(handleColor);

		selectionPaint = new Paint();
		selectionPaint.setAntiAlias(true);
		selectionPaint.setStyle(Paint.Style.FILL);
		selectionPaint.setColor(selectionColor);
	}
}
