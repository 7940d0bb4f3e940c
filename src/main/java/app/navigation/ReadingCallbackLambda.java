/*
 * Defers passing a text to a one-argument callback until invoked; which constructor is used
 * decides the mode, and thus whether a null text is filtered out.
 */
package app.navigation;

import com.renvevik.fragments.main.ReadingListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReadingCallbackLambda implements Function0 {
    public final int kind;
    public final String text;
    public final Function1 callback;

    /**
     * Text-first argument order selects mode 1, which skips the callback when the text is null.
     */
    public ReadingCallbackLambda(String text, Function1 callback) {
        this.kind = 1;
        this.text = text;
        this.callback = callback;
    }

    /**
     * Callback-first order selects mode 0, which always invokes the callback, null text included.
     */
    public ReadingCallbackLambda(Function1 callback, String text) {
        this.kind = 0;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        String str = this.text;
        switch (this.kind) {
            case 0:
                callback.invoke(str);
                return Unit.INSTANCE;
            default:
                int i = ReadingListFragment.ZERO;
                if (str != null) {
                    callback.invoke(str);
                }
                return Unit.INSTANCE;
        }
    }
}
