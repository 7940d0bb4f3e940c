/*
 * Events for a coupon screen: a coupon check carrying the entered text, and a payload-free
 * text-change signal.
 */
package com.renvevik.viewmodel

sealed class DAcademyUiEvent {
    data class CheckCoupon(val value: String) : DAcademyUiEvent()
    data object OnTextFieldValueChange : DAcademyUiEvent()
}
