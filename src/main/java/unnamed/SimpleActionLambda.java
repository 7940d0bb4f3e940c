package unnamed;

import compose.ComposeUtils;
import compose.Composer2;
import compose.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 renders NoConnection and any other variant renders ChangeNotice. Each reads the single
 * stored state.
 */
public final class SimpleActionLambda implements Function2 {

    public final int variant;

    public final MutableState2 state;

    /**
     * i is not stored; invoke always passes a fixed flag of 1.
     */
    public SimpleActionLambda(MutableState2 mutableState2, int i, int i2) {
        this.variant = i2;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) obj;
                ((Number) obj2).intValue();
                MutableState2 noConnection$delegate = this.state;
                apkverify.ComposeUtils.NoConnection(noConnection$delegate, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) obj;
                ((Number) obj2).intValue();
                MutableState2 showChange$delegate = this.state;
                apkverify.ComposeUtils.ChangeNotice(showChange$delegate, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
