package unnamed;

import lambdas.ComposableLambda;

/**
 * Four shared ComposableLambda entries, each wrapping a MobileAdsInitListener instance and built
 * once when the class is initialised.
 */
public abstract class SpacingTokens {

    public static final ComposableLambda smallSpacing;
    public static final ComposableLambda mediumSpacing;
    public static final ComposableLambda largeSpacing;
    public static final ComposableLambda extraSpacing;

    static {
        smallSpacing = new ComposableLambda(MobileAdsInitListener.listenerW, false, 1267298509);
        mediumSpacing = new ComposableLambda(MobileAdsInitListener.listenerX, false, -1801384116);
        largeSpacing = new ComposableLambda(MobileAdsInitListener.listenerY, false, 220503643);
        extraSpacing = new ComposableLambda(MobileAdsInitListener.listenerZ, false, -1292829271);
    }
}
