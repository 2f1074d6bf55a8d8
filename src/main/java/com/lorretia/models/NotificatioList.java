/*
 * Serializable record for one notification: ids, message text, read and active flags, two date
 * strings and an int type. Dates are kept as plain strings with no parsing, and every accessor
 * stores or returns values unchanged.
 */
package com.lorretia.models;

import java.io.Serializable;

public class NotificatioList implements Serializable {

	private int id = 0;
	private int orderId = 0;
	private String message = "";
	private boolean isread = false;
	private boolean isactive = false;
	private String creationdate = "";
	/**
	 * This is a second date string, separate from creationdate. Each one has its own getter and
	 * setter, and neither is derived from the other.
	 */
	private String newcreatdate = "";
	/**
	 * The field name is capitalised, so its setter assigns it without this.
	 */
	private int NotificationType = 0;

	public String getNewcreatdate() {
		return newcreatdate;
	}

	public void setNewcreatdate(String newcreatdate) {
		this.newcreatdate = newcreatdate;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isread() {
		return isread;
	}

	public void setIsread(boolean isread) {
		this.isread = isread;
	}

	public boolean isactive() {
		return isactive;
	}

	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}

	public String getCreationdate() {
		return creationdate;
	}

	public void setCreationdate(String creationdate) {
		this.creationdate = creationdate;
	}

	

	public int getNotificationType() {
		return NotificationType;
	}

	public void setNotificationType(int notificationType) {
		NotificationType = notificationType;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}


}
