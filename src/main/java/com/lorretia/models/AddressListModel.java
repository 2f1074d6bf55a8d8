/*
 * Serializable data holder whose fields start as 0 and empty strings, so a getter returns null
 * only after a setter was given null.
 */
package com.lorretia.models;

import java.io.Serializable;

/**
 * One delivery address of the customer, as listed by the delivery address call and held by an
 * order.
 */
public class AddressListModel implements Serializable {
	/**
	 * deliveryaddressId and state have no setter, so within this class they keep the value the
	 * object was created or deserialized with; 0 and "" are the defaults when none is given.
	 */
	private int deliveryaddressId = 0;
	private String address1 = "";
	private String address2 = "";
	private String landmark = "";
	private String city = "";
	private String state = "";
	private String zipcode = "";

	public int getDeliveryaddressId() {
		return deliveryaddressId;
	}

	public String getAddress1() {
		return address1;
	}

	public String getAddress2() {
		return address2;
	}

	public String getLandmark() {
		return landmark;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

}
