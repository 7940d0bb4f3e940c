package setup;

/** What the push SDK starts with: its config and the FCM registrar. */
public final class InitParams {
    public final int kind;
    public final boolean forceStart;
    public Object config;
    public Object fcmRegistrar;

    public InitParams(int kind, boolean forceStart) {
        this.kind = kind;
        this.forceStart = forceStart;
    }
}
