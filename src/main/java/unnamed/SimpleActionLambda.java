/*
 * Composable lambda that hands one captured MutableState to a status composable: variant 0 calls
 * NoConnection and any other value calls ChangeNotice. Both branches pass the incoming Composer
 * and updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleActionLambda implements Function2 {

    public final int variant;

    public final MutableState state;

    public SimpleActionLambda(MutableState mutableState2, int i, int i2) {
        this.variant = i2;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second invoke argument is cast to Number and unboxed, which checks only its
                // type; its value never reaches the composable.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MutableState noConnection$delegate = this.state;
                apkverify.ComposeUtils.NoConnection(noConnection$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MutableState showChange$delegate = this.state;
                apkverify.ComposeUtils.ChangeNotice(showChange$delegate, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
