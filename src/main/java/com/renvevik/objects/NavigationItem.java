package com.renvevik.objects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An entry of the navigation menu or of a swipe list: a name and a URL, plus the menu state that
 * the menu builder sets (position, shown, sub, parent and sub-items). It travels in Bundles as
 * Serializable, so everything it holds must be Serializable too.
 */
public class NavigationItem implements Serializable {
	private String name;
	private String url;
	private String type;
	private int position;
	private boolean shown;
	private boolean sub;
	private ArrayList<NavigationItem> subItems;
	private NavigationItem parentItem;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * "more" marks the entry that expands its parent's hidden sub-items; null for plain entries.
	 */
	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * isShown and getShown read the same flag; callers use both names.
	 */
	public boolean isShown() {
		return this.shown;
	}

	public boolean getShown() {
		return this.shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}

	public boolean getSub() {
		return this.sub;
	}

	public void setSub(boolean sub) {
		this.sub = sub;
	}

	public ArrayList<NavigationItem> getSubItems() {
		return this.subItems;
	}

	public void setSubItems(ArrayList<NavigationItem> subItems) {
		this.subItems = subItems;
	}

	public NavigationItem getParentItem() {
		return this.parentItem;
	}

	public void setParentItem(NavigationItem parentItem) {
		this.parentItem = parentItem;
	}
}
