/*
 * The colour string is fixed at construction and only read afterwards.
 */
package com.app.dictionary.model;

/**
 * One colour of the settings' colour grid, as a "#RRGGBB" string.
 */
public class ColorPicker {
	private String color;

	public ColorPicker(String color) {
		this.color = color;
	}

	public String getColor() {
		return color;
	}
}
