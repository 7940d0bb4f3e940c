/*
 * Holds the arguments for PullToRefreshSections and replays that call whenever Compose invokes it,
 * passing the cached changed bits with the low bit set. Nothing is recomputed: the fragment, view
 * model, teasers, retry callback, query, position and expanded flag are all the values given at
 * construction.
 */
package app.navigation;

import com.renvevik.fragments.ForMeComposeFragment;
import com.renvevik.objects.ForMeSectionTeasersData;
import com.renvevik.viewmodel.MySectionViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders the ForMe sections again with the captured arguments.
public final class ForMeSectionContent implements Function2 {
    public final ForMeComposeFragment fragment;
    public final MySectionViewModel viewModel;
    public final ForMeSectionTeasersData teasers;
    /**
     * Passed straight through to PullToRefreshSections. This class never calls it itself.
     */
    public final Function0<Unit> onRetry;
    public final String query;
    public final int position;
    public final boolean expanded;
    /**
     * The only input to the flags: for changedBits 4, the callee receives updateChangedFlags(5).
     */
    public final int changedBits;

    public ForMeSectionContent(ForMeComposeFragment fragment, MySectionViewModel viewModel,
            ForMeSectionTeasersData teasers, Function0<Unit> onRetry, String query,
            int position, boolean expanded, int changedBits) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.teasers = teasers;
        this.onRetry = onRetry;
        this.query = query;
        this.position = position;
        this.expanded = expanded;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // Unboxing the incoming Integer throws on null. Apart from that, its value does not reach
        // the callee.
        changed.intValue();
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        ForMeComposeFragment fragment = this.fragment;
        int position = this.position;
        boolean expanded = this.expanded;
        ForMeScreensKt.PullToRefreshSections(fragment, viewModel, teasers, onRetry, query, position, expanded, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
