package app.emoji

import android.content.Context
import app.fontloader.FontProvider

/** Loads the emoji font in the background for [context]. */
class EmojiLoaderTask(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun findEmojiFontProvider(context: Context): FontProvider? = FontProvider.find(context)
    }
}
