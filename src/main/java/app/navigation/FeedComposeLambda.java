/*
 * Captures the sixteen values that SearchContent needs (a flag, several MutableStates, a result
 * list, and search callbacks) and replays that call when Compose invokes it with a Composer. Each
 * of the first sixteen constructor arguments lands in a field and is passed to SearchContent in
 * the same position, so the constructor's argument order, not its parameter names, decides what
 * SearchContent receives. The changed flags are a fixed constant rather than a captured value.
 */
package app.navigation;

import java.util.ArrayList;

import com.renvevik.fragments.main.ComposeDisposeAction;
import com.renvevik.fragments.main.ContextActionHandler;
import com.renvevik.fragments.main.GlobalFragmentAction;
import com.renvevik.fragments.main.SearchCallback;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the search content again with the captured arguments.
public final class FeedComposeLambda implements Function2 {
    /**
     * Fields are declared in the order SearchContent takes them. Keep the two in step when adding
     * or removing one.
     */
    public final boolean flag;
    public final MutableState state1;
    public final MutableState state2;
    /**
     * Holds the caller's ArrayList reference, so changes made to that list elsewhere show up on
     * the next invoke.
     */
    public final ArrayList list;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final ComposeDisposeAction state7;
    public final SearchCallback onSearchClick;
    public final GlobalFragmentAction onGlobalAction;
    public final SearchCallback onSearchTermClick;
    public final ContextActionHandler onContextAction;
    public final SearchCallback onArticleClick;
    public final SearchCallback onSaveClick;
    public final SearchCallback onDismiss;

    public FeedComposeLambda(boolean $composable, MutableState parentFilesDir, MutableState $logger, ArrayList state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, ComposeDisposeAction state7, SearchCallback onSearchClick, GlobalFragmentAction onGlobalAction, SearchCallback onArticleClick, ContextActionHandler onContextAction, SearchCallback onSaveClick, SearchCallback onDismiss, SearchCallback onSurpriseClick, int state1) {
        this.flag = $composable;
        this.state1 = parentFilesDir;
        this.state2 = $logger;
        this.list = state2;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.onSearchClick = onSearchClick;
        this.onGlobalAction = onGlobalAction;
        this.onSearchTermClick = onArticleClick;
        this.onContextAction = onContextAction;
        this.onArticleClick = onSaveClick;
        this.onSaveClick = onDismiss;
        this.onDismiss = onSurpriseClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Unboxing the flags Integer from Compose throws on null. After that, its value is not
        // used.
        changed.intValue();
        // 4097 is 4096 + 1, which in binary is the low bit plus bit 12. It goes through
        // updateChangedFlags before being passed on.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(4097);
        boolean $composable = this.flag;
        MutableState state1 = this.state1;
        MutableState state2 = this.state2;
        ArrayList list = this.list;
        MutableState state3 = this.state3;
        MutableState state4 = this.state4;
        MutableState state5 = this.state5;
        MutableState state6 = this.state6;
        ComposeDisposeAction composeDisposeAction = this.state7;
        SearchCallback mutableLongState = this.onSearchClick;
        GlobalFragmentAction mutableState2 = this.onGlobalAction;
        SearchCallback flag = this.onSearchTermClick;
        ContextActionHandler mutableState = this.onContextAction;
        SearchCallback mutableState3 = this.onArticleClick;
        SearchCallback state22 = this.onSaveClick;
        SearchCallback state42 = this.onDismiss;
        // The locals mirror the fields one for one. SearchContent receives them in declaration
        // order, followed by the composer and the updated flags.
        SearchScreenKt.SearchContent($composable, state1, state2, list, state3, state4, state5, state6, composeDisposeAction, mutableLongState, mutableState2, flag, mutableState, mutableState3, state22, state42, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
