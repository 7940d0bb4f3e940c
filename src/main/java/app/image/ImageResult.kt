package app.image

/**
 * The outcome of one image load, as the image composables draw it: [Success] with the loaded data
 * or [Failure] with the error drawable and reason.
 */
abstract class ImageResult
