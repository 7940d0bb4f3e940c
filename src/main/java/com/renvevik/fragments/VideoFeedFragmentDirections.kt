/*
 * Declares no navigation actions, and its private constructor prevents instances.
 */
package com.renvevik.fragments

class VideoFeedFragmentDirections private constructor() {
  public companion object {
  }
}
