package app.login;

/**
 * Holds the AnalyticsEvents instance that the login and settings navigation code reads before it
 * navigates to a route (the read is all that is left of that code; AnalyticsEvents has no
 * members).
 */
public final class NavigationConstants {
    public static final AnalyticsEvents analyticsEvents = new AnalyticsEvents();

    private NavigationConstants() {
    }
}
