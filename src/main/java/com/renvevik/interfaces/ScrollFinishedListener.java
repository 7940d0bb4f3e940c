/*
 * A callback with a single method, for when scrolling has finished.
 */
package com.renvevik.interfaces;

public interface ScrollFinishedListener {
	public void onSrcollFinished();
}
