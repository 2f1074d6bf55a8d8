/*
 * Holds one offer attached to an order: its title, description, quantity, redeem points, an active
 * flag and an id, each read and written through plain accessors with no checks.
 */
package com.lorretia.models;

import java.io.Serializable;

public class OrderedOffer implements Serializable {
	private String offertitle = "";
	private String description = "";
	/**
	 * qty starts at 1 and isactive at false, so a new offer counts as one unit and stays inactive
	 * until set.
	 */
	private int qty = 1;
	private int redeempoint = 0;
	private boolean isactive = false;
	private int offerId = 0;

	public String getDescription() {
		return description;
	}

	public int getOfferId() {
		return offerId;
	}

	public String getOffertitle() {
		return offertitle;
	}

	public int getQty() {
		return qty;
	}

	public int getRedeempoint() {
		return redeempoint;
	}

	public boolean isactive() {
		return isactive;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIsactive(boolean isactive) {
		this.isactive = isactive;
	}

	public void setOfferId(int offerId) {
		this.offerId = offerId;
	}

	public void setOffertitle(String offertitle) {
		this.offertitle = offertitle;
	}

	public void setQty(int qty) {
		this.qty = qty;
	}

	public void setRedeempoint(int redeempoint) {
		this.redeempoint = redeempoint;
	}

}
