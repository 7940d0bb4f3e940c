/*
 * Defines forty-six shared composable lambda wrappers. Each pairs an integer, passed as the key of
 * the Compose ComposableLambdaImpl, with a block taken from a static field of PreviewSingletons or
 * MobileAdsInitListener. The class is abstract and has only static members, so it is used only
 * through these fields. Reading any field first runs the static block, which builds all forty-six
 * at once. Through its reads, that block also initialises PreviewSingletons and
 * MobileAdsInitListener if they are not already initialised.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One shared ComposableLambdaImpl per field, each built once when the class is first initialised. The
 * fields are final, so each one must be assigned exactly once in the static block.
 */
public abstract class ArticleStyleKeys {

    /**
     * Despite the Color suffix, each field holds a ComposableLambdaImpl, not a color value. What
     * it emits when invoked is decided by the wrapped block, not by this class.
     */
    public static final ComposableLambdaImpl surfaceColor;
    public static final ComposableLambdaImpl onSurfaceColor;
    public static final ComposableLambdaImpl primaryColor;
    public static final ComposableLambdaImpl secondaryColor;
    public static final ComposableLambdaImpl backgroundColor;
    public static final ComposableLambdaImpl errorColor;
    public static final ComposableLambdaImpl outlineColor;
    public static final ComposableLambdaImpl dividerColor;
    public static final ComposableLambdaImpl cardColor;
    public static final ComposableLambdaImpl textPrimaryColor;
    public static final ComposableLambdaImpl textSecondaryColor;
    public static final ComposableLambdaImpl linkColor;
    public static final ComposableLambdaImpl iconColor;
    public static final ComposableLambdaImpl hintColor;
    public static final ComposableLambdaImpl disabledColor;
    public static final ComposableLambdaImpl selectedColor;
    public static final ComposableLambdaImpl pressedColor;
    public static final ComposableLambdaImpl hoverColor;
    public static final ComposableLambdaImpl focusColor;
    public static final ComposableLambdaImpl badgeColor;
    public static final ComposableLambdaImpl shadowColor;
    public static final ComposableLambdaImpl overlayColor;
    public static final ComposableLambdaImpl tintColor;
    public static final ComposableLambdaImpl highlightColor;
    public static final ComposableLambdaImpl successColor;
    public static final ComposableLambdaImpl warningColor;
    public static final ComposableLambdaImpl infoColor;
    public static final ComposableLambdaImpl accentColor;
    public static final ComposableLambdaImpl muteColor;
    public static final ComposableLambdaImpl borderColor;
    public static final ComposableLambdaImpl scrimColor;
    public static final ComposableLambdaImpl rippleColor;
    public static final ComposableLambdaImpl selectionColor;
    public static final ComposableLambdaImpl placeholderColor;
    public static final ComposableLambdaImpl errorTextColor;
    public static final ComposableLambdaImpl successTextColor;
    public static final ComposableLambdaImpl warningTextColor;
    public static final ComposableLambdaImpl infoTextColor;
    public static final ComposableLambdaImpl secondaryIconColor;
    public static final ComposableLambdaImpl tertiaryColor;
    public static final ComposableLambdaImpl containerColor;
    public static final ComposableLambdaImpl contentColor;
    public static final ComposableLambdaImpl labelColor;
    public static final ComposableLambdaImpl mutedTextColor;
    public static final ComposableLambdaImpl subtitleColor;
    public static final ComposableLambdaImpl headerColor;

    static {
        // Every entry passes false as the second constructor argument; only the key and the block
        // differ. The blocks come from PreviewSingletons.instance5 through instance29, each used
        // once here, and from MobileAdsInitListener.listenerB through listenerR plus four named
        // content fields.
        surfaceColor = new ComposableLambdaImpl(1273098994, false, PreviewSingletons.instance5);
        // instance16 here and instance27 on the next line are taken out of numeric order. The
        // remaining instance fields run in sequence from textPrimaryColor down to scrimColor,
        // skipping exactly those two.
        onSurfaceColor = new ComposableLambdaImpl(-1382424057, false, PreviewSingletons.instance16);
        primaryColor = new ComposableLambdaImpl(1415879826, false, PreviewSingletons.instance27);
        // secondaryColor through cardColor take listenerE, listenerL and listenerO to listenerR,
        // all from MobileAdsInitListener. The other letters from listenerB to listenerN are used
        // further down.
        secondaryColor = new ComposableLambdaImpl(1258848849, false, MobileAdsInitListener.listenerE);
        backgroundColor = new ComposableLambdaImpl(-1759303092, false, MobileAdsInitListener.listenerL);
        errorColor = new ComposableLambdaImpl(1244598704, false, MobileAdsInitListener.listenerO);
        outlineColor = new ComposableLambdaImpl(-1773553237, false, MobileAdsInitListener.listenerP);
        dividerColor = new ComposableLambdaImpl(-955753950, false, MobileAdsInitListener.listenerQ);
        cardColor = new ComposableLambdaImpl(-2050782934, false, MobileAdsInitListener.listenerR);
        // From here to scrimColor, the blocks are PreviewSingletons.instance6 upward. Changing one
        // of these assignments alters which shared block every reader of that field invokes.
        textPrimaryColor = new ComposableLambdaImpl(-15638392, false, PreviewSingletons.instance6);
        textSecondaryColor = new ComposableLambdaImpl(-716764490, false, PreviewSingletons.instance7);
        linkColor = new ComposableLambdaImpl(-662705826, false, PreviewSingletons.instance8);
        iconColor = new ComposableLambdaImpl(1251532453, false, PreviewSingletons.instance9);
        hintColor = new ComposableLambdaImpl(-1315946801, false, PreviewSingletons.instance10);
        disabledColor = new ComposableLambdaImpl(-1816171979, false, PreviewSingletons.instance11);
        selectedColor = new ComposableLambdaImpl(-708399537, false, PreviewSingletons.instance12);
        pressedColor = new ComposableLambdaImpl(2138881650, false, PreviewSingletons.instance13);
        hoverColor = new ComposableLambdaImpl(955759237, false, PreviewSingletons.instance14);
        focusColor = new ComposableLambdaImpl(-2032279584, false, PreviewSingletons.instance15);
        badgeColor = new ComposableLambdaImpl(-1736418816, false, PreviewSingletons.instance17);
        shadowColor = new ComposableLambdaImpl(-567726683, false, PreviewSingletons.instance18);
        overlayColor = new ComposableLambdaImpl(-1077385508, false, PreviewSingletons.instance19);
        tintColor = new ComposableLambdaImpl(1798550548, false, PreviewSingletons.instance20);
        highlightColor = new ComposableLambdaImpl(-1119713900, false, PreviewSingletons.instance21);
        successColor = new ComposableLambdaImpl(1139016651, false, PreviewSingletons.instance22);
        warningColor = new ComposableLambdaImpl(958673537, false, PreviewSingletons.instance23);
        infoColor = new ComposableLambdaImpl(349668288, false, PreviewSingletons.instance24);
        accentColor = new ComposableLambdaImpl(-1833579124, false, PreviewSingletons.instance25);
        muteColor = new ComposableLambdaImpl(-311445406, false, PreviewSingletons.instance26);
        borderColor = new ComposableLambdaImpl(-1695660326, false, PreviewSingletons.instance28);
        scrimColor = new ComposableLambdaImpl(414393950, false, PreviewSingletons.instance29);
        // rippleColor through contentColor use the remaining MobileAdsInitListener letters: B, C,
        // D, F to K, M and N. Letters S onward go to StyleTokens and SpacingTokens instead, so no
        // letter is wrapped twice across the three classes.
        rippleColor = new ComposableLambdaImpl(1891789657, false, MobileAdsInitListener.listenerB);
        selectionColor = new ComposableLambdaImpl(873626119, false, MobileAdsInitListener.listenerC);
        placeholderColor = new ComposableLambdaImpl(945881497, false, MobileAdsInitListener.listenerD);
        errorTextColor = new ComposableLambdaImpl(-983117559, false, MobileAdsInitListener.listenerF);
        successTextColor = new ComposableLambdaImpl(-594615750, false, MobileAdsInitListener.listenerG);
        warningTextColor = new ComposableLambdaImpl(38962318, false, MobileAdsInitListener.listenerH);
        infoTextColor = new ComposableLambdaImpl(-1165395159, false, MobileAdsInitListener.listenerI);
        secondaryIconColor = new ComposableLambdaImpl(1148205150, false, MobileAdsInitListener.listenerJ);
        tertiaryColor = new ComposableLambdaImpl(-1903033799, false, MobileAdsInitListener.listenerK);
        containerColor = new ComposableLambdaImpl(1268450347, false, MobileAdsInitListener.listenerM);
        contentColor = new ComposableLambdaImpl(-255207949, false, MobileAdsInitListener.listenerN);
        // The last four entries read named fields of MobileAdsInitListener instead of lettered
        // ones. Reordering lines in this block changes only when each source field is read, not
        // which field each wrapper receives.
        labelColor = new ComposableLambdaImpl(-413054247, false, MobileAdsInitListener.labelContent);
        mutedTextColor = new ComposableLambdaImpl(1194349398, false, MobileAdsInitListener.mutedTextContent);
        subtitleColor = new ComposableLambdaImpl(-1158367271, false, MobileAdsInitListener.subtitleContent);
        // headerColor is assigned last. Code that reads these fields recursively during this
        // initialisation, on the same thread, would see earlier fields set and later ones still
        // null.
        headerColor = new ComposableLambdaImpl(-602670742, false, MobileAdsInitListener.headerContent);
    }
}
