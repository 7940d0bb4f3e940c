/*
 * Feed entry for an ad slot that carries only its ad unit id.
 */
package com.renvevik.fragments

data class AdItem(val adUnitId: String) : FeedItem
