package text

import style.SpacingHolder

/** What a text field is built with: its content spacing, change callback and maximum line count. */
class TextFieldBuilder(val spacing: SpacingHolder, val onChange: Function1<*, *>, val maxLines: Int)
