/*
 * Read-only latitude and longitude of a step's end, both 0.0 until filled.
 */
package com.lorretia.models;

/**
 * Where a route step ends.
 */
public class EndLocationModel {
	private double lat = 0.0;
	private double lng = 0.0;

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

}
