package app.login;

/**
 * Holder of the login graph's route names (pre_login, login, sms_login, register,
 * email_for_phone_confirmation, d_academy_welcome, d_academy_register ...). The effects navigate
 * with the names written out, reading only the companion as the compiled Kotlin did.
 */
public final class LoginRoutes {
    public static final LoginRoutesCompanion Companion = new LoginRoutesCompanion();

    private LoginRoutes() {
    }
}
