package pushrequests

/** A request registering [email] for the device. */
class EmailRequest(@JvmField val email: String, @JvmField val kind: Int)

/** A request for the device's registration status. */
class StatusRequest(@JvmField val kind: Int)
