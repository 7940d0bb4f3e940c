package app.image

/** No load going on: nothing was asked yet, or the target was cleared. */
object None : ImageResult()

/** A load has started and its result has not come yet. */
object Loading : ImageResult()
