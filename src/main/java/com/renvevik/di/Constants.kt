/*
 * Groups the string keys for each adapter variant with the base URLs for the production,
 * pre-production, stage and test hosts. Because these are const vals, they can be used inside
 * annotation arguments.
 */
package com.renvevik.di

object Constants {

    /**
     * Each key value in this object differs from every other, so no two names share a string.
     */
    const val HOMEPAGE_ADAPTER = "homepage"
    const val SERVICE_ADAPTER = "service"
    const val PURCHASE_ADAPTER = "purchase"
    const val GIFT_ADAPTER = "gift"
    const val KIBANA_ADAPTER = "kibana"
    const val SSO_ADAPTER = "sso"
    const val SERVICE_ADAPTER_WITH_LOGGING = "service-logging"

    const val HOMEPAGE_ADAPTER_STAGE = "homepageStage"
    const val PURCHASE_ADAPTER_STAGE = "purchaseStage"
    const val SERVICE_ADAPTER_STAGE_WITH_LOGGING = "service-stage-logging"
    const val SERVICE_ADAPTER_STAGE = "serviceStage"
    const val HOMEPAGE_ADAPTER_BS_TEST = "homepageBsTest"

    //prod
    const val HOMEPAGE_URl = "https://www.newsportal.example/"
    /**
     * This has the same value as HOMEPAGE_URl.
     */
    const val SITE_URL = "https://www.newsportal.example/"
    const val SERVICES_URL = "https://services.newsportal.example/"
    const val PURCHASE_URL = "https://ms-purchase.newsportal-il.example/"
    /**
     * This points at the same host as SERVICES_URL.
     */
    const val GIFT_SERVICE_URL = "https://services.newsportal.example/"

    //pre
    const val PRE_HOMEPAGE_URl = "https://pre.newsportal.example/"
    /**
     * Unlike PRE_HOMEPAGE_URl, this uses the -il domain.
     */
    const val PRE_SITE_URL = "https://pre.newsportal-il.example/"
    const val PRE_SERVICES_URL = "https://services-q1.newsportal-il.example/"
    /**
     * The trailing slash keeps ms-purchase in place when relative paths are resolved against this
     * base.
     */
    const val PRE_PURCHASE_URL = "https://services-q1.newsportal-il.example/ms-purchase/"

    //stage
    const val HOMEPAGE_BS_STAGE_URl = "https://cms-stg.newsportal.example"
    const val SERVICES_STAGE_URL = "https://services-q1.newsportal.example/"
    const val PURCHASE_STAGE_URL = "https://ms-purchase-dev.newsportal-il.example/"

    //bs test
    const val HOMEPAGE_BS_TEST_URl = "https://www.newsportal.example"

}
