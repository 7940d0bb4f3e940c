package com.renvevik.objects;

import java.io.Serializable;

/**
 * An entry of the bottom menu: its label and its icon, a glyph of the app's icon font.
 */
public class BottomMenuItem implements Serializable {
	private String text;
	private String icon;

	public String getText() {
		return this.text;
	}

	public String getIcon() {
		return this.icon;
	}
}
