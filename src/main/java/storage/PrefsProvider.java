package storage;

/** The stored push prefs. */
public final class PrefsProvider {
    public static Object prefs;

    private PrefsProvider() {
    }
}
