/*
 * Contributes no fields or methods; AdAdapterBase supplies all its behavior.
 */
package ads;

public final class NativeAdapterQ extends adapters.AdAdapterBase {}
