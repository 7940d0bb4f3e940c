package com.renvevik.util

/** Text for the UI: written out ([PlainText]) or a string resource with its format arguments ([ResourceText]). */
sealed interface UiText

data class PlainText(val text: String) : UiText

class ResourceText(val resId: Int, vararg val args: Any) : UiText
