package com.zendevo.views;

import java.util.Date;

/**
 * 选中日期数据回调
 */
public interface DateSelectListener {

	/**
	 * 日期选择完成
	 * 
	 * @param dateTime 选中的日期
	 * 
	 */
	void onDateSelected(Date dateTime);
}
