package com.lansano.otpublishers.headless.Public.DataModel

import androidx.annotation.Keep

/**
 * Represents an age range for profile age gating.
 *
 * Both [upperBound] and [lowerBound] are optional, allowing you to specify:
 * - A range with both bounds: `ProfileAgeRange(lowerBound = 13, upperBound = 17)`
 * - A minimum age only: `ProfileAgeRange(lowerBound = 18, upperBound = null)`
 * - A maximum age only: `ProfileAgeRange(lowerBound = null, upperBound = 12)`
 *
 * @property lowerBound The minimum age (inclusive), or null for no lower limit
 * @property upperBound The maximum age (inclusive), or null for no upper limit
 * @throws IllegalArgumentException if the upperBound is less than 0
 * @throws IllegalArgumentException if lowerBound is less than 0 or greater than upperBound, if not null
 */
@Keep
data class ProfileAgeRange @JvmOverloads constructor(
    val lowerBound: Int? = null,
    val upperBound: Int? = null,
) {
    /**
     * This runs on every construction, including copy(), so no instance can hold a negative or
     * reversed bound.
     */
    init {
        require(upperBound == null || upperBound >= 0) {
            "upperBound must be non-negative"
        }
        require(lowerBound == null || lowerBound >= 0) {
            "lowerBound must be non-negative"
        }
        // Ordering is checked only when both bounds are set. (5, 5) passes and (6, 5) throws.
        require(lowerBound == null || upperBound == null || lowerBound <= upperBound) {
            "lowerBound must be <= upperBound"
        }
    }
}
