package style

/** Padding around a text field's content, in dp. */
class SpacingHolder(val horizontal: Float = 0f, val vertical: Float = 0f)
