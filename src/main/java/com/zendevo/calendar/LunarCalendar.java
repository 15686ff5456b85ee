/*
 * Turns one Gregorian instant into Chinese display strings: the weekday, the lunar month and day,
 * a calendar-cell label and a day count relative to today. setCalendar must run before any getter,
 * because the no-argument constructor leaves date null. setCalendar keeps a private clone of the
 * date and moves the shared ChineseCalendar to the same millisecond, and every getter reads those
 * two fields.
 */
package com.zendevo.calendar;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 公历日期的星期、农历日期和距今天数
 */
public class LunarCalendar {
	private static final String[] MONTHS = { "正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊" };
	private static final String[] TENS = { "初", "十", "廿", "三" };
	private static final String DIGITS = "一二三四五六七八九";
	private static final String WEEK = "日一二三四五六";

	private Calendar date;
	private final ChineseCalendar lunar = new ChineseCalendar();

	public LunarCalendar() {
	}

	public LunarCalendar(Calendar date) {
		setCalendar(date);
	}

	public void setCalendar(Calendar date) {
		// The clone means later changes to the caller's Calendar cannot shift the stored date;
		// lunar copies only the instant.
		this.date = (Calendar) date.clone();
		lunar.setTimeInMillis(date.getTimeInMillis());
	}

	/** 如"星期三" */
	public String getWeek() {
		return "星期" + WEEK.charAt(date.get(Calendar.DAY_OF_WEEK) - 1);
	}

	/** 如"正月初五"、"闰四月廿一" */
	public String getLunarDate() {
		return getMonth() + getDay();
	}

	/** 日历格中的农历：初一显示月份，其余显示日 */
	public String getLabel() {
		return lunar.get(ChineseCalendar.DAY_OF_MONTH) == 1 ? getMonth() : getDay();
	}

	/** 距今天的天数，如"今天"、"3天后"、"2天前" */
	public String getDaysAfter() {
		// Rounding the millisecond difference of the two midnights absorbs a 23- or 25-hour
		// daylight-saving day: 23 hours gives 0.958, which rounds to 1 day.
		long days = Math.round((startOfDay(date) - startOfDay(Calendar.getInstance())) / 86400000.0);
		return days == 0 ? "今天" : days > 0 ? days + "天后" : -days + "天前";
	}

	private String getMonth() {
		// MONTH is zero-based, so 0 picks 正 and 11 picks 腊.
		return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[lunar.get(ChineseCalendar.MONTH)] + "月";
	}

	private String getDay() {
		int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
		// Multiples of ten are handled first because day % 10 - 1 would be -1 for them. For day
		// 21, TENS[2] is 廿 and DIGITS.charAt(0) is 一, giving 廿一; day 5 gives 初五.
		return day % 10 == 0 ? (day == 10 ? "初十" : day == 20 ? "二十" : "三十") : TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
	}

	private static long startOfDay(Calendar c) {
		Calendar day = (Calendar) c.clone();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day.getTimeInMillis();
	}
}
