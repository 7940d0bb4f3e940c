/*
 * Validates a coupon code through the repository and reports the result twice: once in the
 * caller's Ref holders and once in _couponValidationState. The attempt counter is saved first and
 * loading is switched on. After the call, one update replaces the state with the final flags and
 * message.
 */
package com.renvevik.viewmodel

import com.jalrevel.obradex.R
import com.renvevik.controller.UserPreferences
import com.renvevik.data.model.DAcademyCouponResponse
import com.renvevik.util.ContextStringProvider
import com.renvevik.util.ResourceString
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

internal suspend fun LoginViewModel.checkCouponAction(
    couponCount: Int,
    couponCode: String,
    isSuccess: Ref.BooleanRef,
    responseMessage: Ref.ObjectRef<ContextStringProvider?>,
    isEmailError: Ref.BooleanRef
) {

    // The counter is saved before the request, so a failed call still counts as an attempt; for
    // example, a couponCount of 2 saves 3.
    UserPreferences.getInstance().saveInt(couponCount+1, "dAcademyCouponCounter")

     _couponValidationState.update {
        it.copy(isLoading = true)
    }

    val result = repository.checkCoupon(couponCode)

    if (result.isSuccess) {
        val response: DAcademyCouponResponse? = result.getOrNull()
        if (response != null && response.success == true) {
            isSuccess.element = true
            couponCodeValid = couponCode
        } else {
            // Only the two known keys flag the email field. Any other key, or a null response,
            // gives the generic message and leaves isEmailError as the caller passed it.
            when (response?.messageKey) {
                "COUPON_ALREADY_USED" -> {
                    isSuccess.element = false
                    responseMessage.element = ResourceString(R.string.already_used)
                    isEmailError.element = true
                }

                "INVALID_COUPON_CODE" -> {
                    isSuccess.element = false
                    responseMessage.element = ResourceString(R.string.coupon_code_invalid)
                    isEmailError.element = true
                }

                else -> {
                    isSuccess.element = false
                    responseMessage.element = ResourceString(R.string.generic_try_again)
                }
            }
        }
    } else {
        isSuccess.element = false
        // A failed Result leaves the state with no message text at all.
        responseMessage.element = null
    }
    //update loading again:
    _couponValidationState.update {
        it.copy(
            isLoading = false,
            isSuccess = isSuccess.element,
            message = responseMessage.element,
            isEmailError = isEmailError.element
        )
    }

}
