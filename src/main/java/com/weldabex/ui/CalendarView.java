/*
 * Activity that shows one month at a time in a ViewFlipper holding three day grids, for the
 * current, next and previous month. Each grid is built by a DayAdapter from currentDate and the
 * startdate and enddate extras. currentDate is the state shared with the listener classes: they
 * move it a month through showNextMonth or showPreviousMonth, or replace it with today.
 * updateCalendar rebuilds all three grids from it when a slide animation ends. displayMonth and
 * displayYear mirror currentDate and need syncFromDate after it is replaced. onCreate must run
 * initViews before initFlipper, because updateCalendar writes to dayMessage.
 */
package com.weldabex.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.weldabex.calendar.DayAdapter;
import com.weldabex.calendar.DayGridView;
import com.weldabex.text.TwoDigitFormatter;
import com.belvetro.BaseActivity;
import com.welrozo.R;

import java.util.Calendar;

public class CalendarView extends BaseActivity implements View.OnTouchListener {

	GestureDetector gestureDetector = null;
	private Context context = this;

	Calendar currentDate = Calendar.getInstance();
	/**
	 * Filled by CalendarGestureListener with the Date tag of the tapped day cell.
	 */
	Calendar tappedDate = Calendar.getInstance();

	private Calendar pivotDate = Calendar.getInstance();
	/**
	 * Zero-based like Calendar.MONTH, so 0 is January and 11 is December.
	 */
	private int displayMonth = 0;
	private int displayYear = 0;

	private GridView prevGrid;
	GridView currentGrid;
	private GridView nextGrid;

	private DayAdapter prevAdapter;
	private DayAdapter currentAdapter;
	private DayAdapter nextAdapter;
	private TextView dayMessage;

	ViewFlipper viewFlipper;
	private View.OnClickListener todayListener = new TodayClickListener(this);
	private View.OnClickListener prevListener = new PreviousMonthClickListener(
			this);
	private View.OnClickListener nextListener = new NextMonthClickListener(this);

	private int displayMode = 2;
	private String startDate;
	private String endDate;
	private ImageView backButton;
	private void initViews() {
		backButton = (ImageView) this.findViewById(R.id.back);
		backButton.setOnClickListener(new CloseClickListener(this));
		dayMessage = (TextView) this.findViewById(R.id.day_message);
		calendarMain = (RelativeLayout) this.findViewById(R.id.calendar_main);

	}

	Animation slideLeftIn;
	Animation slideLeftOut;
	Animation slideRightIn;
	Animation slideRightOut;

	Animation.AnimationListener animationListener = new CalendarAnimationListener(this);

	RelativeLayout calendarMain;

	final void initFlipper(RelativeLayout mainLayout) {
		viewFlipper = new ViewFlipper(this);
		// The id lets the separator's BELOW rule refer to the flipper, which is its sibling in
		// mainLayout; the grids reuse 55 only inside the flipper.
		viewFlipper.setId(55);

		// viewFlipper must be assigned before this call, since updateCalendar adds the grids to
		// it.
		updateCalendar();

		RelativeLayout.LayoutParams flipperParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		mainLayout.addView(viewFlipper, flipperParams);

		// one pixel separator line below the flipper
		LinearLayout spaceView = new LinearLayout(this);
		RelativeLayout.LayoutParams spaceParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, 1);
		spaceParams.addRule(RelativeLayout.BELOW, 55);
		spaceView.setBackgroundColor(getResources().getColor(
				R.color.calendar_background));
		mainLayout.addView(spaceView, spaceParams);
	}



	final void updateCalendar() {
		Calendar firstDate = Calendar.getInstance();
		Calendar currentDate2 = Calendar.getInstance();
		Calendar lastDate = Calendar.getInstance();
		// These are copies, so the month shifts below never change currentDate itself.
		firstDate.setTime(currentDate.getTime());
		currentDate2.setTime(currentDate.getTime());
		lastDate.setTime(currentDate.getTime());

		prevGrid = new DayGridView(context);
		firstDate.add(Calendar.MONTH, -1);
		prevAdapter = new DayAdapter(this, firstDate, startDate, endDate);
		prevGrid.setAdapter(prevAdapter);
		prevGrid.setId(55);

		currentGrid = new DayGridView(context);
		currentAdapter = new DayAdapter(this, currentDate2, startDate, endDate);
		currentGrid.setAdapter(currentAdapter);
		currentGrid.setId(55);

		nextGrid = new DayGridView(context);
		lastDate.add(Calendar.MONTH, 1);
		nextAdapter = new DayAdapter(this, lastDate, startDate, endDate);
		nextGrid.setAdapter(nextAdapter);
		nextGrid.setId(55);

		currentGrid.setOnTouchListener(this);
		prevGrid.setOnTouchListener(this);
		nextGrid.setOnTouchListener(this);

		// Dropping the old grids keeps exactly three children. With the order current, next,
		// previous, showNext reaches next month and showPrevious wraps around to the last child,
		// the previous month.
		if (viewFlipper.getChildCount() != 0) {
			viewFlipper.removeAllViews();
		}
		viewFlipper.addView(currentGrid);
		viewFlipper.addView(nextGrid);
		viewFlipper.addView(prevGrid);

		// Month is zero-padded but day is not, so month index 2 and day 5 read as "-03-5".
		String currentDateMsg = new StringBuilder()
				.append(currentDate.get(Calendar.YEAR)).append("-")
				.append(TwoDigitFormatter.format2(currentDate.get(Calendar.MONTH) + 1))
				.append("-").append(currentDate.get(Calendar.DAY_OF_MONTH))
				.toString();
		dayMessage.setText(currentDateMsg);
	}



	final void showPreviousMonth() {
		displayMonth--;
		// Stepping back from January (0) gives -1, which wraps to December (11) of the year
		// before.
		if (displayMonth == -1) {
			displayMonth = 11;
			displayYear--;
		}
		// Day 1 is set first so a lenient Calendar cannot roll over, as day 31 would when moving
		// into a 30-day month.
		currentDate.set(Calendar.DAY_OF_MONTH, 1);
		currentDate.set(Calendar.MONTH, displayMonth);
		currentDate.set(Calendar.YEAR, displayYear);
	}

	final void showNextMonth() {
		displayMonth++;
		if (displayMonth == 12) {
			displayMonth = 0;

			displayYear++;
		}
		currentDate.set(Calendar.DAY_OF_MONTH, 1);
		currentDate.set(Calendar.MONTH, displayMonth);
		currentDate.set(Calendar.YEAR, displayYear);
	}

	final void syncFromDate() {
		displayMonth = currentDate.get(Calendar.MONTH);
		displayYear = currentDate.get(Calendar.YEAR);

	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The launching intent must carry extras, or getExtras() returns null here; missing keys
		// give null dates for the adapters.
		startDate = getIntent().getExtras().getString("startdate");
		endDate = getIntent().getExtras().getString("enddate");
		// Must come before setContentView, as the platform requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calendar_main);
		initViews();

		syncFromDate();

		initFlipper(calendarMain);

		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils
				.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this,
				R.anim.slide_right_out);

		// In and out animations share the listener, so each flip calls updateCalendar once for
		// each animation that ends.
		slideLeftIn.setAnimationListener(animationListener);
		slideLeftOut.setAnimationListener(animationListener);
		slideRightIn.setAnimationListener(animationListener);
		slideRightOut.setAnimationListener(animationListener);

		gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));

	}



	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The grids' touches feed the swipe and tap detector; an unused touch is left to the grid.
		return gestureDetector.onTouchEvent(event);
	}
}
