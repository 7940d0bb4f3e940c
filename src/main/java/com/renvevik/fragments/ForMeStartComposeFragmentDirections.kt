/*
 * Offers no navigation actions, and the private constructor blocks any instance.
 */
package com.renvevik.fragments

class ForMeStartComposeFragmentDirections private constructor() {
  companion object
}
