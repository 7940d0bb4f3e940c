/*
 * Holds string constants grouped, as the comments mark them, into top-level database values,
 * resubscribe and gift-article entries, per-destination pop-up values and user authentication
 * stage values. Kotlin string comparison is case-sensitive, so each value has to match its stored
 * spelling exactly.
 */
package com.renvevik.constants

object FirebaseConstants {

    // DB Values
    const val LIMITED_OFFER_SECTION = "purchaseElementEvent"
    const val LIMITED_OFFER_ARTICLE = "limitedOfferInArticle"
    const val PUSH_OPEN_ARTICLE_LIMIT = "pushOpenArticlesLimit"
    const val PURCHASE_PARAMETERS = "NewPurchaseParamsAndroid"
    const val DISABLE_RESUBSCRIBE = "resubscribeDisable"
    const val DEBT_ACTIVE = "debtActive"
    const val SPLASH_PAYERS = "splashInterstitialForPayers"
    const val BACKGROUND_INTERSTITIAL = "backgroundInterstitial"
    const val STAGE_MODE_URL = "stageModeUrl"
    const val HEYDAY = "heyday"
    /**
     * BRIGHTSPOT starts with a capital letter while most values here are lowerCamel, and
     * POP_UP_DARK_MODE is capitalised as well, so their casing must be kept as written.
     */
    const val BRIGHTSPOT = "Brightspot"
    /**
     * Same text as Constants.PUSH_SPECIAL_OFFER_VAL but held separately, so changing one does not
     * change the other.
     */
    const val SPECIAL_OFFER = "specialOffer"



    const val RESUBSCRIBE_PLATFORM_WEB = "web"
    const val RESUBSCRIBE_PRE_EXPIRY = "resubscribePreExpiry"
    const val RESUBSCRIBE_POST_EXPIRY = "resubscribePostExpiry"
    const val RESUBSCRIBE_THREAT_SCREEN = "resubscribeThreatScreen"
    const val RESUBSCRIBE_WHATSAPP_POPUP = "resubscribeWhatsAppPopup"
    const val RESUBSCRIBE_1 = "Resubscribe1"
    const val RESUBSCRIBE_2 = "Resubscribe2"
    const val RESUBSCRIBE_3 = "Resubscribe3"

    const val GIFT_ARTICLE = "giftArticle"
    const val GIFT_EMOJI = "emoji"
    const val GIFT_SHARE_TEXT = "shareText"
    const val GIFT_PROMOTIONS_BANNER_BOLD_TEXT = "promotionsBannerBoldText"
    const val GIFT_PROMOTIONS_BANNER_TEXT = "promotionsBannertext"
    const val GIFT_EXCEEDED_TEXT = "excceededText"
    const val GIFT_EXCEEDED_BOLD_TEXT = "excceededBoldText"

    // DB Values in each destination
    const val POP_UP_PARAMETERS = "pop_ups_params"
    const val POP_UP_DISPLAY_HOME = "homePage"
    const val POP_UP_DISPLAY_ARTICLE = "article"
    const val POP_UP_SAVE_ARTICLE = "saveArticle"
    const val POP_UP_MOST_POPULAR = "mostPopular"
    const val POP_UP_SHARE = "share"
    const val POP_UP_RATING = "appRating"
    const val POP_UP_PUSH = "pushActivation"
    const val POP_UP_SWIPE = "swipe"
    const val POP_UP_DARK_MODE = "Darkmode"
    const val POP_UP_WRITER_ALERT = "writerAlert"

    // DB Values in User authentication stage
    const val POP_UP_USER_ALL = "all"
    const val POP_UP_USER_REGISTERED = "registered"
    const val POP_UP_USER_ANONYMOUS = "anonymous"
    const val POP_UP_USER_PAYING = "paying"
    const val POP_UP_USER_NON_PAYING = "nonPaying"

    const val DB_VALUE_LIMITED_OFFER = "UsersLimitOffer"
}
