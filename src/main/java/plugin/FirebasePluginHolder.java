package plugin;

/** The Firebase push plugin, when it is installed. */
public final class FirebasePluginHolder {
    /** Set when the Firebase push plugin is present; null otherwise. */
    public static FirebasePluginHolder instance;

    public RegistrarProvider registrarProvider;
}
