/*
 * Captures the arguments of one ArticleComposables.ArticleMedia call so Compose can run it again:
 * invoke casts its first argument to Composer, ignores the second, and forwards the stored values.
 * Go by the assignments, not the field names: changedFlags holds the Modifier, styleParams holds
 * the constructor's pageIndex, and pageIndex holds the changed flags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ArticleComposableInvoker implements Function2 {
    public final Context context;
    public final boolean enabled;
    public final Article article;
    public final int index;
    public final int styleParams;
    public final Modifier changedFlags;
    public final int changedFlags2;
    public final int pageIndex;

    public ArticleComposableInvoker(Context context, Article article, Modifier modifier2, boolean enabled, int type, int pageIndex, int changedFlags, int changedFlags2) {
        this.context = context;
        this.article = article;
        this.changedFlags = modifier2;
        this.enabled = enabled;
        this.index = type;
        this.styleParams = pageIndex;
        this.pageIndex = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object changed) {
        // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, so a stored 6 goes in
        // as 7; the invoke argument changed is never used.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.pageIndex | 1);
        int i = this.styleParams;
        int i2 = this.changedFlags2;
        Composer $composer2 = (Composer) $composer;
        ArticleComposables.ArticleMedia(this.context, this.article, this.changedFlags, this.enabled, this.index, i, $composer2, updatedFlags, i2);
        return Unit.INSTANCE;
    }
}
