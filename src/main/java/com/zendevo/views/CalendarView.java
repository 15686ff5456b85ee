/*
 * Draws a month as a fixed 6 by 7 grid of 42 cells, Sunday first, with day numbers, per-day event
 * counts and lunar labels, and turns taps into a selected date. onDraw runs drawCalendar, which
 * draws the weekday headers and then calls computeDays to fill dayNumbers, cellDates, lunarTexts
 * and the month boundary indexes. drawRange and the per-cell loop read those values, so
 * computeDays must run first. Cell geometry comes from styleConfig, whose paints are rebuilt when
 * the layout bounds change. A tap goes from onTouch through selectByPoint to the listener set by
 * setListener, and one shared Calendar is reset to a known time before each use.
 */
package com.zendevo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.zendevo.calendar.LunarCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View implements View.OnTouchListener {

	protected Date today;
	protected Date currentMonth;
	protected Calendar calendar;

	// 当前月第一天在日历(42天)中的index
	protected int firstDayIndex;

	// 下月第一天在日历中的index
	protected int nextMonthIndex;

	// 日历第一格的日期
	protected Date gridStart;

	// 日历最后一格的日期
	protected Date gridEnd;

	/**
	 * Holds sizes, paints and colours; onMeasure sets its width and height.
	 */
	protected CalendarStyle styleConfig;

	/**
	 * Day of month shown in each cell, including the trailing days of the previous month and the
	 * leading days of the next.
	 */
	protected int[] dayNumbers = new int[42];

	/**
	 * Full date of each cell, consecutive from gridStart; used for event keys and lunar labels.
	 */
	private Date[] cellDates;

	/**
	 * Both constructors make it non-null, and drawCalendar calls containsKey on it for every cell
	 * without a null check.
	 */
	private Map<String, Integer> eventCounts;

	/**
	 * Must be set before the first tap ends, since onTouch calls the listener without a null
	 * check.
	 */
	public void setListener(OnDateSelectListener listener) {
		this.listener = listener;
	}

	/**
	 * The map is kept by reference. Its keys must be in formatDate's form, e.g. "1240205" for 5
	 * March 2024.
	 */
	public void setEventCounts(Map<String, Integer> counts) {
		eventCounts = counts;
		this.invalidate();
	}

	protected String[] lunarTexts = new String[42];

	protected boolean rangeMode = false;

	protected Date selectedStart;

	protected Date selectedEnd;

	/**
	 * Grid index of the last pressed cell, 0 to 41 for taps inside the grid; drawRange highlights
	 * it while selectedDate is set.
	 */
	protected int downIndex;

	private Date selectedDate;

	protected OnDateSelectListener listener;

	public String formatDate(Date date) {
		// Joins year since 1900, two-digit zero-based month and two-digit day with no separator.
		// date must not be null.
		return "" + date.getYear() + (date.getMonth() < 10 ? "0" : "") + date.getMonth()
				+ (date.getDate() < 10 ? "0" : "") + date.getDate();
	}

	/**
	 * MONTH is zero-based, so it indexes monthNames directly: March gives monthNames[2].
	 */
	public String getTitle() {
		calendar.setTime(currentMonth);
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		return year + "年" + styleConfig.monthNames[month];
	}

	public String prevMonth() {
		calendar.setTime(currentMonth);
		// Calendar.add rolls the year over, so January becomes December of the previous year. The
		// day is clamped, e.g. 31 March 2024 gives 29 February; computeDays resets the day to 1
		// anyway.
		calendar.add(Calendar.MONTH, -1);
		currentMonth = calendar.getTime();
		this.invalidate();
		return getTitle();
	}

	public String nextMonth() {
		calendar.setTime(currentMonth);
		calendar.add(Calendar.MONTH, 1);
		currentMonth = calendar.getTime();
		this.invalidate();
		return getTitle();
	}

	/**
	 * Index 9 gives row 2 and column 3.
	 */
	protected int rowOf(int index) {
		// row index starts from 1
		return index / 7 + 1;
	}

	protected int columnOf(int index) {
		// column index starts from 1
		return index % 7 + 1;
	}

	protected boolean isPrevMonth(int index) {
		// Cells before firstDayIndex belong to the previous month, and cells from nextMonthIndex
		// on belong to the next one.
		return index < firstDayIndex;
	}

	protected boolean isNextMonth(int index) {
		return index >= nextMonthIndex;
	}

	protected void drawCellBackground(Canvas canvas, int index, int color) {
		int col = columnOf(index);
		int row = rowOf(index);
		styleConfig.selectionPaint.setColor(color);
		// The fill is inset by strokeWidth on the left and top and shrunk by the same amount in
		// width and height, so the grid lines stay visible.
		float left = (col - 1) * styleConfig.cellWidth + styleConfig.strokeWidth;
		float top = styleConfig.topOffset + styleConfig.headerHeight
				+ (row - 1) * styleConfig.rowHeight + styleConfig.strokeWidth;
		float right = left + styleConfig.cellWidth - styleConfig.strokeWidth;
		float bottom = top + styleConfig.rowHeight - styleConfig.strokeWidth;
		canvas.drawRect(left, top, right, bottom,
				styleConfig.selectionPaint);
	}

	private void drawDayNumber(Canvas canvas, int index, int value, int color) {
		int col = columnOf(index);
		int row = rowOf(index);
		styleConfig.lunarTextPaint.setColor(color);
		// The event count sits 30% down the row, and its x puts the text's right edge 2 pixels
		// past the cell's right edge.
		float y = styleConfig.topOffset + styleConfig.headerHeight
				+ (row - 1)
				* styleConfig.rowHeight
				+ styleConfig.rowHeight * 3 / 10f;
		float textWidth = styleConfig.lunarTextPaint.measureText(value + "") * 1f;
		float x = (col - 1) * styleConfig.cellWidth
				+ (styleConfig.cellWidth - textWidth) + 2;
		canvas.drawText(value + "", x, y, styleConfig.markTextPaint);
	}

	/**
	 * drawCalendar passes the day number here; the text is centred in the cell at 60% of the row
	 * height.
	 */
	protected void drawLunarText(Canvas canvas, int index, String text,
			int color) {
		int col = columnOf(index);
		int row = rowOf(index);
		styleConfig.lunarTextPaint.setColor(color);
		float y = styleConfig.topOffset + styleConfig.headerHeight
				+ (row - 1) * styleConfig.rowHeight
				+ styleConfig.rowHeight * 0.6f;
		float textWidth = styleConfig.lunarTextPaint.measureText(text);

		float x = (col - 1) * styleConfig.cellWidth
				+ (styleConfig.cellWidth - textWidth) / 2;
		canvas.drawText(text, x, y, styleConfig.lunarTextPaint);
	}

	protected void drawSubText(Canvas canvas, int index, String text, int color) {
		int col = columnOf(index);
		int row = rowOf(index);
		styleConfig.weekdayTextPaint.setColor(color);
		float y = styleConfig.topOffset + styleConfig.headerHeight
				+ (row - 1) * styleConfig.rowHeight
				+ styleConfig.rowHeight * 0.9f;
		// Centring uses half of lunarTextPaint's measured width, and the result is then shifted 3
		// pixels left; the text sits at 90% of the row height.
		float textWidth = styleConfig.lunarTextPaint.measureText(text)
				/ 2;
		float x = (col - 1) * styleConfig.cellWidth
				+ (styleConfig.cellWidth - textWidth) / 2 - 3;
		canvas.drawText(text, x, y, styleConfig.weekdayTextPaint);
	}

	protected void findRange(int from, int to, Calendar calendar, int[] range) {
		// 遍历，找到有效的起止索引
		for (int i = from; i < to; i++) {
			// The caller has already set calendar to the month these cells belong to. A match
			// needs equal milliseconds, because compareTo is used.
			calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[i]);
			Date date = calendar.getTime();
			if (date.compareTo(selectedStart) == 0) {// 如果起始时间和选中的起始时间相等
				range[0] = i;
			}
			if (date.compareTo(selectedEnd) == 0) {// 如果结束时间和选中的结束时间相等，遍历结束
				range[1] = i;
				break;
			}
		}
	}

	protected void drawRange(Canvas canvas) {
		// The pressed cell stays highlighted between ACTION_DOWN and ACTION_UP, while selectedDate
		// is set.
		if (selectedDate != null) {
			drawCellBackground(canvas, downIndex,
					styleConfig.todayBackgroundColor);
		}
		if ((selectedEnd.before(gridStart)) || (selectedStart.after(gridEnd))) {
			return;
		}

		// 保存每个月的起止索引
		int[] range = new int[] { -1, -1 };
		// The scans cover the previous-month, current-month and next-month cells in that order,
		// and each later scan runs only if the end index has not been found yet.
		calendar.setTime(currentMonth);
		calendar.add(Calendar.MONTH, -1);
		// 找到上月的于当前月重合的日期区间
		findRange(0, firstDayIndex, calendar, range);
		if (range[1] == -1) {
			calendar.setTime(currentMonth);
			// 找到当前月的于当前月重合的日期区间
			findRange(firstDayIndex, nextMonthIndex, calendar, range);
		}
		if (range[1] == -1) {
			calendar.setTime(currentMonth);
			calendar.add(Calendar.MONTH, 1);
			// 找到下月的于当前月重合的日期区间
			findRange(nextMonthIndex, 42, calendar, range);
		}
		// A missing start means the selection began before the grid, so shading starts at cell 0.
		// A missing end means it runs past the grid, so shading ends at cell 41.
		if (range[0] == -1) {
			range[0] = 0;
		}
		if (range[1] == -1) {
			range[1] = 41;
		}
		for (int i = range[0]; i <= range[1]; i++) {
			drawCellBackground(canvas, i, styleConfig.selectionColor);
		}
	}

	protected void computeDays() {
		// 将 Calendar 值设为 currentMonth
		calendar.setTime(currentMonth);
		// 将日设置为1
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		// DAY_OF_WEEK runs from 1 (Sunday) to 7. Sunday is moved to 8, so firstDayIndex is 1 to 7
		// and the first row always starts with at least one day of the previous month.
		int weekdayFirst = calendar.get(Calendar.DAY_OF_WEEK);
		Log.d("anCalendar", "day in week:" + weekdayFirst);

		// get monday index;
		if (weekdayFirst == Calendar.SUNDAY) {
			weekdayFirst = 8;
		}
		firstDayIndex = weekdayFirst - 1;
		dayNumbers[firstDayIndex] = 1;

		if (firstDayIndex > 0) {
			// Day 0 rolls back to the last day of the previous month, giving its length (29 for
			// February 2024); the loop counts back from that.
			calendar.set(Calendar.DAY_OF_MONTH, 0);
			int current = calendar.get(Calendar.DAY_OF_MONTH);
			for (int i = firstDayIndex - 1; i >= 0; i--) {
				dayNumbers[i] = current;
				current--;
			}
			// calendar is now in the previous month, so this moves it to the date of cell 0.
			calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[0]);
		}
		gridStart = calendar.getTime();

		for (int i = 0; i < 42; i++) {
			cellDates[i] = calendar.getTime();
			calendar.add(Calendar.DATE, 1);
		}

		// 获得当月的天数
		calendar.setTime(currentMonth);
		calendar.add(Calendar.MONTH, 1);
		// Day 0 of the following month is the last day of this month, so lastDay is the length of
		// this month.
		calendar.set(Calendar.DAY_OF_MONTH, 0);
		int lastDay = calendar.get(Calendar.DAY_OF_MONTH);
		// 设置每一天为正确的日期
		for (int i = 1; i < lastDay; i++) {
			dayNumbers[firstDayIndex + i] = i + 1;
		}
		// firstDayIndex is at most 7 and lastDay at most 31, so nextMonthIndex is at most 38 and
		// the grid always ends with days of the next month.
		nextMonthIndex = firstDayIndex + lastDay;
		for (int i = firstDayIndex + lastDay; i < 42; i++) {
			dayNumbers[i] = i - (firstDayIndex + lastDay) + 1;
		}
		if (nextMonthIndex < 42) {
			// calendar sits on the month's last day, so one more day reaches the next month, where
			// cell 41's day number gives gridEnd.
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[41]);
		gridEnd = calendar.getTime();

		// 设置阴历
		LunarCalendar lunarCalendar = new LunarCalendar();
		calendar.setTime(cellDates[0]);
		lunarCalendar.setCalendar(calendar);
		// Each label comes from the full date of its cell, so cells outside the current month get
		// their own lunar labels too.
		for (int i = 0; i < 42; i++) {
			calendar.setTime(cellDates[i]);
			lunarCalendar.setCalendar(calendar);
			lunarTexts[i] = lunarCalendar.getLabel();
		}
	}

	private void drawCalendar(Canvas canvas) {
		Log.d("anCalendar", "onDraw");
		canvas.drawPath(styleConfig.gridPath, styleConfig.gridPaint);
		// The weekday names share one baseline, three quarters of the way down the header.
		float startY = styleConfig.topOffset
				+ styleConfig.headerHeight
				* 3
				/ 4f;
		for (int i = 0; i < styleConfig.weekdayNames.length; i++) {
			float x = i * styleConfig.cellWidth
					+ (styleConfig.cellWidth - styleConfig.headerTextPaint
							.measureText(styleConfig.weekdayNames[i])) / 2;
			canvas.drawText(styleConfig.weekdayNames[i], x, startY,
					styleConfig.headerTextPaint);
		}
		computeDays();
		// drawRange runs after computeDays because it reads the indexes computeDays sets, and it
		// paints backgrounds before any text is drawn over them.
		drawRange(canvas);

		int todayIndex = -1;
		calendar.setTime(currentMonth);
		// Year and zero-based month are joined to test whether today is in the shown month, e.g.
		// March 2024 gives "20242". If it is, the 15th with firstDayIndex 3 is cell 17.
		String monthThis = "" + calendar.get(Calendar.YEAR)
				+ calendar.get(Calendar.MONTH);
		calendar.setTime(today);
		String monthToday = "" + calendar.get(Calendar.YEAR)
				+ calendar.get(Calendar.MONTH);
		if (monthThis.equals(monthToday)) {
			todayIndex = firstDayIndex + calendar.get(Calendar.DAY_OF_MONTH)
					- 1;
		}

		for (int i = 0; i < 42; i++) {
			int textColor = styleConfig.dayColor;

			// Columns 0 and 6 are weekends. Cells of other months then get gridColor, and today's
			// cell finally gets todayColor.
			if (i % 7 == 0 || (i + 1) % 7 == 0) {
				textColor = styleConfig.weekendColor;
			}
			if (isPrevMonth(i)) {
				textColor = styleConfig.gridColor;
			} else if (isNextMonth(i)) {
				textColor = styleConfig.gridColor;
			}

			if (todayIndex != -1 && i == todayIndex) {
				textColor = styleConfig.todayColor;
			}
			drawLunarText(canvas, i, dayNumbers[i] + "", textColor);

			String mark = formatDate(cellDates[i]);
			// Cells with no entry or with a count of 0 show no count.
			if (eventCounts.containsKey(mark)) {
				Integer value = eventCounts.get(mark);
				if (value != 0) {
					drawDayNumber(canvas, i, eventCounts.get(mark),
							styleConfig.markColor);
				}
			}
			drawSubText(canvas, i, lunarTexts[i], textColor);
		}
	}

	protected void selectByPoint(float x, float y) {
		// Taps on the weekday header select nothing but still trigger a redraw.
		if (y > styleConfig.topOffset + styleConfig.headerHeight) {
			// The index is column + (row − 1) × 7 − 1, with column floor(x / cellWidth) + 1 and
			// row counted from below the header. A tap 2.5 cells across in the second row gives
			// column 3, row 2 and index 9.
			downIndex = (int) (Math.floor(x / styleConfig.cellWidth) + 1)
					+ ((int) Math.floor((y - (styleConfig.topOffset + styleConfig.headerHeight))
							/ Float.valueOf(styleConfig.rowHeight)) + 1 - 1) * 7 - 1;
			Log.d("anCalendar", "downIndex:" + downIndex);
			calendar.setTime(currentMonth);
			// The month comes from where the cell lies relative to firstDayIndex and
			// nextMonthIndex, and only then is its day number applied.
			if (isPrevMonth(downIndex)) {
				// 选中了上月的日子
				calendar.add(Calendar.MONTH, -1);
			} else if (isNextMonth(downIndex)) {
				// 选中了下月的日子
				calendar.add(Calendar.MONTH, 1);
			}
			calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[downIndex]);
			selectedDate = calendar.getTime();
		}
		this.invalidate();
	}

	protected void init() {
		today = new Date();
		// All four fields start as the same Date, so today is both the initial selection and the
		// month shown.
		selectedEnd = selectedStart = currentMonth = today;
		calendar = Calendar.getInstance();
		calendar.setTime(currentMonth);
		styleConfig = new CalendarStyle(this);
		styleConfig.density = this.getResources().getDisplayMetrics().density;

		this.setBackgroundColor(styleConfig.backgroundColor);
		setOnTouchListener(this);
	}

	public CalendarView(Context context) {
		super(context);
		// Both constructors create eventCounts and the 42-entry cellDates before init, because
		// drawing reads both.
		eventCounts = new HashMap<String, Integer>();
		cellDates = new Date[42];
		init();
	}

	public CalendarView(Context context, AttributeSet attr) {
		super(context, attr);
		if (eventCounts == null) {
			eventCounts = new HashMap<String, Integer>();
		}
		cellDates = new Date[42];
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		drawCalendar(canvas);
		super.onDraw(canvas);
	}

	private int viewHeight;

	@Override
	protected void onMeasure(int widthMeasureSpec,
			int heightMeasureSpec) {
		// Ignores the parent's measure specs: the width is the full screen width and the height is
		// half the screen height, e.g. 1080 by 1920 pixels gives 1080 by 960.
		styleConfig.width = this.getResources().getDisplayMetrics().widthPixels;
		styleConfig.height = this.getResources().getDisplayMetrics().heightPixels
				* 1 / 2;
		viewHeight = styleConfig.height;
		int widthSize = MeasureSpec
				.makeMeasureSpec(
						styleConfig.width,
						MeasureSpec.EXACTLY);
		int heightSize = MeasureSpec
				.makeMeasureSpec(
						styleConfig.height,
						MeasureSpec.EXACTLY);
		this.setMeasuredDimension(widthSize, heightSize);

		super.onMeasure(widthSize, heightSize);
	}

	@Override
	protected void onLayout(boolean changed, int left,
			int top, int right, int bottom) {
		Log.d("anCalendar", "[onLayout] changed:"
				+ (changed ? "new size" : "not change") + " left:" + left
				+ " top:" + top + " right:" + right + " bottom:" + bottom);
		if (changed) {
			styleConfig.initPaints();// 初始化画笔
		}
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				selectByPoint(event.getX(), event.getY());
				break;
			case MotionEvent.ACTION_UP:
				// An UP with no prior DOWN inside the grid does nothing. The branches flip
				// rangeMode, but both ends are then set to the tapped date, so the listener
				// receives that date and the shading covers one cell.
				if (selectedDate != null) {
					if (!rangeMode) {
						if ((selectedDate.before(selectedStart))) {
							selectedEnd = selectedStart;
							selectedStart = selectedDate;
						} else {
							selectedEnd = selectedDate;
						}
						rangeMode = true;
					} else {
						selectedEnd = selectedStart = selectedDate;
						rangeMode = false;
					}
					selectedEnd = selectedStart = selectedDate;
					listener.onDateSelected(selectedStart);
					// Clearing selectedDate removes the pressed-cell highlight on the next redraw.
					this.selectedDate = null;
					this.invalidate();
				}
				break;
		}
		// Returning true consumes the gesture, which keeps the later ACTION_UP coming to this view
		// after ACTION_DOWN.
		return true;
	}

}
