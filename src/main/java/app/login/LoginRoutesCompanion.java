package app.login;

/** The companion object of {@link LoginRoutes}. */
public final class LoginRoutesCompanion {
    LoginRoutesCompanion() {
    }
}
