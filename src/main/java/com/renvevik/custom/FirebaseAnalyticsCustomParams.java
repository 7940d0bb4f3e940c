package com.renvevik.custom;

/**
 * <p>
 * Class which contains all custom parameters that are set in Firebase analytics. This parameters
 * are needed to beautify data we collect to Firebase and them to make some analytic reports
 * </p><p>
 *
 */
public class FirebaseAnalyticsCustomParams {

    /**
     * <p>
     * Contains all custom parameter keys
     * </p>
     */
    public static class Param {
        /**
         * These values are the exact key strings sent to Firebase, so changing one splits the
         * reported data. The fields are public and not final.
         */
        public static String article_id         = "article_id";
        public static String article_url        = "article_url";
        public static String article_state      = "article_state";
        public static String article_title      = "article_title";
        public static String article_referral   = "article_referral";
        public static String article_type       = "article_type";
        public static String section_url        = "section_url";
        public static String section_name       = "section_name";
        public static String section_referral   = "section_referral";
        public static String screen_name        = "screen_name";
        public static String user_type          = "user_type";

        /**
         * Constant holder; the protected constructor blocks instantiation from other packages but
         * still allows subclasses.
         */
        protected Param() {
        }
    }//Param

    /**
     * <p>
     * Contains all custom event names
     * </p>
     */
    public static class Event {
        /**
         * Event names as logged; the same rule about changing values applies.
         */
        public static String view_section  = "view_section";
        public static String view_article  = "view_article";
        public static String view_screen  = "view_screen";

        protected Event() {
        }
    }//Event
}//FirebaseAnalyticsCustomParams
