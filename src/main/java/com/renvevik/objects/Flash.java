package com.renvevik.objects;

import java.io.Serializable;

/**
 * A ticker headline from the main page's flash list. The publish date is kept as text in the
 * "yyyy/MM/dd HH:mm" form that the ticker parses. The main page's data is cached as a serialized
 * map (FileUtil) and the ticker saves its items in a Bundle, so it is Serializable.
 */
public class Flash implements Serializable {
	private String title;
	private String index;
	private String publishDate;
	private String link;
	private String type;

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getPublishDate() {
		return this.publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setType(String type) {
		this.type = type;
	}
}
