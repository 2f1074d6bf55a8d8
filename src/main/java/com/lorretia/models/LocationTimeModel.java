/*
 * Serializable value holder for one day's opening and closing times, with a getter and a setter
 * for every field. It does no parsing, conversion or validation, so whoever fills it decides how
 * the 12-hour text, the meridian fields and the 24-hour strings relate. Every field defaults to 0
 * or an empty string.
 */
package com.lorretia.models;

import java.io.Serializable;

/**
 * Opening hours for one day. Each time is held twice: as 12-hour text with a separate meridian
 * field, and as 24-hour text.
 */
@SuppressWarnings("serial")
public class LocationTimeModel implements Serializable {
	
	/**
	 * nameday and weekname are set independently; nothing here derives one from the other.
	 * Defaults are 0 and "".
	 */
	private int nameday=0;
	/**
	 * openingtime is the 12-hour clock text on its own; its meridian is kept in
	 * openingtimemeridian, and the pair has to be read together to know the time.
	 */
	private String openingtime="";
	private String openingtimemeridian="";
	/**
	 * closingtime pairs with closingtimemeridian in the same way; an empty string in either means
	 * the value was never set.
	 */
	private String closingtime="";
	private String closingtimemeridian="";
	/**
	 * Nothing in this class keeps the 24-hour strings consistent with openingtime/closingtime and
	 * their meridian fields.
	 */
	private String openingtimeIn24formet="";
	private String closingtimeIn24formet="";
	private String weekname="";

	public String getClosingtime() {
		return closingtime;
	}

	public String getClosingtimeIn24formet() {
		return closingtimeIn24formet;
	}

	public String getClosingtimemeridian() {
		return closingtimemeridian;
	}

	public int getNameday() {
		return nameday;
	}

	public String getOpeningtime() {
		return openingtime;
	}

	public String getOpeningtimeIn24formet() {
		return openingtimeIn24formet;
	}

	public String getOpeningtimemeridian() {
		return openingtimemeridian;
	}

	public String getWeekname() {
		return weekname;
	}

	public void setClosingtime(String closingtime) {
		this.closingtime = closingtime;
	}

	public void setClosingtimeIn24formet(String closingtimeIn24formet) {
		this.closingtimeIn24formet = closingtimeIn24formet;
	}

	public void setClosingtimemeridian(String closingtimemeridian) {
		this.closingtimemeridian = closingtimemeridian;
	}

	public void setNameday(int nameday) {
		this.nameday = nameday;
	}

	public void setOpeningtime(String openingtime) {
		this.openingtime = openingtime;
	}

	public void setOpeningtimeIn24formet(String openingtimeIn24formet) {
		this.openingtimeIn24formet = openingtimeIn24formet;
	}

	public void setOpeningtimemeridian(String openingtimemeridian) {
		this.openingtimemeridian = openingtimemeridian;
	}

	public void setWeekname(String weekname) {
		this.weekname = weekname;
	}
	

}
