package com.renvevik.objects;

import java.io.Serializable;

/**
 * A gallery image. index is -1 when the JSON gives none or a non-numeric one.
 */
public class Image implements Serializable {
	private int index;
	private String altText;
	private String caption;
	private String credit;
	private String path;

	public void setIndex(int index) {
		this.index = index;
	}

	public void setAltText(String altText) {
		this.altText = altText;
	}

	public String getCaption() {
		return this.caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public void setPath(String path) {
		this.path = path;
	}

	/** The image's URL, as the gallery pages load it. */
	public String getPath() {
		return path;
	}

	/**
	 * The caption, then a space and the credit. A null part is left out, so an image with neither
	 * gives "". The gallery bolds the caption part of this text.
	 */
	public String getCaptionAndCredit() {
		StringBuilder text = new StringBuilder();
		if (this.caption != null) {
			text.append(this.caption);
		}
		if (this.credit != null && this.credit.length() > 0) {
			if (text.length() > 0) {
				text.append(' ');
			}
			text.append(this.credit);
		}
		return text.toString();
	}
}
