/*
 * Adapts a FormContent.render call to the Function2 shape: invoke takes the Composer from p1,
 * ignores p2, and forwards the stored state, block and default flags.
 */
package app.login;

import app.form.FormContent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final Function0 block;
    public final int defaultFlags;
    public final MutableState state;
    public final int changedFlags;

    public ContentInvoker(MutableState state, Function0 block, int changedFlags, int defaultFlags) {
        this.state = state;
        this.block = block;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // OR-ing in 1 always sets the lowest bit before updateChangedFlags sees the value;
        // changedFlags 4, for example, is passed on as 5.
        int modified = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FormContent.render(this.state, this.block, composer, modified, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
