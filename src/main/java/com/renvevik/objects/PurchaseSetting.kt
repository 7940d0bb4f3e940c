/*
 * Holds the settings for a purchase prompt (title, image and up to two product/offer buttons),
 * decoded with kotlinx.serialization, where three properties map to differently named JSON keys.
 */
package com.renvevik.objects

/**
 * Every property has a default, so a missing JSON key yields null, or "Purchase now" for the two
 * button titles; java.io.Serializable also requires a non-null biData to be Java-serializable.
 */
@kotlinx.serialization.Serializable
data class PurchaseSetting(
    val articleFullScreenPurchaseElement: String? = null,
    val title: String? = null,

    @kotlinx.serialization.SerialName("sub-title")
    val subTitle: String? = null,
    val image: String? = null,

    @kotlinx.serialization.SerialName("button1_image")
    val button1Image: String? = null,
    val product1: String? = null,
    val offer1: String? = null,

    @kotlinx.serialization.SerialName("button2_image")
    val button2Image: String? = null,
    val product2: String? = null,
    val offer2: String? = null,
    val button1TitleDefault: String? = "Purchase now",
    val button2TitleDefault: String? = "Purchase now",

    @kotlinx.serialization.SerialName("BI_data")
    var biData: BiData? = null
) : java.io.Serializable
