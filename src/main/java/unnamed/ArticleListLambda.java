/*
 * Draws one article entry as a Compose function of (composer, changed). When Compose reports
 * nothing changed, it returns early through skipToGroupEnd. Otherwise it builds a modifier chain
 * (theme background on a rectangle, 12 padding, click handling) and hands it to J.d_2.c with a
 * nested composable lambda wrapping ArticleContent. All nine captured constructor values reach
 * ArticleContent unchanged, so this class only adds the outer container. The interaction source
 * and the click callback sit in the composer's remembered slots inside one replace group, so
 * recomposition reuses them instead of rebuilding them.
 */
package unnamed;

import android.content.Context;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleListLambda implements Function2 {
    public final Context context;
    public final Article article;
    public final ArrayList articles;
    public final String title;
    public final String subtitle;
    public final float pad1;
    public final float pad2;
    public final SectionPageFragmentCompose fragment;
    public final String tag;

    public ArticleListLambda(Context ctx, Article article, ArrayList articles, String title, String subtitle, float pad1, float pad2, SectionPageFragmentCompose fragment, String tag) {
        this.context = ctx;
        this.article = article;
        this.articles = articles;
        this.title = title;
        this.subtitle = subtitle;
        this.pad1 = pad1;
        this.pad2 = pad2;
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        // This is the Compose skip check: 11 keeps bits 0, 1 and 3, and a result of 2 means the
        // parameters are known unchanged. With changed = 6, 6 & 11 = 2, so a skipping composer
        // jumps to the group end. With changed = 3, the force bit 0 makes the result 3, so the
        // body runs.
        if ((((Number) changed).intValue() & 11) != 2 || !composerImpl.getSkipping()) {
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.runtime.internal.ComposableLambda hostContent = KeyConstants.hostContent;
            // The theme is built for this context with the flag false and the hostContent lambda,
            // and only its colors.background is used here.
            ThemeColors colors = ThemeHost.hostContentWithFlag(this.context, false, hostContent, composerImpl, 2).colors;
            v8.D_2 shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.a_2.b(fillWidth, colors.background, shape);
            // The same 12 value pads the container and is also passed twice, through J.l_2.g, as
            // two spacing arguments of J.d_2.c.
            float spacing = 12;
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.j(withBackground, spacing);
            // startReplaceGroup and endReplaceGroup must stay paired around both remembered reads,
            // and the fixed keys tie those slots to this call site. Dropping either call leaves
            // the composer's groups unbalanced.
            composerImpl.startReplaceGroup(-1368162184);
            Object remembered = composerImpl.rememberedValue();
            c0.S_2 emptyComposer = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new interaction source is made only when L() returns the androidx.compose.runtime.Composer.Companion.getEmpty() marker.
            // Otherwise the returned object is used.
            if (remembered == emptyComposer) {
                remembered = A1.c_2.h(composerImpl);
            }
            H.l_2 interactionSource = (H.l_2) remembered;
            // The second remembered slot holds the click callback. It is created once as
            // Eb.t0_2(13) and stored with updateRememberedValue, so later compositions get the
            // same instance back.
            Object value = A1.c_2.k(-1368159084, composerImpl, false);
            if (value == emptyComposer) {
                value = new Eb.t0_2(13);
                composerImpl.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.e(padded, interactionSource, null, false, null, onClick, 28);
            // Key 346100849 identifies the inner composable lambda. ArticleContent receives every
            // captured value plus a trailing 0.
            J.d_2.c(clickable, J.l_2.g(spacing), J.l_2.g(spacing), null, 3, 0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 346100849, true, new ArticleContent(this.context, this.article, this.articles, this.title, this.subtitle, this.pad1, this.pad2, this.fragment, this.tag, 0)), composerImpl, 1597872, 40);
            return Unit.INSTANCE;
        }
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
