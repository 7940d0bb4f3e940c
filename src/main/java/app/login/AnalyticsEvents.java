package app.login;

/**
 * Has no members. Code in this package only reads NavigationConstants.analyticsEvents into locals
 * of this type.
 */
public final class AnalyticsEvents {
    /** The shared instance; reading it only makes sure the class is initialised. */
    public static final AnalyticsEvents defaults = new AnalyticsEvents();
}
