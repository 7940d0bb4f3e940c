package app.navigation;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.AuthorFragmentAction;
import com.renvevik.fragments.main.ComposeDisposeAction;

import runtime.ComposeFlags;
import runtime.Composer2;
import runtime.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one call to MainScreenComposables.render as a composable body. It has no skip check of its
 * own, so every invocation renders, whatever the changed flags say.
 */
public final class ContentRenderer implements Function2 {
    public final Fragment $fragment;
    public final AuthorAction $viewModel;
    public final AuthorFragmentAction $deviceProvider;
    public final AuthorFragmentAction $consumerAuthor;
    public final AuthorFragmentAction $consumerSource;
    public final AuthorFragmentAction $navigationWrapper;
    public final AuthorAction $crashlyticsWrapper;
    public final AuthorFragmentAction $initialCallback;
    public final ComposeDisposeAction $pagerGestureConfig;
    public final MutableState2 $isDetachedCompose;
    public final MutableState2 $deviceState;
    public final MutableState2 $filterState;
    public final MutableState2 $appState;

    /**
     * Four MutableState2, five AuthorFragmentAction and two AuthorAction parameters share types,
     * so the compiler cannot catch two of them swapped. Keep this order in step with the render
     * call below.
     */
    public ContentRenderer(Fragment fragment, MutableState2 isDetachedCompose, MutableState2 appState, MutableState2 deviceState, MutableState2 filterState, AuthorAction viewModel, AuthorAction crashlyticsWrapper, ComposeDisposeAction pagerGestureConfig, AuthorFragmentAction deviceProvider, AuthorFragmentAction consumerAuthor, AuthorFragmentAction consumerSource, AuthorFragmentAction navigationWrapper, AuthorFragmentAction initialCallback, int i) {
        this.$fragment = fragment;
        this.$isDetachedCompose = isDetachedCompose;
        this.$appState = appState;
        this.$deviceState = deviceState;
        this.$filterState = filterState;
        this.$viewModel = viewModel;
        this.$crashlyticsWrapper = crashlyticsWrapper;
        this.$pagerGestureConfig = pagerGestureConfig;
        this.$deviceProvider = deviceProvider;
        this.$consumerAuthor = consumerAuthor;
        this.$consumerSource = consumerSource;
        this.$navigationWrapper = navigationWrapper;
        this.$initialCallback = initialCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer2 composer2 = (Composer2) composerObject;
        ((Number) changed).intValue();
        // Arguments go in constructor order, not field declaration order. Each value must stay in
        // the slot render expects for it.
        MainScreenComposables.render(this.$fragment, this.$isDetachedCompose, this.$appState, this.$deviceState, this.$filterState, this.$viewModel, this.$crashlyticsWrapper, this.$pagerGestureConfig, this.$deviceProvider, this.$consumerAuthor, this.$consumerSource, this.$navigationWrapper, this.$initialCallback, composer2, ComposeFlags.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
