/*
 * Offers no navigation actions, and the private constructor blocks any instance.
 */
package com.renvevik.fragments

class ForMeComposeFragmentDirections private constructor() {
  companion object
}
