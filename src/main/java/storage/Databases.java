package storage;

/** The push module's stored settings: the application code the push service knows the app by. */
public final class Databases {
    public static final Databases instance = new Databases();

    public final Settings settings = new Settings();

    public static final class Settings {
        public String applicationCode;
    }
}
