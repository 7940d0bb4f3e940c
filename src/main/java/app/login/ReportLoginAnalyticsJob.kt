/*
 * Requests a "Login" analytics event and silently swallows any exception it raises.
 */
package app.login

import com.renvevik.analytics.AnalyticsHub

fun reportLoginAnalyticsJob() {
    try {
        AnalyticsHub.getInstance()?.request("Login", "https://www.publisher.example/d-academy")
    } catch (_: Exception) {
    }
}
