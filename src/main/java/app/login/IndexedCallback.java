/*
 * Wraps a no-argument callback together with an index and runs that callback when invoked.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedCallback implements Function0 {
    /**
     * Used only to select a switch branch in invoke.
     */
    public final int index;
    public final Function0 $onLoginModeSelected;

    public IndexedCallback(int index, Function0 onLoginModeSelected) {
        this.index = index;
        this.$onLoginModeSelected = onLoginModeSelected;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default, makes the same call, so the index does not change
        // behaviour: index 0, 2 or 7 each runs the callback once and returns Unit.
        switch (this.index) {
            case 0:
                {
                    this.$onLoginModeSelected.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.$onLoginModeSelected.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.$onLoginModeSelected.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$onLoginModeSelected.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
