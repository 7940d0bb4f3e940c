package plugin;

/** Provides the plugin push registrar. */
public final class RegistrarProvider {
    /** The FCM registrar. */
    public Object b;
}
