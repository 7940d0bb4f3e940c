package state;

/** The push SDK's state. */
public final class SdkState {
    public static final SdkState current = new SdkState();

    /** 2 once the SDK has been initialised. */
    public int status;
}
