/*
 * Re-runs ForMeArticleRenderer.renderArticleCard with the ten values captured at construction,
 * including a MutableState, plus two change masks. The changed value passed to invoke is cast to
 * Integer and discarded.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvevik.objects.Article;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FragmentComposeLambda implements Function2 {
    public final Context context;
    public final Article article;
    public final ArrayList articles;
    public final String title;
    public final String subtitle;
    public final float padStart;
    /**
     * Unlike padStart, padEnd is a boxed Float, so it can be null and is passed on exactly as
     * stored.
     */
    public final Float padEnd;
    public final Fragment fragment;
    public final String tag;
    /**
     * Only the reference is stored, so renderArticleCard works on the same MutableState object as
     * whoever built this lambda, and any writes are visible to both.
     */
    public final androidx.compose.runtime.MutableState state;
    public final int changed;
    public final int changed2;

    public FragmentComposeLambda(Context context, Article article, ArrayList articles, String title, String subtitle, float padStart, Float padEnd, Fragment fragment, String tag, androidx.compose.runtime.MutableState state, int changed, int changed2) {
        this.context = context;
        this.article = article;
        this.articles = articles;
        this.title = title;
        this.subtitle = subtitle;
        this.padStart = padStart;
        this.padEnd = padEnd;
        this.fragment = fragment;
        this.tag = tag;
        this.state = state;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on the first mask before updateChangedFlags, while changed2 reaches
        // renderArticleCard raw. With changed = 0, the value passed to updateChangedFlags is 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ForMeArticleRenderer.renderArticleCard(this.context, this.article, this.articles, this.title, this.subtitle, this.padStart, this.padEnd, this.fragment, this.tag, this.state, composerImpl, updatedChanged, this.changed2);
        return Unit.INSTANCE;
    }
}
