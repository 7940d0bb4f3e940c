/*
 * Exposes no navigation actions, and the private constructor blocks creating instances.
 */
package com.renvevik.fragments.main

class ArticlePagerFragmentDirections private constructor() {
  companion object {
  }
}
