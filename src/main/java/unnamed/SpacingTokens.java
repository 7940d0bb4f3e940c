package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Four shared ComposableLambdaImpl entries, each wrapping a MobileAdsInitListener instance and built
 * once when the class is initialised.
 */
public abstract class SpacingTokens {

    public static final ComposableLambdaImpl smallSpacing;
    public static final ComposableLambdaImpl mediumSpacing;
    public static final ComposableLambdaImpl largeSpacing;
    public static final ComposableLambdaImpl extraSpacing;

    static {
        smallSpacing = new ComposableLambdaImpl(1267298509, false, MobileAdsInitListener.listenerW);
        mediumSpacing = new ComposableLambdaImpl(-1801384116, false, MobileAdsInitListener.listenerX);
        largeSpacing = new ComposableLambdaImpl(220503643, false, MobileAdsInitListener.listenerY);
        extraSpacing = new ComposableLambdaImpl(-1292829271, false, MobileAdsInitListener.listenerZ);
    }
}
