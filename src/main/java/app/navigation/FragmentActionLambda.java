/*
 * Forwards an AuthorSection composable call with a fragment, four state holders, two author
 * actions and five fragment actions captured at construction. Invoke casts its first argument to
 * Composer and passes all twelve fields in declaration order. The change flags are a constant, not
 * the value handed to the constructor.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.AuthorFragmentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class FragmentActionLambda implements Function2 {
    public final Fragment fragment;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final AuthorAction firstAction;
    public final AuthorAction secondAction;
    public final AuthorFragmentAction firstFragmentAction;
    public final AuthorFragmentAction secondFragmentAction;
    public final AuthorFragmentAction thirdFragmentAction;
    public final AuthorFragmentAction fourthFragmentAction;
    public final AuthorFragmentAction fifthFragmentAction;

    /**
     * The changed parameter is dropped; no field keeps it, so invoke cannot depend on it.
     */
    public FragmentActionLambda(Fragment fragment, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, AuthorAction firstAction, AuthorAction secondAction, AuthorFragmentAction firstFragmentAction, AuthorFragmentAction secondFragmentAction, AuthorFragmentAction thirdFragmentAction, AuthorFragmentAction fourthFragmentAction, AuthorFragmentAction fifthFragmentAction, int changed) {
        this.fragment = fragment;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFragmentAction = firstFragmentAction;
        this.secondFragmentAction = secondFragmentAction;
        this.thirdFragmentAction = thirdFragmentAction;
        this.fourthFragmentAction = fourthFragmentAction;
        this.fifthFragmentAction = fifthFragmentAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be an Integer or the cast throws; its value is otherwise
        // ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The constant 9 is normalised on each call; because the two AuthorAction and the five
        // AuthorFragmentAction fields share types, reordering them would still compile but swap
        // which action goes where.
        MainScreenComposables.AuthorSection(this.fragment, this.firstState, this.secondState, this.thirdState, this.fourthState, this.firstAction, this.secondAction, this.firstFragmentAction, this.secondFragmentAction, this.thirdFragmentAction, this.fourthFragmentAction, this.fifthFragmentAction, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
