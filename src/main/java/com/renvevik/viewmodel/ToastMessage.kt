package com.renvevik.viewmodel

/**
 * Carries toast text with an id, so repeated texts differ as values.
 */
data class ToastMessage(val id: Long, val message: String)
