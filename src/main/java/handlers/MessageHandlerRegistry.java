package handlers;

/** Where received pushes are handled. */
public final class MessageHandlerRegistry {
    public static final MessageHandlerRegistry instance = new MessageHandlerRegistry();

    /** The handlers a received push goes through, in order. */
    public Object chain;
}
