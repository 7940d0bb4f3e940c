package prefs;

/** Applies a new app code to the registration prefs (a). */
public final class AppCodeApplier {
    public final Object a;

    public AppCodeApplier(RegistrationPrefs prefs) {
        this.a = prefs;
    }
}
