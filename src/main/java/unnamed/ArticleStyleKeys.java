package unnamed;

import lambdas.ComposableLambda;

/**
 * One shared ComposableLambda per field, each built once when the class is first initialised. The
 * fields are final, so each one must be assigned exactly once in the static block.
 */
public abstract class ArticleStyleKeys {

    public static final ComposableLambda surfaceColor;
    public static final ComposableLambda onSurfaceColor;
    public static final ComposableLambda primaryColor;
    public static final ComposableLambda secondaryColor;
    public static final ComposableLambda backgroundColor;
    public static final ComposableLambda errorColor;
    public static final ComposableLambda outlineColor;
    public static final ComposableLambda dividerColor;
    public static final ComposableLambda cardColor;
    public static final ComposableLambda textPrimaryColor;
    public static final ComposableLambda textSecondaryColor;
    public static final ComposableLambda linkColor;
    public static final ComposableLambda iconColor;
    public static final ComposableLambda hintColor;
    public static final ComposableLambda disabledColor;
    public static final ComposableLambda selectedColor;
    public static final ComposableLambda pressedColor;
    public static final ComposableLambda hoverColor;
    public static final ComposableLambda focusColor;
    public static final ComposableLambda badgeColor;
    public static final ComposableLambda shadowColor;
    public static final ComposableLambda overlayColor;
    public static final ComposableLambda tintColor;
    public static final ComposableLambda highlightColor;
    public static final ComposableLambda successColor;
    public static final ComposableLambda warningColor;
    public static final ComposableLambda infoColor;
    public static final ComposableLambda accentColor;
    public static final ComposableLambda muteColor;
    public static final ComposableLambda borderColor;
    public static final ComposableLambda scrimColor;
    public static final ComposableLambda rippleColor;
    public static final ComposableLambda selectionColor;
    public static final ComposableLambda placeholderColor;
    public static final ComposableLambda errorTextColor;
    public static final ComposableLambda successTextColor;
    public static final ComposableLambda warningTextColor;
    public static final ComposableLambda infoTextColor;
    public static final ComposableLambda secondaryIconColor;
    public static final ComposableLambda tertiaryColor;
    public static final ComposableLambda containerColor;
    public static final ComposableLambda contentColor;
    public static final ComposableLambda labelColor;
    public static final ComposableLambda mutedTextColor;
    public static final ComposableLambda subtitleColor;
    public static final ComposableLambda headerColor;

    static {
        // Every entry wraps an existing singleton with false as the second argument and its own
        // distinct integer as the third. The field names do not follow the singletons they wrap:
        // the entries mix PreviewSingletons and MobileAdsInitListener instances, and not in
        // numeric or letter order. Check the wrapped instance, not the field name, when changing
        // one. Each assignment is independent, so the order of these lines does not matter.
        surfaceColor = new ComposableLambda(PreviewSingletons.instance5, false, 1273098994);
        onSurfaceColor = new ComposableLambda(PreviewSingletons.instance16, false, -1382424057);
        primaryColor = new ComposableLambda(PreviewSingletons.instance27, false, 1415879826);
        secondaryColor = new ComposableLambda(MobileAdsInitListener.listenerE, false, 1258848849);
        backgroundColor = new ComposableLambda(MobileAdsInitListener.listenerL, false, -1759303092);
        errorColor = new ComposableLambda(MobileAdsInitListener.listenerO, false, 1244598704);
        outlineColor = new ComposableLambda(MobileAdsInitListener.listenerP, false, -1773553237);
        dividerColor = new ComposableLambda(MobileAdsInitListener.listenerQ, false, -955753950);
        cardColor = new ComposableLambda(MobileAdsInitListener.listenerR, false, -2050782934);
        textPrimaryColor = new ComposableLambda(PreviewSingletons.instance6, false, -15638392);
        textSecondaryColor = new ComposableLambda(PreviewSingletons.instance7, false, -716764490);
        linkColor = new ComposableLambda(PreviewSingletons.instance8, false, -662705826);
        iconColor = new ComposableLambda(PreviewSingletons.instance9, false, 1251532453);
        hintColor = new ComposableLambda(PreviewSingletons.instance10, false, -1315946801);
        disabledColor = new ComposableLambda(PreviewSingletons.instance11, false, -1816171979);
        selectedColor = new ComposableLambda(PreviewSingletons.instance12, false, -708399537);
        pressedColor = new ComposableLambda(PreviewSingletons.instance13, false, 2138881650);
        hoverColor = new ComposableLambda(PreviewSingletons.instance14, false, 955759237);
        focusColor = new ComposableLambda(PreviewSingletons.instance15, false, -2032279584);
        badgeColor = new ComposableLambda(PreviewSingletons.instance17, false, -1736418816);
        shadowColor = new ComposableLambda(PreviewSingletons.instance18, false, -567726683);
        overlayColor = new ComposableLambda(PreviewSingletons.instance19, false, -1077385508);
        tintColor = new ComposableLambda(PreviewSingletons.instance20, false, 1798550548);
        highlightColor = new ComposableLambda(PreviewSingletons.instance21, false, -1119713900);
        successColor = new ComposableLambda(PreviewSingletons.instance22, false, 1139016651);
        warningColor = new ComposableLambda(PreviewSingletons.instance23, false, 958673537);
        infoColor = new ComposableLambda(PreviewSingletons.instance24, false, 349668288);
        accentColor = new ComposableLambda(PreviewSingletons.instance25, false, -1833579124);
        muteColor = new ComposableLambda(PreviewSingletons.instance26, false, -311445406);
        borderColor = new ComposableLambda(PreviewSingletons.instance28, false, -1695660326);
        scrimColor = new ComposableLambda(PreviewSingletons.instance29, false, 414393950);
        rippleColor = new ComposableLambda(MobileAdsInitListener.listenerB, false, 1891789657);
        selectionColor = new ComposableLambda(MobileAdsInitListener.listenerC, false, 873626119);
        placeholderColor = new ComposableLambda(MobileAdsInitListener.listenerD, false, 945881497);
        errorTextColor = new ComposableLambda(MobileAdsInitListener.listenerF, false, -983117559);
        successTextColor = new ComposableLambda(MobileAdsInitListener.listenerG, false, -594615750);
        warningTextColor = new ComposableLambda(MobileAdsInitListener.listenerH, false, 38962318);
        infoTextColor = new ComposableLambda(MobileAdsInitListener.listenerI, false, -1165395159);
        secondaryIconColor = new ComposableLambda(MobileAdsInitListener.listenerJ, false, 1148205150);
        tertiaryColor = new ComposableLambda(MobileAdsInitListener.listenerK, false, -1903033799);
        containerColor = new ComposableLambda(MobileAdsInitListener.listenerM, false, 1268450347);
        contentColor = new ComposableLambda(MobileAdsInitListener.listenerN, false, -255207949);
        labelColor = new ComposableLambda(MobileAdsInitListener.labelContent, false, -413054247);
        mutedTextColor = new ComposableLambda(MobileAdsInitListener.mutedTextContent, false, 1194349398);
        subtitleColor = new ComposableLambda(MobileAdsInitListener.subtitleContent, false, -1158367271);
        headerColor = new ComposableLambda(MobileAdsInitListener.headerContent, false, -602670742);
    }
}
