/*
 * Final and empty, so it behaves exactly like AdAdapterBase does.
 */
package ads;

public final class NativeAdapterN extends adapters.AdAdapterBase {}
