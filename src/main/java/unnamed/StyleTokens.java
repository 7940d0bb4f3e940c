package unnamed;

import lambdas.ComposableLambda;

/**
 * Five shared ComposableLambda entries, built once when the class is initialised.
 */
public abstract class StyleTokens {

    public static final ComposableLambda primaryText;
    public static final ComposableLambda secondaryText;
    public static final ComposableLambda bodyText;
    public static final ComposableLambda captionText;
    public static final ComposableLambda labelText;

    static {
        primaryText = new ComposableLambda(MobileAdsInitListener.listenerS, false, 463450920);
        // This entry wraps ButtonStyle.defaultStyle, unlike the others, which wrap
        // MobileAdsInitListener instances.
        secondaryText = new ComposableLambda(ButtonStyle.defaultStyle, false, 277540091);
        bodyText = new ComposableLambda(MobileAdsInitListener.listenerT, false, 2042961868);
        captionText = new ComposableLambda(MobileAdsInitListener.listenerU, false, 786926459);
        labelText = new ComposableLambda(MobileAdsInitListener.listenerV, false, 1501739709);
    }
}
