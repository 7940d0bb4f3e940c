/*
 * Ten shared ComposableLambda wrappers, each around a SkippableContentLambda from instance7 to
 * instance16 with its own int key and a false flag. Those bodies only decide whether to skip, so
 * none of these wrappers adds content.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ScreenStateKeys {
    /**
     * Field and body numbers are offset: lambda0 wraps instance7, lambda1 to lambda8 wrap
     * instance9 to instance16, and lambda9 wraps instance8.
     */
    public static final ComposableLambda lambda0 = new ComposableLambda(SkippableContentLambda.instance7, false, 2070033801);
    public static final ComposableLambda lambda1 = new ComposableLambda(SkippableContentLambda.instance9, false, 220844156);
    public static final ComposableLambda lambda2 = new ComposableLambda(SkippableContentLambda.instance10, false, -221463329);
    public static final ComposableLambda lambda3 = new ComposableLambda(SkippableContentLambda.instance11, false, 1055752255);
    public static final ComposableLambda lambda4 = new ComposableLambda(SkippableContentLambda.instance12, false, -1113326413);
    public static final ComposableLambda lambda5 = new ComposableLambda(SkippableContentLambda.instance13, false, 937030073);
    public static final ComposableLambda lambda6 = new ComposableLambda(SkippableContentLambda.instance14, false, 1062337659);
    public static final ComposableLambda lambda7 = new ComposableLambda(SkippableContentLambda.instance15, false, -1419263107);
    public static final ComposableLambda lambda8 = new ComposableLambda(SkippableContentLambda.instance16, false, 5707902);
    public static final ComposableLambda lambda9 = new ComposableLambda(SkippableContentLambda.instance8, false, 866035461);
}
