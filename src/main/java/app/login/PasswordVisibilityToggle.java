/*
 * Draws the trailing icons of a text field in Compose: a show/hide button for password fields and
 * a status icon when an indicator state is true. Two variants exist, chosen by kind. They differ
 * only in group keys, the PreviewSingletons entries passed to ThemeHost.theme and the kind given
 * to SettingsNavigateCallback. Each call first checks whether it can skip, then opens and closes a
 * replaceable group for the toggle, and draws the status icon after that group. The click handler
 * is remembered and rebuilt only when the visibility state object changes.
 */
package app.login;

import android.content.Context;

import composables.ComposableFunctions;
import image.CardLike;
import graphics.painter.Painter;
import resources.PainterResources;
import runtime.ComposeState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import unnamed.ThemeHost;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.foundation.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityToggle implements Function2 {
    /**
     * 0 selects the first branch of invoke; every other value runs the default branch.
     */
    public final int kind;
    /**
     * Compared by reference against ArticleRecomposeUpdater.Password; any other value hides the
     * toggle.
     */
    public final ArticleRecomposeUpdater fieldType;
    public final boolean toggleEnabled;
    /**
     * Read twice per call and unboxed to boolean each time, so it must hold a non-null Boolean;
     * true suppresses the toggle and draws the status icon.
     */
    public final MutableState indicatorState;
    public final Context context;
    /**
     * Read through ComposableFunctions.isOn to pick the icon and directly to pick the label, and
     * also used as the key for the remembered click handler.
     */
    public final MutableState visibleState;

    public PasswordVisibilityToggle(final ArticleRecomposeUpdater fieldType, final boolean toggleEnabled, final MutableState indicatorState, final Context context, final MutableState visibleState, int kind) {
        this.kind = kind;
        this.fieldType = fieldType;
        this.toggleEnabled=toggleEnabled;
        this.indicatorState=indicatorState;
        this.context=context;
        this.visibleState=visibleState;

    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:{
                final Composer composer2=(Composer)o;
                // Same mask test as the other composable bodies: a value whose bits 0, 1 and 3
                // give 2 lets a skipping composer jump to the group end. The return comes before
                // any group is started, so no end call is owed.
                if((((Number)o2).intValue()&0xB)==2&&composer2.getSkipping()){
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Every startReplaceableGroup below is matched by an end(false) on the same path,
                // keeping the composer's group structure balanced.
                composer2.startReplaceableGroup(-1187940102);
                final ArticleRecomposeUpdater password=ArticleRecomposeUpdater.Password;
                final Modifier modifier=Modifier.Companion;
                final Context context=this.context;
                final ComposeState indicator=this.indicatorState;
                // The visibility toggle is only shown for password fields while no indicator is displayed
                if (this.fieldType == password && this.toggleEnabled && !(boolean)indicator.getValue()) {
                    final MutableState visible= this.visibleState;
                    final Painter painter;
                    if (ComposableFunctions.isOn(visible)) {
                        composer2.startReplaceableGroup(1828690224);
                        painter = PainterResources.painter(ThemeHost.theme(context, false, PreviewSingletons.firstHideIcon, composer2, 2).hidePasswordIcon, composer2);
                        composer2.end(false);
                    }
                    else {
                        composer2.startReplaceableGroup(1828829073);
                        painter = PainterResources.painter(ThemeHost.theme(context, false, PreviewSingletons.firstShowIcon, composer2, 2).showPasswordIcon, composer2);
                        composer2.end(false);
                    }
                    // True gives the label Hide password and false gives Show password.
                    final boolean booleanValue = (boolean)visible.getValue();
                    String s = "Hide password";
                    if (!booleanValue) {
                        s = "Show password";
                    }
                    final float size = 24;
                    final Modifier sized = c_2.n(modifier, size, size);
                    composer2.startReplaceableGroup(-1187912420);
                    // composer.changed compares visible with the value stored at this slot last
                    // time. Together with the empty-slot check, a new SettingsNavigateCallback is
                    // built on first composition and whenever a different state object is passed;
                    // otherwise the stored one is reused.
                    final boolean changed = composer2.changed(visible);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SettingsNavigateCallback(visible, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    final Function0 function0 = (Function0)remembered;
                    composer2.end(false);
                    CardLike.image(painter, s, a_2.f(sized, false, null, function0, 7), null, null, 0.0f, null, composer2, 8, 120);
                }
                // Closes the group opened after the skip check, before the status icon is drawn,
                // so that icon sits outside it.
                composer2.end(false);
                // The toggle needs this state to read false and the status icon needs it to read
                // true, so one pass draws at most one of them unless the value changes between the
                // two reads.
                if (!(boolean)indicator.getValue()) {
                    return Unit.INSTANCE;
                }
                final Modifier indicatorModifier = c_2.n(modifier, 15, 16);
                // The status icon gets an empty string where the toggle passes its Hide or Show
                // password text.
                CardLike.image(PainterResources.painter(ThemeHost.theme(context, false, PreviewSingletons.firstIndicator, composer2, 2).statusIcon, composer2), "", indicatorModifier, null, null, 0.0f, null, composer2, 440, 120);
                return Unit.INSTANCE;
            }
            // Mirrors case 0 step for step, differing only in group keys, the second*
            // PreviewSingletons entries and SettingsNavigateCallback kind 1; a behaviour change
            // has to be made in both branches to reach both kinds.
            default:{
                final Composer composer3=(Composer)o;
                if((((Number)o2).intValue()&0xB)==2&&composer3.getSkipping()){
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer3.startReplaceableGroup(-1188042822);
                final ArticleRecomposeUpdater password2=ArticleRecomposeUpdater.Password;
                final Modifier modifier2=Modifier.Companion;
                final Context context2=this.context;
                final ComposeState indicator2=this.indicatorState;
                if (this.fieldType == password2 && this.toggleEnabled && !(boolean)indicator2.getValue()) {
                    final MutableState visible2= this.visibleState;
                    final Painter painter2;
                    if (ComposableFunctions.isOn(visible2)) {
                        composer3.startReplaceableGroup(1825505904);
                        painter2 = PainterResources.painter(ThemeHost.theme(context2, false, PreviewSingletons.secondHideIcon, composer3, 2).hidePasswordIcon, composer3);
                        composer3.end(false);
                    }
                    else {
                        composer3.startReplaceableGroup(1825644753);
                        painter2 = PainterResources.painter(ThemeHost.theme(context2, false, PreviewSingletons.secondShowIcon, composer3, 2).showPasswordIcon, composer3);
                        composer3.end(false);
                    }
                    final boolean booleanValue2 = (boolean)visible2.getValue();
                    String s2 = "Hide password";
                    if (!booleanValue2) {
                        s2 = "Show password";
                    }
                    final float size2 = 24;
                    final Modifier sized2 = c_2.n(modifier2, size2, size2);
                    composer3.startReplaceableGroup(-1188015140);
                    final boolean changed2 = composer3.changed(visible2);
                    Object remembered2 = composer3.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new SettingsNavigateCallback(visible2, 1);
                        composer3.updateRememberedValue(remembered2);
                    }
                    final Function0 function2 = (Function0)remembered2;
                    composer3.end(false);
                    CardLike.image(painter2, s2, a_2.f(sized2, false, null, function2, 7), null, null, 0.0f, null, composer3, 8, 120);
                }
                composer3.end(false);
                if (!(boolean)indicator2.getValue()) {
                    return Unit.INSTANCE;
                }
                final Modifier indicatorModifier2 = c_2.n(modifier2, 15, 16);
                CardLike.image(PainterResources.painter(ThemeHost.theme(context2, false, PreviewSingletons.secondIndicator, composer3, 2).statusIcon, composer3), "", indicatorModifier2, null, null, 0.0f, null, composer3, 440, 120);
                return Unit.INSTANCE;
            }
        }
    }
}
