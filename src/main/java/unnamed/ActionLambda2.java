/*
 * Holds a modifier and a text string and, when invoked with a Composer, passes them to
 * CommonHelpers.showAdBanner with changed flags computed from the constant 7, then returns Unit.
 * The kind field picks a switch branch, but both branches run the same steps.
 */
package unnamed;

import app.common.CommonHelpers;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final String text;

    // The changed flags passed in are not kept; invoke always uses fixed flags.
    public ActionLambda2(Modifier composer, String text, int changed, int kind) {
        this.kind = kind;
        this.modifier = composer;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // Any kind value, including ones other than 0, reaches the same showAdBanner call, because
        // the default branch mirrors case 0.
        switch(this.kind) {
            case 0:
                Composer composer2 = (Composer)composer;
                // Null check on the changed-flags argument.
                value.getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                CommonHelpers.showAdBanner(this.modifier, this.text, composer2, changed);
                return Unit.INSTANCE;
            default:
            Composer composer3 = (Composer)composer;
            value.getClass();
            int changed2 = RecomposeScopeImplKt.updateChangedFlags(7);
            CommonHelpers.showAdBanner(this.modifier, this.text, composer3, changed2);
            return Unit.INSTANCE;
        }
    }

}
