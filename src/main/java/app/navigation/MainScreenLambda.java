/*
 * Captures every argument of renderMainScreen and replays the call each time Compose invokes it.
 * Those arguments are a fragment, four MutableStates, two AuthorActions and five
 * AuthorFragmentActions, plus two words of changed flags. The result is always Unit, and all
 * rendering happens inside renderMainScreen.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.AuthorFragmentAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the main screen again with the captured arguments.
public final class MainScreenLambda implements Function2 {
    public final Fragment fragment;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final AuthorAction state5;
    public final AuthorAction state6;
    public final AuthorFragmentAction state7;
    public final AuthorFragmentAction state8;
    public final AuthorFragmentAction state9;
    public final AuthorFragmentAction state10;
    public final AuthorFragmentAction state11;
    /**
     * First flags word. Its low bit is set before use, so 16 becomes 17.
     */
    public final int changedBits;
    /**
     * Second flags word. It goes through updateChangedFlags without the low bit being added.
     */
    public final int changedBits2;

    public MainScreenLambda(Fragment fragment, MutableState state1, MutableState state2, MutableState state3, MutableState state4, AuthorAction state5, AuthorAction state6, AuthorFragmentAction state7, AuthorFragmentAction state8, AuthorFragmentAction state9, AuthorFragmentAction state10, AuthorFragmentAction state11, int changedBits, int changedBits2) {
        this.fragment = fragment;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // The Integer from Compose is unboxed and then dropped, so a null throws here before
        // anything renders.
        changed.intValue();
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
        Fragment fragment = this.fragment;
        AuthorAction state5 = this.state5;
        AuthorAction state6 = this.state6;
        AuthorFragmentAction state7 = this.state7;
        AuthorFragmentAction state8 = this.state8;

        AuthorFragmentAction state9 = this.state9;
        AuthorFragmentAction state10 = this.state10;
        AuthorFragmentAction state11 = this.state11;
        // The MutableStates are read from the fields directly while the actions are first copied
        // to locals. Either way, the callee gets the captured references in declaration order.
        MainScreenComposables.renderMainScreen(fragment, this.state1, this.state2, this.state3, this.state4, state5, state6, state7, state8, state9, state10, state11, composer, updatedChangedFlags, updatedChangedFlags2);
        return Unit.INSTANCE;
    }
}
