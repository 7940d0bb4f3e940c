package push

import com.pushwoosh.firebase.internal.registrar.FcmRegistrar
import executor.RequestExecutor
import prefs.PushPreferences
import prefs.PushState
import requestqueue.QueueHolder

/**
 * The push SDK's repository: tags, email registration and the registration state. The push
 * service is a local stand-in, so requests are queued and logged, not sent anywhere.
 */
class PushController(
    @JvmField val pushwooshHelper: PushHelper = PushHelper(),
    @JvmField val emailRegistration: EmailRegistration = EmailRegistration(),
    @JvmField val groupColors: RegistrationState = RegistrationState()
)

/** What the repository's requests go through: the stored preferences, the queue, the executor. */
class PushHelper(
    @JvmField val preferences: PushPreferences = PushPreferences(),
    @JvmField val queueHolder: QueueHolder = QueueHolder(),
    @JvmField val requestExecutor: RequestExecutor = RequestExecutor()
)

/** The emails registered for the user (set by the email callbacks). */
class EmailRegistration {
    @JvmField
    val registeredEmails: MutableSet<String> = LinkedHashSet()
}

/** The registration flag and the FCM registrar. */
class RegistrationState(
    @JvmField val pushState: PushState = PushState(),
    @JvmField val fcmRegistrar: FcmRegistrar = FcmRegistrar()
)
