/*
 * Read-only wrapper whose getter hands out the step list field itself, empty by default.
 */
package com.lorretia.models;

import java.util.ArrayList;

/**
 * One leg of a route from the directions response; it holds the leg's steps.
 */
public class LegsModel {
	private ArrayList<StepModel> steps = new ArrayList<>();

	public ArrayList<StepModel> getSteps() {
		return steps;
	}

}
