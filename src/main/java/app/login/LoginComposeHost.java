/*
 * Captures the arguments of one ColorUtils.render call so it can be run later as a Function2 of
 * (Composer, int). invoke forwards every stored field unchanged, except flags, which gets its
 * lowest bit set before updateChangedFlags. The incoming changed argument is read and discarded.
 */
package app.login;

import app.service.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginComposeHost implements Function2 {
    public final p0.m_2 state;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final boolean loading;
    /**
     * flags and changed are separate values. flags is the mask that gets adjusted, while changed
     * is passed through untouched as render's last argument.
     */
    public final int flags;
    public final int changed;

    public LoginComposeHost(p0.m_2 modifier, boolean z, boolean z2, Function1 function1, boolean z3, int i, int i2) {
        this.state = modifier;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function1;
        this.loading = z3;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        ColorUtils.render(this.state, this.enabled, this.visible, this.onClick, this.loading, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
