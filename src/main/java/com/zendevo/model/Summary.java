/*
 * Serializable holder for query filters and paging state: a name, code and phone, a start and end
 * date kept as plain strings, and nullable count, page size and page number.
 */
package com.zendevo.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class Summary implements Serializable {
	private String name;
	private String code;
	private String phone;
	private String startDate;
	private String endDate;
	/**
	 * These three start as null, so callers must null-check before unboxing; count is the only one
	 * of them with a setter here.
	 */
	private Integer count = null;
	private Integer pageSize = null;
	private Integer pageNum = null;
	/**
	 * Marked transient, so Java serialization skips it and the field is null on a deserialized
	 * instance.
	 */
	private transient SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd");
	public String getName() {
		return name;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public Integer getCount() {
		return count;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public Integer getPageSize() {
		return pageSize;
	}
	public Integer getPageNum() {
		return pageNum;
	}
	public String getEndDate() {
		return endDate;
	}


}
