/*
 * Content lambda that returns Unit and calls composerImpl.R() only when changed masked with 0x11
 * equals 16 and composerImpl.B() returns true.
 */
package app.image

object ImageComponentContent : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(builder: Any?, composer: Any?, token: Any?): Any? {
        val composerImpl = composer as androidx.compose.runtime.Composer
        val changed = (token as Number).toInt()
        if ((changed and 0x11) == 16 && composerImpl.B()) {
            composerImpl.R()
        }
        return Unit
    }
}
