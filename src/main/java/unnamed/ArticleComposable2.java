/*
 * Holds the arguments for one of two article composables and replays them when invoked with a
 * Composer and an Integer. The constructor stores every argument, and caseIndex then picks the
 * target: 0 calls ArticleComposables.renderArticleIfVisible, and any other value calls
 * ArticleComposables.renderArticleHeader. Both targets get the same nine stored values in the same
 * order, then the Composer and a recomputed flag word. invoke always returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleComposable2 implements Function2 {
    /**
     * Chooses the target in invoke. Only 0 is special, so 1, 5 or -1 all end in
     * renderArticleHeader.
     */
    public final int caseIndex;
    public final Context context;
    public final Article article;
    public final ArrayList items;
    public final String titleA;
    public final String titleB;
    public final float scale;
    public final Float maxWidth;
    public final MySectionViewModel viewModel;
    public final boolean flag;
    /**
     * Flag word captured at construction. invoke never passes it on as stored; it always sets bit
     * 0 first and runs the result through updateChangedFlags.
     */
    public final int changedFlags;

    public ArticleComposable2(Context context, Article article, ArrayList items, String titleA, String titleB, float scale, Float maxWidth, MySectionViewModel viewModel, boolean flag, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.article = article;
        this.items = items;
        this.titleA = titleA;
        this.titleB = titleB;
        this.scale = scale;
        this.maxWidth = maxWidth;
        this.viewModel = viewModel;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // changedFlags gets bit 0 set before going through androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags. The incoming Integer is
                // only type-checked and otherwise ignored.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ArticleComposables.renderArticleIfVisible(
                        context,
                        this.article,
                        this.items,
                        this.titleA,
                        this.titleB,
                        this.scale,
                        this.maxWidth,
                        this.viewModel,
                        this.flag,
                        composer,
                        i
                );
                return Unit.INSTANCE;
            }
            default: {
                // Same casts as case 0: obj must be a Composer and obj2 an Integer, or a
                // ClassCastException is thrown before anything is rendered.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The argument list mirrors case 0 exactly and only the called method differs, so
                // adding a stored value means updating both calls.
                ArticleComposables.renderArticleHeader(
                        context,
                        article,
                        items,
                        titleA,
                        titleB,
                        scale,
                        maxWidth,
                        viewModel,
                        flag,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
