package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** A span style applied to a range of a text. */
typealias AnnotationRange = AnnotatedString.Range<SpanStyle>
