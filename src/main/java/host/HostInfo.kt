package host

/** The database host, namespace and whether it is reached over TLS. */
class HostInfo(@JvmField val host: String, @JvmField val namespace: String, @JvmField val secure: Boolean) {
    override fun toString(): String = "http" + (if (secure) "s" else "") + "://" + host
}
