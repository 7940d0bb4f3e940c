package app.common

/**
 * The image loader's experiments as the registry reads them: the app's loader is built with the
 * default builder, which enables none of them.
 */
object GlideExperimentFlags {
    @JvmStatic
    fun isEnabled(experiment: String): Boolean = false
}
