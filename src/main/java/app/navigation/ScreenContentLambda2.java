/*
 * Composable content lambda that renders, by kind, a tab indicator from a List, a For Me header
 * from a fragment, or an article card from an Article, passing its stored flags along. The content
 * field must hold the type that its kind's branch casts to.
 */
package app.navigation;

import com.renvevik.fragments.ForMeComposeFragment;
import com.renvevik.objects.Article;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements Function2 {
    public final int kind;
    public final Object content;
    public final int flags;

    /**
     * Fixes kind 2, which falls to the default branch and renders the given article as a card.
     */
    public ScreenContentLambda2(Article article, int flags) {
        this.kind = 2;
        this.content = article;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                // Kinds 0 and 1 pass flags as a plain argument and use a constant for the changed
                // flags.
                BottomNavigationKt.drawTabIndicator((List) this.content, this.flags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                ForMeScreensKt.ForMeHeader((ForMeComposeFragment) this.content, this.flags, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here flags feed the changed flags instead, always with bit 1 set: flags 0 gives
                // 1 and flags 6 gives 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MainScreenComposables.renderArticleCard((Article) this.content, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentLambda2(Object content, int flags, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }
}
