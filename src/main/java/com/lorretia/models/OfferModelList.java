/*
 * Plain holder for one offer: ids, type, location, title, description, a float redeem-point value
 * and a selection flag, each with a getter and setter that store values unchanged. Unlike the
 * other models here, it does not implement Serializable.
 */
package com.lorretia.models;

public class OfferModelList {
	
	private int offerId = 0;
	private int offerType = 0;
	private int locationId = 0;
	private String offertitle = "";
	private String description = "";
	/**
	 * Held as a float, while the ids and type are ints.
	 */
	private float redeempoint = 0;
	private boolean isSelected = false;
	
	
	public String getOffertitle() {
		return offertitle;
	}
	public void setOffertitle(String offertitle) {
		this.offertitle = offertitle;
	}
	public int getOfferId() {
		return offerId;
	}
	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}
	public int getOfferType() {
		return offerType;
	}
	public void setOfferType(int offerType) {
		this.offerType = offerType;
	}
	public int getLocationId() {
		return locationId;
	}
	public void setLocationId(int locationId) {
		this.locationId = locationId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public float getRedeempoint() {
		return redeempoint;
	}
	public void setRedeempoint(float redeempoint) {
		this.redeempoint = redeempoint;
	}
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	
	

}
