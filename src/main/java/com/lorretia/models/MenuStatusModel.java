/*
 * Serializable holder for a menu item id, a title, an icon URL string and an active flag; the
 * strings start empty rather than null.
 */
package com.lorretia.models;

import java.io.Serializable;

public class MenuStatusModel implements Serializable{


	
	private int menuitemId = 0;
	private String title = "";
	private String iconurl = "";
	private boolean isactive = false;
	
	
	
	public int getMenuitemId() {
		return menuitemId;
	}
	public void setMenuitemId(int menuitemId) {
		this.menuitemId = menuitemId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getIconurl() {
		return iconurl;
	}
	public void setIconurl(String iconurl) {
		this.iconurl = iconurl;
	}
	/**
	 * The accessors for this flag are isactive() and setIsactive(), not isActive/setActive.
	 */
	public boolean isactive() {
		return isactive;
	}
	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}
	
	
}
