/*
 * Forty-five shared ComposableLambda wrappers, built once when the class is first loaded, each
 * pairing a Function2 body with a fixed int key and a false flag. The bodies come from three
 * holders: thirty from ComposableLambdas, eight from GlideImageLambdas and seven from
 * SkippableContentLambda. Callers read a field directly, so every use of one field gets the same
 * wrapper object. The class is abstract and has only static members, so it serves as a holder of
 * these values.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeStateKeys {
    /**
     * Field numbers do not follow body numbers: lambda1 wraps instance10 and lambda2 wraps
     * instance18, so find a body by its field, not by counting. No two int keys in this class are
     * equal.
     */
    public static final ComposableLambda lambda0 = new ComposableLambda(ComposableLambdas.instance00, false, -52384402);
    public static final ComposableLambda lambda1 = new ComposableLambda(ComposableLambdas.instance10, false, -434407675);
    public static final ComposableLambda lambda2 = new ComposableLambda(ComposableLambdas.instance18, false, -604738950);
    public static final ComposableLambda lambda3 = new ComposableLambda(ComposableLambdas.instance24, false, 1097264353);
    /**
     * lambda4 to lambda8 wrap SkippableContentLambda variants 2 to 6, whose bodies only decide
     * whether to skip to the group end and add no content.
     */
    public static final ComposableLambda lambda4 = new ComposableLambda(SkippableContentLambda.instance2, false, -689867945);
    public static final ComposableLambda lambda5 = new ComposableLambda(SkippableContentLambda.instance3, false, -2089393760);
    public static final ComposableLambda lambda6 = new ComposableLambda(SkippableContentLambda.instance4, false, 1712449717);
    public static final ComposableLambda lambda7 = new ComposableLambda(SkippableContentLambda.instance5, false, 1591527829);
    public static final ComposableLambda lambda8 = new ComposableLambda(SkippableContentLambda.instance6, false, -1094916504);
    /**
     * lambda9 to lambda17 take ComposableLambdas instance01 to instance09 in order, one of the few
     * runs where field and body numbers advance together.
     */
    public static final ComposableLambda lambda9 = new ComposableLambda(ComposableLambdas.instance01, false, -1984433296);
    public static final ComposableLambda lambda10 = new ComposableLambda(ComposableLambdas.instance02, false, 2084830117);
    public static final ComposableLambda lambda11 = new ComposableLambda(ComposableLambdas.instance03, false, 1806796764);
    public static final ComposableLambda lambda12 = new ComposableLambda(ComposableLambdas.instance04, false, -1599262271);
    public static final ComposableLambda lambda13 = new ComposableLambda(ComposableLambdas.instance05, false, -1721922199);
    public static final ComposableLambda lambda14 = new ComposableLambda(ComposableLambdas.instance06, false, -31493506);
    public static final ComposableLambda lambda15 = new ComposableLambda(ComposableLambdas.instance07, false, -1717052956);
    public static final ComposableLambda lambda16 = new ComposableLambda(ComposableLambdas.instance08, false, 2086863663);
    public static final ComposableLambda lambda17 = new ComposableLambda(ComposableLambdas.instance09, false, -1888158607);
    /**
     * GlideImageLambdas instance0 to instance7 are spread over lambda18, lambda19, lambda23,
     * lambda24, lambda30, lambda31, lambda33 and lambda34, interleaved with ComposableLambdas
     * bodies.
     */
    public static final ComposableLambda lambda18 = new ComposableLambda(GlideImageLambdas.instance0, false, -257359140);
    public static final ComposableLambda lambda19 = new ComposableLambda(GlideImageLambdas.instance1, false, -160323188);
    public static final ComposableLambda lambda20 = new ComposableLambda(ComposableLambdas.instance11, false, -1118110759);
    public static final ComposableLambda lambda21 = new ComposableLambda(ComposableLambdas.instance12, false, -625962174);
    public static final ComposableLambda lambda22 = new ComposableLambda(ComposableLambdas.instance13, false, -214461324);
    public static final ComposableLambda lambda23 = new ComposableLambda(GlideImageLambdas.instance2, false, -875395918);
    public static final ComposableLambda lambda24 = new ComposableLambda(GlideImageLambdas.instance3, false, 1114388322);
    public static final ComposableLambda lambda25 = new ComposableLambda(ComposableLambdas.instance14, false, 105791096);
    public static final ComposableLambda lambda26 = new ComposableLambda(ComposableLambdas.instance15, false, -886777631);
    public static final ComposableLambda lambda27 = new ComposableLambda(ComposableLambdas.instance16, false, -1357889505);
    public static final ComposableLambda lambda28 = new ComposableLambda(ComposableLambdas.instance17, false, -1307429958);
    public static final ComposableLambda lambda29 = new ComposableLambda(ComposableLambdas.instance19, false, -1485492175);
    public static final ComposableLambda lambda30 = new ComposableLambda(GlideImageLambdas.instance4, false, -1536672415);
    public static final ComposableLambda lambda31 = new ComposableLambda(GlideImageLambdas.instance5, false, -1097620303);
    public static final ComposableLambda lambda32 = new ComposableLambda(ComposableLambdas.instance20, false, 359773371);
    public static final ComposableLambda lambda33 = new ComposableLambda(GlideImageLambdas.instance6, false, 673987277);
    public static final ComposableLambda lambda34 = new ComposableLambda(GlideImageLambdas.instance7, false, -1312912867);
    public static final ComposableLambda lambda35 = new ComposableLambda(ComposableLambdas.instance21, false, 1587776216);
    public static final ComposableLambda lambda36 = new ComposableLambda(ComposableLambdas.instance22, false, 1203083527);
    public static final ComposableLambda lambda37 = new ComposableLambda(ComposableLambdas.instance23, false, -1186743664);
    /**
     * lambda38 to lambda42 take instance25 to instance29, while instance24 sits earlier at
     * lambda3.
     */
    public static final ComposableLambda lambda38 = new ComposableLambda(ComposableLambdas.instance25, false, -1702730871);
    public static final ComposableLambda lambda39 = new ComposableLambda(ComposableLambdas.instance26, false, 2120002131);
    public static final ComposableLambda lambda40 = new ComposableLambda(ComposableLambdas.instance27, false, -1331805228);
    public static final ComposableLambda lambda41 = new ComposableLambda(ComposableLambdas.instance28, false, -1887845060);
    public static final ComposableLambda lambda42 = new ComposableLambda(ComposableLambdas.instance29, false, -277503113);
    /**
     * The last two fields wrap SkippableContentLambda variants 0 and 1, the same skip-only body as
     * lambda4 to lambda8 but under their own keys.
     */
    public static final ComposableLambda lambda43 = new ComposableLambda(SkippableContentLambda.instance0, false, 2101373902);
    public static final ComposableLambda lambda44 = new ComposableLambda(SkippableContentLambda.instance1, false, -213954380);
}
