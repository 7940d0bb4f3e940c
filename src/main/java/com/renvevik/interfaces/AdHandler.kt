/*
 * Contract for showing a bottom banner, optionally with a link, and hiding it.
 */
package com.renvevik.interfaces

interface AdHandler {
    fun showBottomBanner(link: String? = null)
    fun hideBottomBanner()
}
