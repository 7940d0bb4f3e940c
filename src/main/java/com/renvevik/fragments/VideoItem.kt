/*
 * Feed slot holding one article shown as a regular video card.
 */
package com.renvevik.fragments

import com.renvevik.objects.Article

data class VideoItem(
    val article: Article
) : FeedItem
