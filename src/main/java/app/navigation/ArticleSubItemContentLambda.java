/*
 * Composable content lambda that forwards its two stored objects and its flag, together with the
 * Composer it receives, to one of four render functions chosen by kind. Each branch casts context
 * and item to the types its target expects. A constructor call must therefore pair a kind with
 * matching objects, or invoke throws ClassCastException.
 */
package app.navigation;

import android.content.Context;

import app.login.LaunchAction;
import app.login.SettingsComposables;
import com.renvevik.objects.ArticleSubItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ArticleSubItemContentLambda implements Function2 {
    public final int kind;
    public final Object context;
    public final Object item;
    public final boolean flag;

    /**
     * Fixes kind 3, which no case names, so invoke falls to the default branch and renders the
     * article sub-item with the given Context.
     */
    public ArticleSubItemContentLambda(Context context, ArticleSubItem subItem, boolean flag, int i) {
        this.kind = 3;
        this.context = context;
        this.item = subItem;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 expects a Pair and a Function0, case 1 a String and a LaunchAction, and every
        // kind other than 0, 1 and 2 a Context and an ArticleSubItem.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The cast above requires the second argument to be an Integer, but its value is
                // not used. Each branch passes its own constant to updateChangedFlags instead.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreenComposables.renderActionPair((Pair) this.context, this.flag, (Function0) this.item, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                LaunchAction launchAction = (LaunchAction) this.item;
                SettingsComposables.LinkRow((String) this.context, this.flag, launchAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                boolean flag = this.flag;
                String str = (String) this.item;
                // kind 2 swaps the roles: context is a Modifier and item a String.
                unnamed.ArticleListItemKt.showLottieAnimation((Modifier) this.context, flag, str, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ArticleSubItem subItem = (ArticleSubItem) this.item;
                boolean flag = this.flag;
                unnamed.ArticleComposables.renderArticleSubItem((Context) this.context, subItem, flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: the caller chooses kind, so it must supply a context and an item of the
     * types that kind's branch casts to.
     */
    public ArticleSubItemContentLambda(Object context, boolean flag, Object item, int i, int kind) {
        this.kind = kind;
        this.context = context;
        this.flag = flag;
        this.item = item;
    }
}
