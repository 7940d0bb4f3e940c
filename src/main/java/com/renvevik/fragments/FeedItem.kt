/*
 * Marker interface with no members, so implementing it needs no code.
 */
package com.renvevik.fragments

interface FeedItem
