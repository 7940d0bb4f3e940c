package appcode;

/** The app code is known. */
public final class AppCodeReadyEvent {
}
