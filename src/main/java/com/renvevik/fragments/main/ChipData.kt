/*
 * Immutable pair of a chip's label text and its url string.
 */
package com.renvevik.fragments.main

data class ChipData(val text: String, val url: String)
