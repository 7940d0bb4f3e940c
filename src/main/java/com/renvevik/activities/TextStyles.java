package com.renvevik.activities;

/**
 * Lambdas come from two sources. Headline, error, hint, tooltip, code and quote use
 * ComposableLambdaSingletons; the rest use ComposableSingletons.
 */
public abstract class TextStyles {
    public static final k0.c_2 bodyStyle;
    public static final k0.c_2 buttonStyle;
    public static final k0.c_2 captionStyle;
    public static final k0.c_2 codeStyle;
    public static final k0.c_2 errorStyle;
    public static final k0.c_2 footnoteStyle;
    public static final k0.c_2 headlineStyle;
    public static final k0.c_2 hintStyle;
    public static final k0.c_2 labelStyle;
    public static final k0.c_2 linkStyle;
    public static final k0.c_2 overlineStyle;
    public static final k0.c_2 quoteStyle;
    public static final k0.c_2 subtitleStyle;
    public static final k0.c_2 titleStyle;
    public static final k0.c_2 tooltipStyle;

    static {
        // Every call passes false, and no two fields share the third number. Reading either
        // singleton class here initializes it before its instance is used.
        headlineStyle = new k0.c_2(ComposableLambdaSingletons.headlineLambda, false, -18776931);
        titleStyle = new k0.c_2(ComposableSingletons.titleLambda, false, -1530386295);
        subtitleStyle = new k0.c_2(ComposableSingletons.subtitleLambda, false, -1081118358);
        bodyStyle = new k0.c_2(ComposableSingletons.bodyLambda, false, 1228174739);
        captionStyle = new k0.c_2(ComposableSingletons.captionLambda, false, 51365511);
        labelStyle = new k0.c_2(ComposableSingletons.labelLambda, false, 1262659544);
        overlineStyle = new k0.c_2(ComposableSingletons.overlineLambda, false, 1562445600);
        buttonStyle = new k0.c_2(ComposableSingletons.buttonLambda, false, 604792844);
        linkStyle = new k0.c_2(ComposableSingletons.linkLambda, false, -1609494506);
        errorStyle = new k0.c_2(ComposableLambdaSingletons.errorLambda, false, -1440416595);
        hintStyle = new k0.c_2(ComposableLambdaSingletons.hintLambda, false, 1587124886);
        tooltipStyle = new k0.c_2(ComposableLambdaSingletons.tooltipLambda, false, 887867717);
        codeStyle = new k0.c_2(ComposableLambdaSingletons.codeLambda, false, 1121345301);
        quoteStyle = new k0.c_2(ComposableLambdaSingletons.quoteLambda, false, 1291472114);
        // footnoteStyle uses kind 0 of ComposableSingletons; assignment order here does not follow
        // declaration order.
        footnoteStyle = new k0.c_2(ComposableSingletons.footnoteLambda, false, -328769505);
    }
}
