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

import animation.Animatable;
import compose.ComposeRuntime;
import compose.Composer2;
import compose.MutableState;
import compose.MutableState2;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import locals.LocalsRegistry;
import app.login.DeferredActionEffect;
import app.login.LoginSmsScreenKt;
import app.login.SettingsComposables;
import messaging.util.MessageUtils;
import nav.NavController;
import nav.NavEntry;
import navhost.AnimateFloatCoroutine;
import runtime.ComposableLambda;
import app.navigation.ForMeScreensKt;
import app.navigation.NavMenuContent;
import screens.ResubscribeScreensKt;
import app.navigation.SearchScreenKt;
import app.support3.CompatUtils;
import ui.ComposeUtils;

/**
 * Packs sixteen two-argument callbacks into one class. kind picks the branch, and receiver,
 * firstArg and secondArg carry that branch's captured values. Kinds 0 to 14 expect (Composer2,
 * Integer) and every other kind expects two Floats, so a mismatched call fails with
 * ClassCastException on its first cast.
 */
public final class ComposeActionLambda0 implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    // The first int argument is not used.
    public ComposeActionLambda0(int unused, int kind, Object receiver, Object firstArg, Object secondArg) {
        // The type stored in each Object field depends on kind. Each case casts the fields back to
        // the types its callee takes, so a caller must pair kind with matching values.
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Always builds kind 15, which lands in the default branch. Scope, animatable and entry are
     * stored where that branch casts them back.
     */
    public ComposeActionLambda0(CoroutineScope scope, Animatable animation, NavEntry navEntry) {
        kind = 15;
        this.receiver = scope;
        this.firstArg = animation;
        this.secondArg = navEntry;
    }

    public ComposeActionLambda0(
            Object firstArg,
            Object secondArg,
            MutableState2 receiver,
            int unused,
            int kind) {
        // Arguments arrive in a different order than the fields are declared. receiver comes third
        // and is typed MutableState2 here.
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
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                // p2 is only checked to be a non-null Integer and its value is never used. A null
                // p2 throws NullPointerException before anything is composed.
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                MutableState2 activeDebtState = (MutableState2) receiver;
                MainActivityActionHandler firstHandler = (MainActivityActionHandler) firstArg;
                MainActivityActionHandler secondHandler = (MainActivityActionHandler) secondArg;
                ComposeUtils.ActiveDebtPopup(activeDebtState, firstHandler, secondHandler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(9);
                NewMainActivity activity = (NewMainActivity) receiver;
                String label = (String) firstArg;
                Function0 onClick = (Function0) secondArg;
                ComposeUtils.ActionButton(activity, label, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                MutableState2 activeDebtState = (MutableState2) receiver;
                MainActivityActionHandler firstHandler = (MainActivityActionHandler) firstArg;
                MainActivityActionHandler secondHandler = (MainActivityActionHandler) secondArg;
                ComposeUtils.SubscriberDebtPopup(activeDebtState, firstHandler, secondHandler, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(73);
                // The callee takes firstArg, secondArg and then receiver, which is not the field
                // order. Cases 4 and 5 follow the same pattern.
                MutableState2 bottomBarHiddenState = (MutableState2) receiver;
                MySectionViewModel sectionViewModel = (MySectionViewModel) secondArg;
                Context context = (Context) firstArg;
                ForMeScreensKt.StartPager(context, sectionViewModel, bottomBarHiddenState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(73);
                MutableState2 bottomBarHiddenState = (MutableState2) receiver;
                MySectionViewModel sectionViewModel = (MySectionViewModel) secondArg;
                ForMeInterestsComposeFragment fragment = (ForMeInterestsComposeFragment) firstArg;
                // firstArg must be the fragment here, not a Context as in case 3, even though the
                // other two arguments match.
                ForMeScreensKt.InterestsWizard(fragment, sectionViewModel, bottomBarHiddenState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(73);
                MutableState2 drawerMenuState = (MutableState2) receiver;
                NavigationItem navigationItem = (NavigationItem) secondArg;
                NewMainActivity activity = (NewMainActivity) firstArg;
                NavMenuContent.renderNavItem(activity, navigationItem, drawerMenuState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(9);
                ResubscribeViewModel viewModel = (ResubscribeViewModel) receiver;
                CompositeAction action = (CompositeAction) firstArg;
                MutableState mutableState = (MutableState) secondArg;
                ResubscribeScreensKt.ResubscribeDialog(viewModel, action, mutableState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(9);
                ResubscribeViewModel viewModel = (ResubscribeViewModel) receiver;
                MainActivityActionHandler handler = (MainActivityActionHandler) firstArg;
                MutableState mutableState = (MutableState) secondArg;
                ResubscribeScreensKt.ResubscribeBanner(viewModel, handler, mutableState, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(65);
                MutableState2 drawerState = (MutableState2) receiver;
                ArrayList chips = (ArrayList) firstArg;
                SearchCallback searchCallback = (SearchCallback) secondArg;
                SearchScreenKt.SearchChips(drawerState, chips, searchCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                String text = (String) receiver;
                String highlight = (String) firstArg;
                Function1 onChipClick = (Function1) secondArg;
                SearchScreenKt.SearchChip(text, highlight, onChipClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(57);
                MutableState isCheckedState = (MutableState) firstArg;
                DeferredActionEffect deferredAction = (DeferredActionEffect) secondArg;
                // receiver is passed first and cast to NavController inline. The other two values
                // come from firstArg and secondArg.
                MessageUtils.checkboxWithDisclaimer((NavController) receiver, isCheckedState, deferredAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(439);
                MutableState showDialogState = (MutableState) receiver;
                MutableState mutableState = (MutableState) firstArg;
                Function0 onConfirm = (Function0) secondArg;
                LoginSmsScreenKt.ConfirmationDialog(showDialogState, mutableState, onConfirm, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(391);
                MutableState showDialogState = (MutableState) receiver;
                Function0 onConfirm = (Function0) firstArg;
                Function0 onDismiss = (Function0) secondArg;
                SettingsComposables.ActionDialog(showDialogState, onConfirm, onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) receiver;
                Function0 onStart = (Function0) firstArg;
                Function0 onStop = (Function0) secondArg;
                ComposeUtils.LifecycleObserverEffect(lifecycleOwner, onStart, onStop, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).getClass();
                int changedFlags = ComposeRuntime.updateChangedFlags(385);
                NavEntry navEntry = (NavEntry) receiver;
                LocalsRegistry registry = (LocalsRegistry) firstArg;
                ComposableLambda content = (ComposableLambda) secondArg;
                // content is the nested composable that the callee runs with the entry and
                // registry.
                CompatUtils.ProvideLocalsContent(navEntry, registry, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for kind 15 and for any kind outside 0 to 14. p1 supplies the target
                // value. p2 must be a non-null Float but is otherwise ignored.
                float targetValue = ((Float) p1).floatValue();
                ((Float) p2).getClass();
                NavEntry navEntry = (NavEntry) secondArg;
                Animatable animatable = (Animatable) firstArg;
                CoroutineScope scope = (CoroutineScope) receiver;

                AnimateFloatCoroutine job =
                        new AnimateFloatCoroutine(
                                targetValue, animatable, navEntry, null);
                // invoke returns Unit as soon as this launch call returns. The animation runs in
                // the captured scope, not in the caller.
                CoroutineLauncher.launch(scope, null, null, job, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
