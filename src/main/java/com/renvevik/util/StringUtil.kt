/*
 * String extensions that test characters, check names against an allowed pattern, strip HTML
 * markup to plain text, and cut a GIF address down to its last https part.
 */
package com.renvevik.util

import androidx.core.text.HtmlCompat
import java.util.regex.Pattern

object StringUtilKt {

    fun String.hasNumbers(): Boolean{
        var hasNumbers = false
        this.forEach {
            if (it.isDigit()){
                hasNumbers = true
                return@forEach
            }
        }
        return hasNumbers
    }

    fun String.isOnlyLetters(): Boolean {
        this.forEach {
            if (!it.isLetter()){
                return false
            }
        }
        return true
    }

    fun String.isLegalName(): Boolean {
        // Accepts 2 to 40 characters drawn from ASCII letters, Hebrew letters, spaces, hyphens and
        // apostrophes.
        if (Pattern.compile("^[-' A-Za-z\u05D0-\u05EA-]{2,40}\$").matcher(this).matches()){
            return true
        }
        return false
    }

    fun String?.removeHtmlTags(): String? {
        return this?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() }
    }

    fun String.toImageUrl(): String{
        if (this.contains(".gif")) {
            return "https" + this.split("https").last() //keep only the last https URL
        }
        return this
    }
}
