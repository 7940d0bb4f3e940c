/*
 * Composable content block that, each time Compose invokes it, calls MainScreenComposables.render
 * with the Composer it receives. Along with the Composer it passes a fragment, four MutableState
 * holders and eight action objects, all captured at construction. It keeps no state of its own
 * beyond those final references, so every invocation renders from the same objects. Changes reach
 * the screen through the values held in the MutableStates.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import com.renvevik.fragments.main.AuthorAction;
import com.renvevik.fragments.main.AuthorFragmentAction;
import com.renvevik.fragments.main.ComposeDisposeAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
    /**
     * The four MutableState fields are passed by reference, so render reads their current values
     * at call time rather than the values held when this object was built.
     */
    public final MutableState $isDetachedCompose;
    public final MutableState $deviceState;
    public final MutableState $filterState;
    public final MutableState $appState;

    /**
     * Four MutableState, five AuthorFragmentAction and two AuthorAction parameters share types,
     * so the compiler cannot catch two of them swapped. Keep this order in step with the render
     * call below.
     */
    public ContentRenderer(Fragment fragment, MutableState isDetachedCompose, MutableState appState, MutableState deviceState, MutableState filterState, AuthorAction viewModel, AuthorAction crashlyticsWrapper, ComposeDisposeAction pagerGestureConfig, AuthorFragmentAction deviceProvider, AuthorFragmentAction consumerAuthor, AuthorFragmentAction consumerSource, AuthorFragmentAction navigationWrapper, AuthorFragmentAction initialCallback, int i) {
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
        // The cast is unchecked; a composerObject of any type other than Composer throws
        // ClassCastException.
        Composer composer2 = (Composer) composerObject;
        ((Number) changed).intValue();
        // The argument order is fragment, isDetachedCompose, appState, deviceState, filterState
        // and then the actions, which follows the constructor rather than the field declarations.
        // The changed flags handed on are updateChangedFlags(9).
        MainScreenComposables.render(this.$fragment, this.$isDetachedCompose, this.$appState, this.$deviceState, this.$filterState, this.$viewModel, this.$crashlyticsWrapper, this.$pagerGestureConfig, this.$deviceProvider, this.$consumerAuthor, this.$consumerSource, this.$navigationWrapper, this.$initialCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
