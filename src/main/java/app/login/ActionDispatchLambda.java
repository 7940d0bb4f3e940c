/*
 * Renders one composable chosen by classId and passes it the stored key string and the composer.
 * invoke casts its first argument to androidx.compose.runtime.Composer, calls the matching
 * function and returns Unit.INSTANCE, so an instance can be used wherever a Compose Function2
 * content lambda is expected.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ArticleComposables;
import unnamed.SettingsComposables;
import app.support3.AppSupportUtils;

public final class ActionDispatchLambda implements Function2 {
    /**
     * Set once in the constructor. Values 0 to 3 pick the first four branches. Any other value,
     * such as 7 or -1, goes to the default branch.
     */
    public final int classId;

    public final String key;

    public ActionDispatchLambda(String str, int i, int i2) {
        this.classId = i2;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only type-checked, so null or a non-Integer throws. Every branch passes
        // androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1).
        switch (i) {
            case 0:
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RegisterScreenKtKt.ErrorText(this.key, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsComposables.SettingsTitle(this.key, composer, i3);
                return Unit.INSTANCE;
            case 2:
                int i4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AppSupportUtils.showLinkWebView(this.key, composer, i4);
                return Unit.INSTANCE;
            case 3:
                int i5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LoginScreenContent3Kt.showErrorMessage(this.key, composer, i5);
                return Unit.INSTANCE;
            // Reached for every classId other than 0 to 3, so YoutubePlayer is the fallback rather
            // than a checked case.
            default:
                int i6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ArticleComposables.YoutubePlayer(this.key, composer, i6);
                return Unit.INSTANCE;
        }
    }
}
