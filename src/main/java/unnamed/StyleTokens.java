/*
 * Holds five shared composable lambda wrappers, all with false as the second argument. Four wrap
 * MobileAdsInitListener.listenerS to listenerV and one wraps ButtonStyle.defaultStyle.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Five shared ComposableLambdaImpl entries, built once when the class is initialised.
 */
public abstract class StyleTokens {

    public static final ComposableLambdaImpl primaryText;
    public static final ComposableLambdaImpl secondaryText;
    public static final ComposableLambdaImpl bodyText;
    public static final ComposableLambdaImpl captionText;
    public static final ComposableLambdaImpl labelText;

    static {
        primaryText = new ComposableLambdaImpl(463450920, false, MobileAdsInitListener.listenerS);
        // secondaryText is the only entry here whose block comes from ButtonStyle rather than
        // MobileAdsInitListener. Reading it therefore also initialises ButtonStyle if that has not
        // happened yet.
        secondaryText = new ComposableLambdaImpl(277540091, false, ButtonStyle.defaultStyle);
        bodyText = new ComposableLambdaImpl(2042961868, false, MobileAdsInitListener.listenerT);
        captionText = new ComposableLambdaImpl(786926459, false, MobileAdsInitListener.listenerU);
        labelText = new ComposableLambdaImpl(1501739709, false, MobileAdsInitListener.listenerV);
    }
}
