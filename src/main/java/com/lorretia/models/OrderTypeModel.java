/*
 * Serializable holder for an order type: an int id, a name and a time label, defaulting to zero
 * and empty strings, with plain getters and setters.
 */
package com.lorretia.models;

import java.io.Serializable;

public class OrderTypeModel implements Serializable{
	
	private int typeid=0;
	private String typeName="";
	private String timeLabel="";
	public String getTimeLabel() {
		return timeLabel;
	}
	public String getTypeName() {
		return typeName;
	}
	public int getTypeid() {
		return typeid;
	}
	public void setTimeLabel(String timeLabel) {
		this.timeLabel = timeLabel;
	}
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}
	
	

}
