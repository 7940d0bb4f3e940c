package lifecycle;

/** The app was opened. */
public final class ApplicationOpenEvent {
}
