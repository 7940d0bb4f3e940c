package app.login;

/**
 * Has no members. Code in this package only reads NavigationConstants.analyticsEvents into locals
 * of this type.
 */
public final class AnalyticsEvents {}
