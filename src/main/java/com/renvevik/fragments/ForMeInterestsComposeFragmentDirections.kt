/*
 * Offers no navigation actions, and the private constructor blocks any instance.
 */
package com.renvevik.fragments

class ForMeInterestsComposeFragmentDirections private constructor() {
  companion object
}
