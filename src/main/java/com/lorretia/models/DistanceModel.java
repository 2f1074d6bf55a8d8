/*
 * Holds only the distance text, read-only and empty by default.
 */
package com.lorretia.models;

/**
 * A step's distance as the directions response words it.
 */
public class DistanceModel {
	private String text = "";

	public String getText() {
		return text;
	}

}
