/*
 * A plain mutable holder for one element's data, filled field by field through setters; only some
 * fields can be read back. Every field starts as null, and nothing here checks or converts a
 * value. Other classes in this package use three of the getters. The picture callback needs a
 * non-empty record path before it opens the preview. The location listener keeps coordinates only
 * when the URL flag is "Y". The ShowPic handlers and callbacks pick status changes from the upload
 * state.
 */
package com.belvetro.taximage;

/**
 * Holds one element's fields, all as strings. Only path, URL flag, hash, tag, flag and upload
 * state have getters.
 */
public class ElementRecord {
	//元素ID
	private String recordId;
	//元素名称
	private String recordName;
	//元素路径
	private String recordPath;
	//元素类型
	private String recordType;
	//元素状态
	private String recordStatus;
	//元素备注
	private String recordRemark;
	//元素所属
	private String recordOwner;
	//元素日期
	private String recordDate;
	//元素大小
	private String recordSize;
	//经纬度标识
	private String recordUrl;
	//元素hash
	private String recordHash;
	//镜头标示
	private String recordTag;
	//备注信息
	private String recordNote;
	//重新拍摄标识
	private String recordFlag;
	//上传状态
	private String recordUploadState;
	/**
	 * This field and the next two are written only through their setters; this class has no getter
	 * for them.
	 */
	private String addedImages;
	private String deletedImages;
	private String taskTypeCode;

	/**
	 * TakePicturesPictureCallback opens the preview only when this returns a non-null, non-empty
	 * path.
	 */
	public String getRecordPath() {
		return recordPath;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * TakePicturesLocationListener stores the coordinates only when this equals "Y" exactly. Any
	 * other value, null included, leads to zeroed coordinates or to an exception that its catch
	 * handles.
	 */
	public String getRecordUrl() {
		return recordUrl;
	}

	public void setRecordName(String recordName) {
		this.recordName = recordName;
	}

	public String getRecordHash() {
		return recordHash;
	}

	public void setRecordPath(String recordPath) {
		this.recordPath = recordPath;
	}

	public String getRecordTag() {
		return recordTag;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	/**
	 * Returned as stored, with no parsing or default.
	 */
	public String getRecordFlag() {
		return recordFlag;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setRecordRemark(String recordRemark) {
		this.recordRemark = recordRemark;
	}

	public void setRecordOwner(String recordOwner) {
		this.recordOwner = recordOwner;
	}

	public void setRecordDate(String recordDate) {
		this.recordDate = recordDate;
	}

	public void setRecordSize(String recordSize) {
		this.recordSize = recordSize;
	}

	/**
	 * The value is kept as given; readers compare it as text, case-sensitively, with "Y".
	 */
	public void setRecordUrl(String recordUrl) {
		this.recordUrl = recordUrl;
	}

	public void setRecordHash(String recordHash) {
		this.recordHash = recordHash;
	}

	public void setRecordTag(String recordTag) {
		this.recordTag = recordTag;
	}

	public void setRecordNote(String recordNote) {
		this.recordNote = recordNote;
	}

	public void setRecordFlag(String recordFlag) {
		this.recordFlag = recordFlag;
	}

	/**
	 * The upload and update callbacks pick status changes from this state, treating 22, 25 and 26
	 * apart.
	 */
	public String getRecordUploadState() {
		return recordUploadState;
	}

	/**
	 * Only the exact strings "22", "25" and "26" are treated specially by readers; every other
	 * value takes their default branch.
	 */
	public void setRecordUploadState(String recordUploadState) {
		this.recordUploadState = recordUploadState;
	}

	public void setAddedImages(String addedImages) {
		this.addedImages = addedImages;
	}

	public void setDeletedImages(String deletedImages) {
		this.deletedImages = deletedImages;
	}

	public void setTaskTypeCode(String taskTypeCode) {
		this.taskTypeCode = taskTypeCode;
	}
}
