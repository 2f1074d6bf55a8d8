/*
 * Holds only the duration text, read-only and empty by default.
 */
package com.lorretia.models;

/**
 * A step's duration as the directions response words it.
 */
public class DurationModel {
	private String text = "";

	public String getText() {
		return text;
	}

}
