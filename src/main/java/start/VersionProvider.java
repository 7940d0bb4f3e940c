package start;

/** Tells whether this is the first launch of the installed app version. */
public final class VersionProvider {
    public final Object lock = new Object();
    public boolean checked;
    public boolean firstLaunch;
    /** The SharedPreferences that keep LastLaunchVersion; set by the push SDK once it has a context. */
    public Object prefs;
}
