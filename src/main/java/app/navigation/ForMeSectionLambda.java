/*
 * Forwards a ForMeScreen composable call: the constructor captures the fragment, view model, two
 * actions, two state holders, a text, a position and a flag, and invoke passes them on with the
 * composer. The caller's changed flags are stored and reused on every invoke.
 */
package app.navigation;

import com.renvevik.fragments.ForMeComposeAction;
import com.renvevik.fragments.ForMeComposeFragment;
import com.renvevik.viewmodel.MySectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ForMeSectionLambda implements Function2 {
    public final ForMeComposeFragment fragment;
    public final MySectionViewModel viewModel;
    public final ForMeComposeAction firstAction;
    public final ForMeComposeAction secondAction;
    public final MutableState firstState;
    public final MutableState secondState;
    public final String text;
    public final int position;
    public final boolean flag;
    /**
     * Stored so each invoke reproduces the caller's flags, with the lowest bit set in invoke.
     */
    public final int changed;

    public ForMeSectionLambda(ForMeComposeFragment fragment, MySectionViewModel viewModel, ForMeComposeAction firstAction, ForMeComposeAction secondAction, MutableState firstState, MutableState secondState, String text, int position, boolean flag, int changed) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.text = text;
        this.position = position;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer argument is used; the Integer cast on the second argument throws on
        // null or another type.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 sets the lowest bit before normalisation; a stored 6 becomes 7, while an odd
        // value such as 5 stays 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.text;
        boolean z = this.flag;
        ForMeScreensKt.ForMeScreen(this.fragment, this.viewModel, this.firstAction, this.secondAction, this.firstState, this.secondState, str, this.position, z, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
