/*
 * Forwards one of two composables, SectionScaffold for mode 0 and SearchBar for any other mode,
 * from four state holders and six further captured values. The six are typed broadly (Function0,
 * FunctionKey, Function1, Object) and narrowed by casts in invoke, so the same fields carry author
 * actions in one mode and search handlers in the other. The changed constructor argument is not
 * kept; each branch uses its own constant flags.
 */
package app.navigation;

import app.lazy.FunctionKey;
import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.AuthorFragmentAction;
import com.renvevik.fragments.main.ContextActionHandler;
import com.renvevik.fragments.main.GlobalFragmentAction;
import com.renvevik.fragments.main.SearchCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

public final class SectionComposeLambda implements Function2 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Function0 action;
    public final FunctionKey function;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Object firstExtra;
    public final Object secondExtra;

    /**
     * The caller must supply objects whose runtime types satisfy the chosen mode's casts; nothing
     * is checked until invoke.
     */
    public SectionComposeLambda(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Function0 action, FunctionKey function, Function1 firstCallback, Function1 secondCallback, Object firstExtra, Object secondExtra, int changed, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.action = action;
        this.function = function;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is special-cased; every other mode value runs the search bar branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 0 requires action and function to be AuthorAction instances and both
                // callbacks and both extras to be AuthorFragmentAction instances, whatever the
                // fields' declared types.
                MainScreenComposables.SectionScaffold(this.firstState, this.secondState, this.thirdState, this.fourthState, (AuthorAction) this.action, (AuthorAction) this.function, (AuthorFragmentAction) this.firstCallback, (AuthorFragmentAction) this.secondCallback, (AuthorFragmentAction) this.firstExtra, (AuthorFragmentAction) this.secondExtra, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // In this branch, firstExtra must be a MutableState and secondExtra a
                // MutableState.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The four states go through unchanged; action must be a GlobalFragmentAction,
                // function and secondCallback SearchCallbacks, and firstCallback a
                // ContextActionHandler, or the cast throws.
                SearchScreenKt.SearchBar(this.firstState, this.secondState, this.thirdState, this.fourthState, (GlobalFragmentAction) this.action, (SearchCallback) this.function, (ContextActionHandler) this.firstCallback, (SearchCallback) this.secondCallback, (MutableState) this.firstExtra, (MutableState) this.secondExtra, composer2, RecomposeScopeImplKt.updateChangedFlags(100663297));
                return Unit.INSTANCE;
        }
    }
}
