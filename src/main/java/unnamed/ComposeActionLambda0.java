/*
 * Holds the three constructor shapes and the single invoke that back a family of Compose
 * callbacks. The first constructor takes any kind with three loose objects. The second takes a
 * CoroutineScope, Animatable and back-stack entry and fixes kind at 15. The third takes a
 * MutableState as receiver with a caller-chosen kind. Unlike the article callbacks, the composable
 * branches pass a fixed constant to updateChangedFlags instead of a captured mask. The animation
 * branch launches a coroutine and returns without waiting for it.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.renvevik.activities.CompositeAction;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.fragments.ForMeInterestsComposeFragment;
import com.renvevik.fragments.main.SearchCallback;
import com.renvevik.objects.NavigationItem;
import com.renvevik.viewmodel.MySectionViewModel;
import com.renvevik.viewmodel.ResubscribeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import app.login.DeferredActionEffect;
import app.login.LoginSmsScreenKt;
import app.login.SettingsComposables;
import messaging.util.MessageUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import navhost.AnimateFloatCoroutine;
import androidx.compose.runtime.internal.ComposableLambda;
import app.navigation.ForMeScreensKt;
import app.navigation.NavMenuContent;
import screens.ResubscribeScreensKt;
import app.navigation.SearchScreenKt;
import app.support3.CompatUtils;
import ui.ComposeUtils;

/**
 * Packs sixteen two-argument callbacks into one class. kind picks the branch, and receiver,
 * firstArg and secondArg carry that branch's captured values. Kinds 0 to 14 expect (Composer,
 * Integer) and every other kind expects two Floats, so a mismatched call fails with
 * ClassCastException on its first cast.
 */
public final class ComposeActionLambda0 implements Function2 {
    /**
     * Any value outside 0 to 14, including negatives and the 15 from the scope constructor,
     * reaches the animation branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    // The first int argument is not used.
    public ComposeActionLambda0(int unused, int kind, Object receiver, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The only constructor that fixes kind. It always builds the animation callback, so invoke
     * must then receive two Floats.
     */
    public ComposeActionLambda0(CoroutineScope scope, Animatable animation, NavBackStackEntry navEntry) {
        kind = 15;
        this.receiver = scope;
        this.firstArg = animation;
        this.secondArg = navEntry;
    }

    /**
     * Branches read receiver, firstArg and secondArg in different orders. Cases 3, 4 and 5 take
     * the MutableState from receiver and pass it third, after firstArg and secondArg.
     */
    public ComposeActionLambda0(
            Object firstArg,
            Object secondArg,
            MutableState receiver,
            int unused,
            int kind) {
        // Arguments arrive in a different order than the fields are declared. receiver comes third
        // and is typed MutableState here.
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.receiver = receiver;
    }

    // Calls the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Fixed constant 1 rather than a captured mask. Cases 2, 9 and 13 use 1 as well,
                // and the other cases use 9, 73, 65, 57, 439, 391 or 385 as written.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MutableState activeDebtState = (MutableState) receiver;
                MainActivityActionHandler firstHandler = (MainActivityActionHandler) firstArg;
                MainActivityActionHandler secondHandler = (MainActivityActionHandler) secondArg;
                ComposeUtils.ActiveDebtPopup(activeDebtState, firstHandler, secondHandler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                NewMainActivity activity = (NewMainActivity) receiver;
                String label = (String) firstArg;
                Function0 onClick = (Function0) secondArg;
                // Case 1 needs receiver to be a NewMainActivity. A plain Context there throws
                // ClassCastException.
                ComposeUtils.ActionButton(activity, label, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MutableState activeDebtState = (MutableState) receiver;
                MainActivityActionHandler firstHandler = (MainActivityActionHandler) firstArg;
                MainActivityActionHandler secondHandler = (MainActivityActionHandler) secondArg;
                ComposeUtils.SubscriberDebtPopup(activeDebtState, firstHandler, secondHandler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(73);
                MutableState bottomBarHiddenState = (MutableState) receiver;
                MySectionViewModel sectionViewModel = (MySectionViewModel) secondArg;
                // firstArg is read after secondArg but still passed first. The call order is
                // Context, view model, state.
                Context context = (Context) firstArg;
                ForMeScreensKt.StartPager(context, sectionViewModel, bottomBarHiddenState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(73);
                MutableState bottomBarHiddenState = (MutableState) receiver;
                MySectionViewModel sectionViewModel = (MySectionViewModel) secondArg;
                ForMeInterestsComposeFragment fragment = (ForMeInterestsComposeFragment) firstArg;
                ForMeScreensKt.InterestsWizard(fragment, sectionViewModel, bottomBarHiddenState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(73);
                MutableState drawerMenuState = (MutableState) receiver;
                NavigationItem navigationItem = (NavigationItem) secondArg;
                NewMainActivity activity = (NewMainActivity) firstArg;
                // Same layout as cases 3 and 4: the activity comes from firstArg, the item from
                // secondArg and the state from receiver.
                NavMenuContent.renderNavItem(activity, navigationItem, drawerMenuState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ResubscribeViewModel viewModel = (ResubscribeViewModel) receiver;
                CompositeAction action = (CompositeAction) firstArg;
                MutableState mutableState = (MutableState) secondArg;
                // Cases 6 and 7 keep field order: receiver first, firstArg second, secondArg
                // third.
                ResubscribeScreensKt.ResubscribeDialog(viewModel, action, mutableState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ResubscribeViewModel viewModel = (ResubscribeViewModel) receiver;
                MainActivityActionHandler handler = (MainActivityActionHandler) firstArg;
                MutableState mutableState = (MutableState) secondArg;
                ResubscribeScreensKt.ResubscribeBanner(viewModel, handler, mutableState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(65);
                MutableState drawerState = (MutableState) receiver;
                ArrayList chips = (ArrayList) firstArg;
                SearchCallback searchCallback = (SearchCallback) secondArg;
                SearchScreenKt.SearchChips(drawerState, chips, searchCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String text = (String) receiver;
                String highlight = (String) firstArg;
                Function1 onChipClick = (Function1) secondArg;
                SearchScreenKt.SearchChip(text, highlight, onChipClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(57);
                MutableState isCheckedState = (MutableState) firstArg;
                DeferredActionEffect deferredAction = (DeferredActionEffect) secondArg;
                // The NavController cast is evaluated before the call, so receiver must hold a
                // NavController or this throws before the composable runs.
                MessageUtils.checkboxWithDisclaimer((NavController) receiver, isCheckedState, deferredAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(439);
                MutableState showDialogState = (MutableState) receiver;
                MutableState mutableState = (MutableState) firstArg;
                Function0 onConfirm = (Function0) secondArg;
                LoginSmsScreenKt.ConfirmationDialog(showDialogState, mutableState, onConfirm, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
                MutableState showDialogState = (MutableState) receiver;
                Function0 onConfirm = (Function0) firstArg;
                Function0 onDismiss = (Function0) secondArg;
                // Two Function0 values are forwarded uncalled; this branch only hands them to
                // ActionDialog.
                SettingsComposables.ActionDialog(showDialogState, onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) receiver;
                Function0 onStart = (Function0) firstArg;
                Function0 onStop = (Function0) secondArg;
                ComposeUtils.LifecycleObserverEffect(lifecycleOwner, onStart, onStop, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
                NavBackStackEntry navEntry = (NavBackStackEntry) receiver;
                CompositionLocalMap registry = (CompositionLocalMap) firstArg;
                ComposableLambda content = (ComposableLambda) secondArg;
                // Forwards the captured ComposableLambda as the last object argument, cast no
                // further than ComposableLambda.
                CompatUtils.ProvideLocalsContent(navEntry, registry, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Only p1 is used. It becomes the first AnimateFloatCoroutine argument, so
                // invoking with (0.5f, 1f) passes 0.5f and drops 1f. p2 is cast and null-checked
                // through getClass but otherwise ignored.
                float targetValue = ((Float) p1).floatValue();
                ((Float) p2).getClass();
                NavBackStackEntry navEntry = (NavBackStackEntry) secondArg;
                Animatable animatable = (Animatable) firstArg;
                CoroutineScope scope = (CoroutineScope) receiver;

                // A new job object is built on every invoke, with null as its last constructor
                // argument.
                AnimateFloatCoroutine job =
                        new AnimateFloatCoroutine(
                                targetValue, animatable, navEntry, null);
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the job at once. The returned Job is not kept,
                // so invoke returns before the animation finishes.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, job);
                return Unit.INSTANCE;
            }
        }
    }
}
