package events;

/** setReverseProxy() was called. */
public final class ReverseProxyEvent {
}
