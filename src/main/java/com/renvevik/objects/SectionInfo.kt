/*
 * Groups a section's feed items with a banner URL that may be null.
 */
package com.renvevik.objects

data class SectionInfo(
    val feedItems: List<FeedItem>,
    val bannerUrl: String?
)
