/*
 * Selects one of seven composable calls by a mode number and forwards five captured slots, cast to
 * that mode's types, together with the composer. Two constructors fix the mode (0 for
 * SearchResults, 3 for the image activity) and map their typed parameters into slots, while the
 * generic one takes slots and mode as given. No constructor stores the changed value, so each
 * branch normalises its own fixed constant with updateChangedFlags. A slot holding the wrong type
 * for its mode fails only when invoke runs, with a ClassCastException.
 */
package app.navigation;

import app.login.LoginEventHandler2;
import app.login.SettingsComposables;
import com.renvevik.activities.ImageActionHandler;
import com.renvevik.activities.ImageActivity;
import com.renvevik.activities.LoginActionHandler;
import com.renvevik.activities.LoginSettingsItemHandler;
import com.renvevik.fragments.GiftBottomSheetKt;
import com.renvevik.fragments.main.ReadingListFragment;
import com.renvevik.fragments.main.SearchCallback;
import com.renvevik.viewmodel.FontSizeSettingsState;
import com.renvevik.viewmodel.MainSettingsState;
import graphics.ModifierParams;
import image.ImageLoader;
import androidx.navigation.NavController;
import request.GlideRequestBuilder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function2 {
    /**
     * Values 0 to 5 select specific branches; any other value, negatives included, reaches the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Mode 0 stores valueState in third and secondState in second, which is exactly the order
     * SearchResults reads them: first, third, second.
     */
    public MultiCaseLambda(MutableState firstState, MutableState valueState, MutableState secondState, SearchCallback firstCallback, SearchCallback secondCallback, int changed) {
        this.kind = 0;
        this.first = firstState;
        this.third = valueState;
        this.second = secondState;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
    }

    /**
     * Mode 3 keeps the activity in third because invoke calls renderImage on third as the receiver
     * and passes the two states and two handlers as arguments.
     */
    public MultiCaseLambda(ImageActivity imageActivity, MutableState firstState, MutableState secondState, ImageActionHandler firstHandler, ImageActionHandler secondHandler, int changed) {
        this.kind = 3;
        this.third = imageActivity;
        this.first = firstState;
        this.second = secondState;
        this.fourth = firstHandler;
        this.fifth = secondHandler;
    }

    /**
     * The only constructor that can reach modes 1, 2, 4, 5 and the default, since the other two
     * fix 0 and 3.
     */
    public MultiCaseLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object first = this.first;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                SearchCallback searchCallback = (SearchCallback) fourth;
                SearchCallback searchCallback2 = (SearchCallback) fifth;
                SearchScreenKt.SearchResults((MutableState) first, (MutableState) third, (MutableState) second, searchCallback, searchCallback2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Modes 1 and 2 share one slot layout (navigation controller, settings state, three
            // handlers) and differ only in the state type cast and the screen called.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(9);
                LoginEventHandler2 loginEventHandler = (LoginEventHandler2) third;
                LoginActionHandler loginActionHandler = (LoginActionHandler) fourth;
                LoginSettingsItemHandler loginSettingsItemHandler = (LoginSettingsItemHandler) fifth;
                SettingsComposables.FontSizeSettingsScreen((NavController) first, (FontSizeSettingsState) second, loginEventHandler, loginActionHandler, loginSettingsItemHandler, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(9);
                LoginEventHandler2 loginEventHandler2 = (LoginEventHandler2) third;
                LoginActionHandler loginActionHandler2 = (LoginActionHandler) fourth;
                LoginSettingsItemHandler loginSettingsItemHandler2 = (LoginSettingsItemHandler) fifth;
                SettingsComposables.MainSettingsScreen((NavController) first, (MainSettingsState) second, loginEventHandler2, loginActionHandler2, loginSettingsItemHandler2, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            // Mode 3 calls an instance method on the activity held in third rather than a static
            // composable, so third must be non-null or the call throws NullPointerException.
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i = ImageActivity.STABILITY;
                ((ImageActivity) third).renderImage((MutableState) first, (MutableState) second, (ImageActionHandler) fourth, (ImageActionHandler) fifth, composer4, RecomposeScopeImplKt.updateChangedFlags(32769));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 4 passes third as a no-argument function among four strings; only its
                // Function0 type is checked here.
                GiftBottomSheetKt.NoGiftScreen((String) first, (String) second, (Function0) third, (String) fourth, (String) fifth, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Mode 5, like mode 3, uses a slot as the receiver: first must be the
            // ReadingListFragment, and fifth the Function1 handed to chip.
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int i2 = ReadingListFragment.ZERO;
                ((ReadingListFragment) first).chip((String) second, (String) third, (String) fourth, (Function1) fifth, composer6, RecomposeScopeImplKt.updateChangedFlags(32769));
                return Unit.INSTANCE;
            // The default branch forwards third without any cast, so any object is accepted there;
            // the other four slots are cast to GlideRequestBuilder, Modifier, ImageLoader and
            // ModifierParams.
            default:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                ModifierParams modifierParams = (ModifierParams) fifth;
                com.bumptech.glide.f_2.c((GlideRequestBuilder) first, (Modifier) second, this.third, (ImageLoader) fourth, modifierParams, composer7, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
