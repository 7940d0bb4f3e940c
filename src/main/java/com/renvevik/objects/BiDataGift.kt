/*
 * Mutable, Serializable holder of nullable campaign, feature and A/B test strings plus four
 * parallel action slots (1, 2, 1a, 2a), each with campaign details, an id and a feature action.
 */
package com.renvevik.objects

import java.io.Serializable

class BiDataGift(
    var campaignName: String? = null,
    var campaignDetails: String? = null,
    var campaignDetailsAction1: String? = null,
    var campaignDetailsAction2: String? = null,
    var campaignDetailsAction1a: String? = null,
    var campaignDetailsAction2a: String? = null,
    var feature: String? = null,
    var featureType: String? = null,
    var abTestName: String? = null,
    var abTestGroup: String? = null,
    var actionId1: Int? = 0,
    var actionId2: Int? = 0,
    var actionId1a: Int? = 0,
    var actionId2a: Int? = 0,
    var featureAction1: String? = null,
    var featureAction2: String? = null,
    var featureAction1a: String? = null,
    var featureAction2a: String? = null
) : Serializable
