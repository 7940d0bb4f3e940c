/*
 * Pairs a payload with a flag telling whether it came from a network update. The payload starts as
 * an empty ArrayList and the flag as false; because data is typed Object, readers must cast it.
 */
package com.renvevik.objects;

import java.util.ArrayList;

public class DataInfo {
	private Object data;
	private boolean networkUpdate;

	public DataInfo() {
		this.data = new ArrayList();
		this.networkUpdate = false;
	}

	public Object getData() {
		return this.data;
	}

	public boolean isNetworkUpdate() {
		return this.networkUpdate;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setNetworkUpdate(boolean networkUpdate) {
		this.networkUpdate = networkUpdate;
	}
}
