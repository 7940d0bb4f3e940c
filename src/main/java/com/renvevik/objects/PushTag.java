package com.renvevik.objects;

import java.io.Serializable;

/**
 * A push-notification topic from the configuration: the tag sent to the push service, the name
 * shown in the settings, and whether it is on by default. data.remote.dto.PushTag, the form in
 * the JSON, converts into this one.
 */
public class PushTag implements Serializable {
	private String name;
	private String tag;
	private boolean enable;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTag() {
		return this.tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * isEnable and getEnable read the same flag; callers use both names.
	 */
	public boolean isEnable() {
		return this.enable;
	}

	public boolean getEnable() {
		return this.enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * Whether the given tag names this push tag; tags compare ignoring case.
	 */
	public boolean isTag(String tag) {
		return this.tag != null && this.tag.equalsIgnoreCase(tag);
	}
}
