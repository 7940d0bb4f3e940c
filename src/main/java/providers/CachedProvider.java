package providers;

import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;

import javax.inject.Provider;

/** A provider that makes its value once and keeps it (the transport runtime's DoubleCheck). */
public final class CachedProvider {
    private CachedProvider() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
