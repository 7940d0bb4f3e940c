package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final float alpha;
    public final p0.p_2 modifier;

    public ModifierLambda(float alpha, p0.p_2 modifier, int changed) {
        this.alpha = alpha;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        c0.o composer = (c0.o) p1;
        ((Integer) p2).intValue();
        // A fixed constant. The changed constructor argument is not stored and has no effect here.
        int updateChangedFlags = c0.b.C(385);
        ArticleViewsKt.showLtrContent(this.alpha, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
