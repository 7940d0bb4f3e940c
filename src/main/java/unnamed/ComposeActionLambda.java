/*
 * Composable lambda that renders one of nine dialogs or screens, chosen by variant, from four
 * untyped captured slots. Each constructor fills subject, primary, secondary and extra in its own
 * argument order and sets variant. invoke casts the slots back to the types its branch expects and
 * calls the target with the incoming Composer and a constant flags value passed through
 * updateChangedFlags. A slot holding the wrong type for the chosen variant fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import alerts.AlertDialogs;
import com.renvevik.activities.LoginActionHandler;
import com.renvevik.viewmodel.ResetPasswordState;
import com.renvevik.viewmodel.ResubscribeViewModel;

import components.ResubscribeComposables;
import composables.ComposableContent;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import compose.ValueState;
import dialogs.DialogStyle;
import app.login.RegisterScreenKtKt;
import shared.ImageSource;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import app.support3.AppSupportUtils;
import render.RenderConfig;
import app.common.CommonHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * First argument of every target; its type depends on variant: a MutableState for 0, 1, 4 and
     * 5, a ResubscribeViewModel for 2, a ResetPasswordState for 3, a NavController for 6, and an
     * ImageSource for 7 and the default branch.
     */
    public final Object subject;

    /**
     * Usually a String label or text; variant 1 reads a FieldState, 2 a MutableState, and 7 and
     * the default branch a RenderConfig.
     */
    public final Object secondary;

    /**
     * Holds a MutableState, FieldState, callback, LoginActionHandler or Modifier, depending on
     * variant.
     */
    public final Object primary;

    /**
     * Holds a String, FieldState, ValueState, Function1, DialogStyle, Throwable or
     * ComposableContent, depending on variant.
     */
    public final Object extra;

    /**
     * Builds the ConfirmAlert form: variant is fixed at 4, and the callback goes into primary,
     * where branch 4 reads it.
     */
    public ComposeActionLambda(MutableState subject, String secondary, Function0 primary, DialogStyle extra, int i) {
        this.variant = 4;
        this.subject = subject;
        this.secondary = secondary;
        this.primary = primary;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                String label = (String) this.secondary;
                String text = (String) this.extra;
                // Both MutableState slots come first, subject then primary, followed by the label
                // from secondary and the text from extra.
                apkverify.ComposeUtils.StateTextContent((MutableState) this.subject, (MutableState) this.primary, label, text, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The three FieldState arguments follow the order primary, secondary, extra, which
                // the generic constructor fills from its second, third and fourth arguments.
                FieldState first = (FieldState) this.primary;
                FieldState second = (FieldState) this.secondary;
                FieldState third = (FieldState) this.extra;
                apkverify.ComposeUtils.StateFieldsContent((MutableState) this.subject, first, second, third, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(9);
                FieldState field = (FieldState) this.primary;
                MutableState state = (MutableState) this.secondary;
                ValueState valueState = (ValueState) this.extra;
                ResubscribeComposables.ResubscribeContent((ResubscribeViewModel) this.subject, field, state, valueState, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                Function1 onChange = (Function1) this.extra;
                String text = (String) this.secondary;
                // Variant 3 comes from the ResetPasswordState constructor, which puts the state in
                // primary and the Function1 in extra; the call passes subject, primary, extra,
                // then secondary.
                CommonHelpersKt.showResetPasswordScreen((ResetPasswordState) this.subject, (MutableState) this.primary, onChange, text, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                DialogStyle style = (DialogStyle) this.extra;
                AlertDialogs.ConfirmAlert((MutableState) this.subject, (String) this.secondary, (Function0) this.primary, style, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                String text = (String) this.extra;
                Function0 action = (Function0) this.primary;
                // Matches the (Object, String, String, Function0) constructor: secondary and extra
                // are its two strings, and primary, its Function0, is passed after both.
                RegisterScreenKtKt.ConfirmDialog((MutableState) this.subject, (String) this.secondary, text, action, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(24585);
                LoginActionHandler actions = (LoginActionHandler) this.primary;
                // The two strings go in slot order, secondary then extra, with the
                // LoginActionHandler from primary last.
                AppSupportUtils.showLinkSection((NavController) this.subject, (String) this.secondary, (String) this.extra, actions, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RenderConfig settings = (RenderConfig) this.secondary;
                Throwable error = (Throwable) this.extra;
                com.bumptech.glide.f_2.a((ImageSource) this.subject, (Modifier) this.primary, settings, error, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(3073);
                ComposableContent content = (ComposableContent) this.extra;
                // Same slots as variant 7, except that extra holds ComposableContent instead of a
                // Throwable and the flags constant is 3073 instead of 1.
                com.bumptech.glide.f_2.b((ImageSource) this.subject, (Modifier) this.primary, (RenderConfig) this.secondary, content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeActionLambda(ResetPasswordState subject, MutableState primary, Function1 extra, String secondary, int i) {
        this.variant = 3;
        this.subject = subject;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Generic form: variant comes from the last argument, and the four objects fill subject,
     * primary, secondary and extra in that order.
     */
    public ComposeActionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.extra = obj4;
    }

    /**
     * Text-dialog form: the first string goes to secondary, the second to extra and the callback
     * to primary, with variant taken from the last argument.
     */
    public ComposeActionLambda(Object obj, String str, String str2, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.subject = obj;
        this.secondary = str;
        this.extra = str2;
        this.primary = function0;
    }
}
