package app.runtime

import androidx.compose.runtime.MutableState

/** A remembered mutable value of any type. */
typealias MutableValue = MutableState<Any?>
