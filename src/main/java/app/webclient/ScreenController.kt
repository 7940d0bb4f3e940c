package app.webclient

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Re-checks the views of the screen in front (the role of the event SDK's view observer): each
 * [refresh] runs the checks registered for the screen, in order.
 */
class ScreenController {
    @JvmField
    val checks = CopyOnWriteArrayList<Runnable>()

    companion object {
        @JvmStatic
        fun refresh(controller: ScreenController) {
            for (check in controller.checks) {
                check.run()
            }
        }
    }
}
