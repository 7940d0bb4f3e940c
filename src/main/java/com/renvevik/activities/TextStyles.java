/*
 * Static holder for fifteen shared ComposableLambdaImpl instances. Each is built once in the
 * static initializer under its own integer group key, with false as the tracked argument. Nine of
 * them wrap ComposableSingletons instances, whose bodies only decide whether to skip their group.
 * The other six wrap ComposableLambdaSingletons instances.
 */
package com.renvevik.activities;

public abstract class TextStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bodyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl buttonStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl captionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl codeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl errorStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footnoteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl hintStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl labelStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl linkStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl overlineStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quoteStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subtitleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tooltipStyle;

    static {
        // Each field must be assigned exactly once in this block. The source singletons are loaded
        // on first access.
        headlineStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-18776931, false, ComposableLambdaSingletons.headlineLambda);
        // The following ComposableSingletons wrappers emit no content; they either skip their
        // group or return.
        titleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1530386295, false, ComposableSingletons.titleLambda);
        subtitleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1081118358, false, ComposableSingletons.subtitleLambda);
        bodyStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1228174739, false, ComposableSingletons.bodyLambda);
        captionStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(51365511, false, ComposableSingletons.captionLambda);
        labelStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1262659544, false, ComposableSingletons.labelLambda);
        overlineStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1562445600, false, ComposableSingletons.overlineLambda);
        buttonStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(604792844, false, ComposableSingletons.buttonLambda);
        linkStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1609494506, false, ComposableSingletons.linkLambda);
        // The next five fields switch back to ComposableLambdaSingletons.
        errorStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1440416595, false, ComposableLambdaSingletons.errorLambda);
        hintStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1587124886, false, ComposableLambdaSingletons.hintLambda);
        tooltipStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(887867717, false, ComposableLambdaSingletons.tooltipLambda);
        codeStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1121345301, false, ComposableLambdaSingletons.codeLambda);
        quoteStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1291472114, false, ComposableLambdaSingletons.quoteLambda);
        // footnoteStyle is built last, yet it wraps kind 0 of ComposableSingletons.
        footnoteStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-328769505, false, ComposableSingletons.footnoteLambda);
    }
}
