/*
 * Draws one week, Sunday to Saturday, as a single row of day numbers, lunar labels and per-day
 * mark counts, and turns touch gestures into date selection and movement of a container's top
 * margin. Every touch event goes to a GestureDetector: a tap selects a day and notifies
 * dateClickListener, a scroll drags the container between minTopMargin and maxTopMargin, and a
 * fling snaps to collapse or expand, which start a WeekCalendarAnimTask and call the matching
 * listener. setContainer and the three listeners must be set before the view is touched. A
 * WeekCalendarPainter supplies the metrics and is rebuilt whenever the view's size changes.
 */
package com.zendevo.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendevo.calendar.LunarCalendar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WeekCalendarView extends View implements
		GestureDetector.OnGestureListener {
	/**
	 * Static, so setTopLimits on any instance changes the lower bound for every instance.
	 */
	static int minTopMargin = 85;

	/**
	 * 任务完成回调
	 */
	private CompleteCallback expandListener;
	/**
	 * 取消任务回调
	 */
	private DismissCallback collapseListener;
	/**
	 * 所在周第一天（周日）的日期
	 */
	protected Date firstDayOfWeek;

	/**
	 * 所在周最后一天的日期
	 */
	protected Date lastDayOfWeek;

	/**
	 * 默认日期分格
	 */
	protected WeekCalendarPainter style;
	/**
	 * 日历
	 */
	protected Calendar calendar;
	// 选中的日期
	protected Date selectedDate;
	// 锚点的日期
	protected Date anchorDate;
	// 今天的日期
	protected Date todayDate;
	// 获取一个当前日期
	protected Date currentDate;
	// 当前选中日期的位置
	protected int selectedIndex = -1;
	/**
	 * Zero-based weekday of the current moment, with Sunday as 0, used to turn a tapped column
	 * into a date and to find today's cell.
	 */
	private int todayIndex;
	// 该周的日期数：1-31
	protected int[] dayNumbers = new int[7];
	/**
	 * Dates of the shown week by column, Sunday first; loadWeekData refills them along with
	 * dayNumbers and lunarLabels.
	 */
	private Date[] dayDates = new Date[7];
	/**
	 * Date from the latest tap inside the row; onSingleTapUp consumes it and sets it back to null.
	 */
	private Date tappedDate;
	/**
	 * Date whose week is shown.
	 */
	private Date baseDate;
	protected boolean isScrollLocked = false;
	// 监听的日期
	protected DateSelectListener dateClickListener;
	GestureDetector gestureDetector = null;
	/**
	 * Raw screen Y of the previous touch event, so each onScroll moves the margin by the finger's
	 * change since the last event.
	 */
	private float lastTouchY;
	// 最大滑动移动距离
	int maxTopMargin = 500;
	/**
	 * Its layout params must be RelativeLayout.LayoutParams, because every margin change casts
	 * them to that type.
	 */
	LinearLayout container;
	/**
	 * 是否可以展开
	 */
	private boolean canExpand = true;
	boolean isExpanded = false;
	boolean isBusy = false;
	private boolean isCollapsed = false;

	private RelativeLayout.LayoutParams containerParams;
	private String[] lunarLabels = new String[7];

	/**
	 * Compares today with a cell's date by year, month and day, ignoring the time of day.
	 */
	private SimpleDateFormat dateFormat;
	private Map<String, Integer> dayMarkCounts;

	/**
	 * Draws a mark count right-aligned in the 1-based cell day, with the baseline at 0.3 of the
	 * row height: dayWidth 100, text width 20 and day 3 give x = 200 + 80 + 2 = 282.
	 */
	private void drawDayNumber(Canvas canvas, int day, int num, int color) {

		String dayNumString = "" + num;
		style.textPaint.setColor(color);
		float textHeight = (style.rowHeight * 3 / 10);
		float dayWidth = (style.dayWidth - style.textPaint.measureText(""
				+ dayNumString))
				* 1.0f;
		float cellLeft = (day - 1) * style.dayWidth + dayWidth + 2;
		canvas.drawText(dayNumString, cellLeft, textHeight,
				style.holidayPaint);
	}

	/**
	 * Leaves dotPaint in STROKE style with headerY as its stroke width, so any later user of
	 * dotPaint inherits these settings.
	 */
	private void drawCollapsedBar(Canvas canvas) {
		// 绘制下尖头
		style.dotPaint.setStyle(Paint.Style.FILL);
		canvas.drawPath(style.arrowPath, style.dotPaint);

		// 绘制分隔线
		style.dotPaint.setStyle(Paint.Style.STROKE);
		style.dotPaint.setStrokeWidth(style.headerY);
		canvas.drawLine(0, style.height, style.width, style.height,
				style.dotPaint);
	}
    /**
     * Reloads the week on every draw so a changed baseDate appears at once; the grid and selection
     * fill are drawn first so the text lands on top of them.
     */
    private void drawWeekView(Canvas canvas){
        Log.d("anCalendar", "onDraw");
        // 绘制网格
        canvas.drawPath(style.gridPath, style.gridPaint);
        // 加载该周的日期
        loadWeekData();
        // 绘制选中的背景

        drawSelection(canvas);
        int dayColor;
        for (int i = 0; i < 7; i++) {
            dayColor = style.textColor;
            // Only column 0 (Sunday) and column 6 (Saturday) pass this test.
            if (i % 7 == 0 || (i + 1) % 7 == 0) {
                // 周末
                dayColor = style.eventColor;
            }
            // todayIndex alone would colour that column in every week, so the yyyyMMdd comparison
            // limits the today colour to the week that contains today.
            if (todayIndex != -1 && i == todayIndex
                    && dateFormat.format(todayDate).equals(dateFormat.format(dayDates[i])))
            {
                // 设置当天日期数字颜色
                dayColor = style.alertColor;
            }
            // 绘制日期数字
            drawCellText(canvas, i + 1, dayNumbers[i] + "", dayColor);

            // 绘制假日标识
            String dateKey = dateKey(dayDates[i]);
            // Days with no key, or with a count of 0, get no mark.
            if (dayMarkCounts.containsKey(dateKey) && dayMarkCounts.get(dateKey) != 0)
            {
                drawDayNumber(canvas, i + 1, dayMarkCounts.get(dateKey),
                        style.holidayColor);
            }
            // 绘制农历
            drawLunarText(canvas, i + 1, lunarLabels[i], dayColor);

        }

    }
    /**
     * Keys passed to setDayMarks must use this form: years since 1900, a two-digit zero-based
     * month, then the two-digit day. For 5 March 2024 this gives "1240205".
     */
    public String dateKey(Date date){
        return date.getYear()+""+(date.getMonth()<10?"0":"")+date.getMonth()+(date.getDate()<10?"0":"")+date.getDate();
    }

    /**
     * All date fields start as the same Date object. DAY_OF_WEEK counts from 1 for Sunday, so
     * subtracting 1 gives the zero-based column. style must be created here because onMeasure and
     * onLayout read it.
     */
    protected void init() {
		// 初始化变量
		currentDate = new Date();
		anchorDate = currentDate;
		selectedDate = currentDate;
		todayDate = currentDate;
		baseDate = currentDate;

		// 创建日历
		calendar = Calendar.getInstance();
		calendar.setTime(todayDate);

		// 默认日期分格
		style = new WeekCalendarPainter(this);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		style.density = dm.density;
		setBackgroundColor(style.gridColor);
		calendar.setTime(currentDate);
		todayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;

	}

	/**
	 * 选中日期
	 */
	protected void selectDayAt(float x, float y) {
		// Only touches within the row count. The tapped date is counted from the current moment,
		// not from baseDate: with today a Wednesday (column 3) and dayWidth 100, x = 520 gives
		// column 5 and a date two days ahead. The view redraws even when the touch falls outside
		// the row.
		if (y < style.height) {
			currentDate = new Date();
			calendar.setTime(currentDate);
			todayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
			selectedIndex = (int) Math.floor(x / style.dayWidth);
			calendar.add(Calendar.DATE, selectedIndex - todayIndex);
			tappedDate = calendar.getTime();
		}
		invalidate();
	}

	/**
	 * Needs setContainer to have been called first.
	 */
	public void setTopMargin(int topMargin) {

		containerParams = (RelativeLayout.LayoutParams) container
				.getLayoutParams();
		containerParams.topMargin = topMargin;
		container.setLayoutParams(containerParams);

	}

	/**
	 * top becomes the upper margin limit and bottom the lower one, and the container moves to the
	 * lower limit at once.
	 */
	public void setTopLimits(int top, int bottom) {
		minTopMargin = bottom;
		maxTopMargin = top;
		setTopMargin(minTopMargin);
	}

	protected void drawSelection(Canvas canvas) {
		/**
		 * 未点选新日期时，高亮显示当前选中的格子。
		 */
		if (tappedDate != null) {
			// A pending tap fills its column with todayColor; otherwise the loop fills
			// selectedIndex with highlightColor, and the initial value -1 matches no column.
			drawCellFill(canvas, selectedIndex, style.todayColor);
		}
		for (int i = 0; i <= 7; i++) {
			if (tappedDate == null && i == selectedIndex) {
				drawCellFill(canvas, i, style.highlightColor);
			}
		}

	}

	/**
	 * Here cellIndex is zero-based, unlike drawCellText and drawLunarText, which take the column
	 * plus one; the rect starts one stroke width in so the grid lines at its left and top stay
	 * visible.
	 */
	protected void drawCellFill(Canvas canvas, int cellIndex, int color) {
		style.fillPaint.setColor(color);
		float left = cellIndex * style.dayWidth + style.strokeWidth;
		float top = style.strokeWidth;
		float width = style.dayWidth;
		float height = style.rowHeight;
		canvas.drawRect(left, top, left + width, top + height, style.fillPaint);
	}

	/**
	 * Centres the text in the 1-based cell with the baseline at 0.6 of the row height: dayWidth
	 * 100 and text width 30 give a left pad of 35.
	 */
	protected void drawCellText(Canvas canvas, int cellIndex, String text,
			int color) {
		style.textPaint.setColor(color);
		float textHeight = (style.rowHeight * 0.6f);
		float dayWidth = (style.dayWidth - style.textPaint.measureText(text)) / 2;
		float cellLeft = (cellIndex - 1) * style.dayWidth + dayWidth;
		canvas.drawText(text, cellLeft, textHeight, style.textPaint);
	}
	public void setContainer(LinearLayout container) {
		this.container = container;
	}

	public void setExpandListener(CompleteCallback expandListener) {
		this.expandListener = expandListener;
	}

	public void setCollapseListener(DismissCallback collapseListener) {
		this.collapseListener = collapseListener;
	}

	public void setDateClickListener(DateSelectListener dateClickListener) {
		this.dateClickListener = dateClickListener;
	}
    /**
     * The map must not be null, because drawWeekView calls containsKey on it.
     */
    public void setDayMarks(Map<String, Integer> dayMarkCounts)
    {
        this.dayMarkCounts = dayMarkCounts;
        invalidate();
    }

	/**
	 * The Sunday picked is the one that starts baseDate's Sunday-to-Saturday week.
	 */
	protected void loadWeekData() {
		// 加载日期数字:1-31
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		calendar.setTime(baseDate);
		// 获取所在周的第一天（星期日）
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		// 循环7次获取周日期
		for (int i = 0; i < 7; i++) {
			// With baseDate a Friday the 1st that follows a 29-day month, the row reads 25 to 29,
			// then 1 and 2.
			dayNumbers[i] = calendar.get(Calendar.DAY_OF_MONTH);
			dayDates[i] = calendar.getTime();
			if (i == 0) {
				// 所在周的周日
				firstDayOfWeek = calendar.getTime();
			}
			if (i == 6) {
				// 所在周的周六
				lastDayOfWeek = calendar.getTime();
			}
			calendar.add(Calendar.DAY_OF_MONTH, 1);
		}
		// 加载农历文本
		LunarCalendar lunarC = new LunarCalendar();
		// After the walk above the calendar sits one day past Saturday, so it is pointed at each
		// day's date before that day's label is read.
		calendar.setTime(dayDates[0]);
		lunarC.setCalendar(calendar);
		for (int i = 0; i < 7; i++) {
			calendar.setTime(dayDates[i]);
			lunarC.setCalendar(calendar);
			lunarLabels[i] = lunarC.getLabel();
		}

	}

	/**
	 * The baseline sits at 0.9 of the row height, below the day number; x is (cellIndex - 1) *
	 * dayWidth + (dayWidth - textWidth / 2) / 2 - 3, with the width measured by textPaint.
	 */
	protected void drawLunarText(Canvas canvas, int cellIndex, String text,
			int color) {
		style.smallTextPaint.setColor(color);
		float textHeight = (style.rowHeight * 0.9f);
		float dayWidth = (style.dayWidth - style.textPaint.measureText(text) / 2) / 2;
		float cellLeft = (cellIndex - 1) * style.dayWidth + dayWidth;
		canvas.drawText(text, cellLeft - 3, textHeight, style.smallTextPaint);
	}

	/**
	 * Does nothing while isBusy is set. collapseListener is called without a null check, so it
	 * must be set; after this call onDraw shows only the collapsed bar.
	 */
	public void collapse() {
		if (!isBusy) {
			isCollapsed = true;
			isExpanded = false;
			canExpand = false;

			new WeekCalendarAnimTask(this).execute(32);

			invalidate();
			collapseListener.onCancel();
		}
	}


	/**
	 * Mirrors collapse but calls expandListener, which must be set.
	 */
	public void expand() {
		if (!isBusy) {
			isCollapsed = false;
			isExpanded = true;
			canExpand = true;
			new WeekCalendarAnimTask(this).execute(32);
			invalidate();
			expandListener.onDone();
		}
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		// Returning true makes the detector receive the rest of the gesture; clearing isBusy lets
		// a fling after this press snap.
		isBusy = false;
		lastTouchY = arg0.getRawY();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!isCollapsed) {
			drawWeekView(canvas);
		} else {
			drawCollapsedBar(canvas);
		}
		super.onDraw(canvas);
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		if (!isBusy) {
			containerParams = (RelativeLayout.LayoutParams) container
					.getLayoutParams();
			// Snaps according to the container's margin: with maxTopMargin 500, a margin above 250
			// collapses and one at or below 250 expands.
			if (containerParams.topMargin > maxTopMargin / 2) {
				collapse();
			} else {
				expand();
			}
		}
		return false;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		Log.d("anCalendar", "[onLayout] changed:"
				+ (changed ? "new size" : "not change") + " left:" + left
				+ " top:" + top + " right:" + right + " bottom:" + bottom);
		// The painter's metrics are rebuilt only when the view's bounds change.
		if (changed)
			style.init();
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void onLongPress(MotionEvent arg0) {

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's specs are ignored. The first measure sets the size to the screen width by a
		// fifteenth of the screen height (1920 gives 128), and super.onMeasure receives those
		// values as exact specs.
		if (style.width == 0) {
			style.width = getResources().getDisplayMetrics().widthPixels;
			style.height = getResources().getDisplayMetrics().heightPixels * 1
					/ 15;
		}
		int w = MeasureSpec.makeMeasureSpec(style.width,
				MeasureSpec.EXACTLY);
		int h = MeasureSpec.makeMeasureSpec(style.height,
				MeasureSpec.EXACTLY);
		setMeasuredDimension(w, h);
		super.onMeasure(w, h);

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float arg2,
			float arg3) {
		RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) container
				.getLayoutParams();
		// The margin moves by the finger's raw Y change and is then clamped: a margin of 100 with
		// a 40-pixel drag down becomes 140, capped at maxTopMargin and floored at minTopMargin.
		int topMargin = (int) (containerParams.topMargin + (e2.getRawY() - lastTouchY));
		lastTouchY = e2.getRawY();
		containerParams.topMargin = topMargin;
		if (containerParams.topMargin >= maxTopMargin) {
			containerParams.topMargin = maxTopMargin;
		}
		if (containerParams.topMargin <= minTopMargin) {
			containerParams.topMargin = minTopMargin;
		}
		container.setLayoutParams(containerParams);
		return false;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		selectDayAt(arg0.getX(), arg0.getY());
		// A tap inside the row makes tappedDate both the selected and the anchor date and notifies
		// dateClickListener, which must be set. Clearing tappedDate afterwards makes drawSelection
		// fall back to highlightColor.
		if (tappedDate != null) {
			selectedDate = tappedDate;
			anchorDate = selectedDate;
			dateClickListener.onDateSelected(selectedDate);
			tappedDate = null;
			invalidate();
		}
		return false;
	}

	/**
	 * Both constructors create the gesture detector, the date format and the mark map.
	 */
	public WeekCalendarView(Context context) {
		super(context);
		gestureDetector = new GestureDetector(this);
		// With long press off, holding a finger still and then moving yields scroll events instead
		// of a long press.
		gestureDetector.setIsLongpressEnabled(false);
		dateFormat = new SimpleDateFormat("yyyyMMdd");
		dayMarkCounts = new HashMap<String, Integer>();
		init();
	}

	/**
	 * Constructor used when the view is inflated from a layout XML.
	 */
	public WeekCalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(this);
		gestureDetector.setIsLongpressEnabled(false);
		dateFormat = new SimpleDateFormat("yyyyMMdd");
		if (dayMarkCounts==null)
		{
			dayMarkCounts = new HashMap<String, Integer>();
		}
		init();
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return gestureDetector.onTouchEvent(me);
	}
}
