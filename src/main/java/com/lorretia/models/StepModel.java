/*
 * Holds one directions step: its HTML instruction text, distance, duration and end location.
 */
package com.lorretia.models;

public class StepModel {
	private String html_instructions = "";

	/**
	 * These nested models are created eagerly, so a new step's getters return non-null objects
	 * until a setter stores null.
	 */
	private DistanceModel distance = new DistanceModel();
	private DurationModel duration = new DurationModel();
	private EndLocationModel end_location = new EndLocationModel();

	public DistanceModel getDistance() {
		return distance;
	}

	public DurationModel getDuration() {
		return duration;
	}

	public EndLocationModel getEnd_location() {
		return end_location;
	}

	public String getHtml_instructions() {
		return html_instructions;
	}

	public void setDistance(DistanceModel distance) {
		this.distance = distance;
	}

	public void setDuration(DurationModel duration) {
		this.duration = duration;
	}

	public void setEnd_location(EndLocationModel end_location) {
		this.end_location = end_location;
	}

	/**
	 * Stores the text unchanged, markup included.
	 */
	public void setHtml_instructions(String html_instructions) {
		this.html_instructions = html_instructions;
	}

}
