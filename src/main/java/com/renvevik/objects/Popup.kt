/*
 * Mutable holder for one popup's text, button, targeting and timing settings. It implements
 * java.io.Serializable, so it can go through Java object serialization. Every constructor
 * parameter has a default, so Popup() with no arguments is valid.
 */
package com.renvevik.objects

import java.io.Serializable

/**
 * Most fields default to null, but displayFirst, frequency and hideIfUsed start at 0 and
 * buttonType starts at POPUP_BUTTON_TYPE.DEFAULT. Unset counters and button styles therefore begin
 * at those values rather than null.
 */
class Popup(
        var name: String? = null,
        var text: String? = null,
        var titleBold: String? = null,
        var title: String? = null,
        var buttonText: String? = null,
        var buttonLink: String? = null,
        var menuLink: String? = null,
        var sectionName: String? = null,
        var userType: String? = null,
        var displayType: String? = null,
        var displayFirst: Int? = 0,
        var frequency: Int? = 0,
        var hideIfUsed: Int? = 0,
        var biData: BiData? = null,
        var pageType: String? = null,
        var article: Article? = null,
        var buttonType: POPUP_BUTTON_TYPE? = POPUP_BUTTON_TYPE.DEFAULT,
        var fadeInDuration: Int? = null,
        var fadeOutDuration: Int? = null,
        var delay: Long? = null,
): Serializable {

    /**
     * Compile-time constant strings, all lowercase, identifying the known popup kinds; they can be
     * used where a literal popup name would otherwise be written.
     */
    companion object {
        const val NAME_APP_RATING = "apprating"
        const val NAME_PUSH_ACTIVATION = "pushactivation"
        const val NAME_SHARE_GIFT = "sharegift"
        const val NAME_SHARE_READING_LIST = "sharereadinglist"
        const val NAME_MOST_POPULAR = "mostpopular"
        const val NAME_SAVE_ARTICLE = "savearticle"
        const val NAME_WELCOME = "welcome"
        const val NAME_SHARE = "share"
        const val NAME_MENU_BUTTON = "menubutton"
        const val NAME_DARKMODE = "darkmode"
        const val NAME_MY_OBRADEX = "myhaaretz"
        const val NAME_FINANCE = "finance"
        const val NAME_WORDLE = "wordle"
        const val NAME_GIFT = "gift"
        const val NAME_HIDE_BANNER = "hidebanner"
        const val NAME_SWIPE = "swipe"
        const val NAME_BINGE = "binge"
        const val NAME_PODCAST = "podcast"
        const val NAME_ADVER_ID = "adverid"
    }
}
