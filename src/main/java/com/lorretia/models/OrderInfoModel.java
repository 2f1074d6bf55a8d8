/*
 * Serializable holder for a delivery charge and a distance, both starting at zero.
 */
package com.lorretia.models;

import java.io.Serializable;

public class OrderInfoModel implements Serializable{
	
	private float deliveryCharges=0;
	private double distance=0;

}
