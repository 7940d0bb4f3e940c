/*
 * Holds one row of a times list: a name with start and end strings, and a Boolean marking the row
 * as a title. The constructor fills all four fields through the setters.
 */
package com.renvevik.objects;

public class ShabatTimesItem {
	private String end;
	/**
	 * A boxed Boolean that may be null; unboxing a null in a condition throws
	 * NullPointerException.
	 */
	private Boolean isTitle;
	private String name;
	private String start;

	public ShabatTimesItem(String name, String start, String end, Boolean isTitle) {
		setName(name);
		setStart(start);
		setEnd(end);
		setIsTitle(isTitle);
	}

	public String getEnd() {
		return this.end;
	}

	public Boolean getIsTitle() {
		return this.isTitle;
	}

	public String getName() {
		return this.name;
	}

	public String getStart() {
		return this.start;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setIsTitle(Boolean isTitle) {
		this.isTitle = isTitle;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStart(String start) {
		this.start = start;
	}
}
