/*
 * Declares only compile-time constants: integer action codes grouped under short headings, then a
 * set of string labels. Because each member is a const val, its value is inlined wherever it is
 * read, so another compiled module sees a changed value only after it is rebuilt. Nothing here
 * holds state or needs its members used in any order.
 */
package com.renvevik.analytics

/**
 * An object gives one shared namespace, so members are read as AnalyticsConstants.NAME without
 * creating an instance.
 */
object AnalyticsConstants {
    /**
     * The integer codes are not unique, since several names below share a value, and code that
     * receives only the number cannot tell those names apart.
     */
    const val ACTION_ERROR = 0
    //other
    const val ACTION_OPEN_PURCHASE = 3
    const val ACTION_SHARE_ARTICLE_PAGE = 14
    const val ACTION_LINK_CLICK = 109
    //Article
    const val ACTION_ARTICLE_FOLLOW_AUTHOR = 9
    const val ACTION_ARTICLE_UNFOLLOW_AUTHOR = 8
    const val ACTION_ARTICLE_ADD_READING_LIST = 138
    const val ACTION_ARTICLE_REMOVE_READING_LIST = 156
    //Pages
    const val ACTION_OPEN_MENU = 132
    /**
     * Holds 153, the same value as ACTION_OPEN_SECTION_FROM_TEASER and ACTION_BOTTOM_NAV_BUTTON,
     * so editing any one of these numbers splits it from the other two.
     */
    const val ACTION_OPEN_ARTICLE_FROM_SECTION = 153
    const val ACTION_OPEN_SECTION_FROM_TEASER = 153
    const val ACTION_MENU_READING_LIST = 147
    const val ACTION_SWIPE_ARTICLE = 160

    //Purchase
    const val ACTION_SELECT_SUBSCRIPTION_PERIOD = 21
    const val ACTION_OPEN_TERMS_OF_PURCHASE = 26
    //Registration and Login
    const val ACTION_CONNECT_PHONE_TO_PASSWORD = 121//Connect Phone to Email
    const val ACTION_ALREADY_REGISTERED = 152
    const val ACTION_LOGIN_PASSWORD = 60
    const val ACTION_LOGIN_TAB_PASSWORD = 111
    const val ACTION_PRE_LOGIN = 115
    const val ACTION_LOGIN_FORGOT_PASSWORD = 62
    const val ACTION_LOGIN_SMS = 116
    const val ACTION_LOGIN_TAB_SMS = 120
    const val ACTION_REGISTER = 61
    const val ACTION_SEND_SMS_CODE = 117
    const val ACTION_RESEND_SMS_CODE = 118
    const val ACTION_LOGIN_RESEND_EMAIL = 123
    const val ACTION_MENU_LOGIN = 51
    //Reading list
    const val ACTION_SAVE_ARTICLE_DIALOG_SHOWN = 155
    //Navigation
    const val ACTION_BOTTOM_NAV_BUTTON = 153
    const val ACTION_SEARCH = 144
    //Podcast Player
    const val ACTION_BOTTOM_PODCAST_PLAYER = 161
    //Dark mode popup
    const val ACTION_DARK_MODE_SETTING = 165
    const val ACTION_DARK_MODE_POPUP_CLOSE = 168
    /**
     * Shares 163 with ACTION_OPEN_GALLERY under the Gallery heading.
     */
    const val ACTION_DARK_MODE_POPUP_BUTTON = 163
    //Gallery
    const val ACTION_OPEN_GALLERY = 163
    //Advertising consent
    const val ACTION_ADVERTISING_CONSENT = 174
    //quickly Catch Up
    const val ACTION_CATCH_UP_OPEN = 169
    //article features
    const val PRODUCT_NO = 239


    /**
     * The string labels start here, and each is a fixed text, so any comparison against one sees a
     * different value after even a change of case or spacing.
     */
    const val DEFAULT = "Default"
    const val NAVIGATION = "App Navigation"
    const val MENU_NAVIGATION = "Main Navigation - Sections"
    const val SHARE = "Share"
    const val LOGIN = "Login"

    const val ARTICLE_TOOLBAR = "Article Top Bar"
    const val SEARCH_FIELD = "Search Field"
    const val NEXT = "Next"

    const val MID_PAGE = "Mid-Page"
    const val BOTTOM_NAVIGATION = "Bottom Navigation"
    const val TOP_NEWS = "Top News"
    const val LEFT = "Left"
    const val BOTTOM_PODCAST_PLAYER = "Podcast Player - Minimize"

    const val PAUSE = "Pause"

    const val READING_LIST_BUTTON = "Article Page - Reading List Button"
    const val READING_LIST_DIALOG = "Reading List Tool Tip"

    const val REMOVE_ARTICLE = "Remove From Reading List"
    const val PASSWORD_LOGIN = "Login with Password"


    const val SUBSCRIPTION = "Subscription"
    /**
     * Written in camelCase, unlike the Title Case labels around it.
     */
    const val SPECIAL_OFFER_ARTICLE = "limitedOfferInArticle"

    const val REGISTRATION_WALL = "Registration Wall"
    const val PARAMS_ARTICLE_PAYWALL = "Closed Article Vertical"

    const val ARTICLE_PAYWALL = "Closed Article"
    /**
     * The 15-second step appears only in the label text here and in SEEK_FORWARD, and no value in
     * this object sets that step.
     */
    const val SEEK_BACKWARD = "Skip 15 sec backward"
    /**
     * Ends with a trailing space, as do SWIPE, PODCAST_SPEED and MARKETING_BANNER, so a word
     * appended to it stays separate: DARK_MODE + ON gives "Dark Mode On".
     */
    const val DARK_MODE = "Dark Mode "
    const val CONTENT = "Content"
    const val ON = "On"
    const val SEEK_FORWARD = "Skip 15 sec forward"
    const val PODCAST_SLIDER = "Scroll Bar"
    const val SWIPE = "Swipe "
    const val FOLLOW_AUTHOR = "Follow Writer"
    const val UNFOLLOW_AUTHOR = "Unfollow Writer"
    const val READING_LIST_REMOVE = "Reading List Page - Remove From List"
    const val SPECIAL_OFFER_DETAILS = "40_percent"
    const val YEARLY = "Annual"
    const val MONTHLY = "Monthly"
    const val OPEN = "Open"
    const val RSS = "RSS Android"

    const val PODCAST_PLAYER = "Podcast Player"
    const val ARTICLE_PODCAST_PLAYER = "Article Body Play"
    const val PODCAST_SPEED = "Speed - "
    const val STOP = "Stop"
    const val SQUARE = "Square"
    const val TALL = "Tall"
    const val SMALL = "Small"
    const val PLAY = "Play"
    const val SMS_CODE = "Submit SMS Code"
    const val CONNECT_PHONE = "Connect Phone to Email"
    const val SMS_LOGIN = "Login with SMS"
    const val AUTHOR_NOTIFICATIONS = "Author Push"

    const val SECTION = "Content List"
    const val SECTION_NAME = "Section Name"
    const val RIGHT = "Right"

    const val ADD_ARTICLE = "Add To Reading List"

    const val LEGAL = "Legal"
    const val MAIL_ONLY_FORM = "Mail-Only Form"
    const val SPECIAL_OFFER = "1 Hour Special Price"
    const val CLOSE = "Close"
    const val ABUSE = "Abuse"
    const val CATCH_UP = "Catch Up"
    const val OFF = "Off"
    const val DEFAULT_UI = "Android default UI"
    const val QUICKLY_CATCH_UP = "Quickly Catch Up"
    /**
     * Written lowercase with hyphens, unlike the other labels.
     */
    const val NATIVE_SUBSCRIPTION = "android-native-subscription"
    const val OPEN_NAVIGATION = "Open Navigation"
    const val MARKETING = "Marketing"
    /**
     * Ends with " - ", so appending a name yields a combined label, such as "App Home Page Banner
     * - Top" when "Top" is appended.
     */
    const val MARKETING_BANNER = "App Home Page Banner - "

    const val CLOSE_PODCAST_PLAYER = "Minimize Player"
    const val DARK_MODE_POPUP = "Dark Mode Pop-Up"
    const val ANDROID_CONSENT_FEATURE = "Android Consent"
    const val ANDROID_CONSENT_CAMPAIGNE_NAME = "Advertising Id Consent"
    const val ANDROID_CONSENT_CAMPAIGNE_DETAILS = "personalize ads"
}
