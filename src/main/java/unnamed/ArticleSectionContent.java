/*
 * Builds the Compose content for one of two card variants, chosen by kind, as a two-argument
 * function that receives a Composer and change flags. Both variants run the same steps. They build
 * a modifier chain from style and a margin of 12, and keep an interaction object and a Function0
 * in the composer's remembered slots. Then they hand every other field to a
 * RelatedArticlesRowContent, wrapped as a composable lambda and passed to J.d_2.c. All fields are
 * set once by the constructor and only read in invoke.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.login.DefaultValueProvider;

public final class ArticleSectionContent implements Function2 {
    /**
     * A value of 0 selects the first branch of invoke, and any other value, negatives included,
     * takes the default branch. The branch then passes 0 or 1 on as the kind of the nested
     * RelatedArticlesRowContent.
     */
    public final int kind;
    /**
     * This is the one field not forwarded to RelatedArticlesRowContent. Each branch feeds it into
     * the modifier chain at a different step.
     */
    public final w0.z_2 style;
    public final Context context;
    public final Article article;
    public final ArrayList items;
    public final String title;
    public final String subtitle;
    public final float padding;
    public final float spacing;
    public final MySectionViewModel viewModel;
    public final boolean showDivider;

    public ArticleSectionContent(w0.z_2 style, Context context, Article article, ArrayList items, String title, String subtitle, float padding, float spacing, MySectionViewModel viewModel, boolean showDivider, int kind) {
        this.kind = kind;
        this.style = style;
        this.context = context;
        this.article = article;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.padding = padding;
        this.spacing = spacing;
        this.viewModel = viewModel;
        this.showDivider = showDivider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Mask 11 keeps bits 0, 1 and 3 of the flags. Only a result of exactly 2, with
                    // a composer that reports it may skip, leads to skipToGroupEnd, in which case
                    // no card is built. For changed 6, 6 & 11 = 2, so the card can be skipped. For
                    // changed 3 the result is 3, so the card is always rebuilt.
                    if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion, 1.0F);
                        // The int literal 12 widens to 12.0F. The same value goes into the
                        // modifier calls and into both J.l_2.g shapes below.
                        float margin = 12;
                        // The calls apply in this order: the width call, then the call with three
                        // zeros, margin and 7, then style, then margin again. The default branch
                        // applies style earlier and has no four-value step.
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.n(fillWidth,
                                0.0F, 0.0F, 0.0F, margin, 7), this.style), margin);
                        // Both remembered reads must sit between this call and endReplaceGroup.
                        // The keys 1152608409 here and 18355086 in the default branch keep the two
                        // branches' slots apart.
                        composer.startReplaceGroup(1152608409);
                        Object rememberedValue = composer.rememberedValue();
                        c0.S_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // A stored value equal to the sentinel androidx.compose.runtime.Composer.Companion.getEmpty() means nothing is stored
                        // yet. Only then is A1.c_2.h(composer) used; otherwise the stored value is
                        // reused.
                        H.l_2 interactionSource = (H.l_2) (rememberedValue == empty ? A1.c_2.h(composer) : rememberedValue);
                        // The second slot in the same group is read through A1.c_2.k with key
                        // 1152611477. The default branch uses 18358154.
                        Object rememberedValue2 = A1.c_2.k(1152611477, composer, false);
                        // On first composition the slot holds the sentinel, so a
                        // DefaultValueProvider(15) is created and stored. Later recompositions get
                        // that same instance back, so onClick keeps its identity.
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new DefaultValueProvider(15);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        // The chain receives padded, the remembered interaction object and
                        // onClick. All three must come from the closed group above.
                        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.e(padded, interactionSource, null, false, null, onClick, 28);
                        J.h_2 shape = J.l_2.g(margin);
                        J.h_2 shape2 = J.l_2.g(margin);
                        // Both shapes come from margin 12 and are passed as shape2, then shape.
                        // Lambda key 1400583846 and the trailing 0 given to
                        // RelatedArticlesRowContent belong to this branch. The default branch uses
                        // -1066732513 and 1.
                        J.d_2.c(clickable, shape2, shape, null, 3, 0,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1400583846, true, new RelatedArticlesRowContent(this.context, this.article, this.items, this.title, this.subtitle, this.padding, this.spacing, this.viewModel, this.showDivider, 0)), composer, 1597872, 40);
                    }
                    // The result is Unit.INSTANCE whether the card was built or skipped.
                    return Unit.INSTANCE;
                }
            default: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike kind 0, style is applied directly after the width call. Margin
                        // then enters once, through a_2.j, below.
                        androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.Modifier.Companion,
                                1.0F), this.style);
                        float margin = 12;
                        androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.a_2.j(fillWidth, margin);
                        composer.startReplaceGroup(18355086);
                        Object rememberedValue = composer.rememberedValue();
                        c0.S_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        H.l_2 interactionSource = (H.l_2) (rememberedValue == empty ? A1.c_2.h(composer) : rememberedValue);
                        Object rememberedValue2 = A1.c_2.k(18358154, composer, false);
                        if (rememberedValue2 == empty) {
                            // This branch stores a DefaultValueProvider(16), so the two branches
                            // keep different Function0 values.
                            rememberedValue2 = new DefaultValueProvider(16);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClick = (Function0) rememberedValue2;
                        composer.endReplaceGroup();
                        androidx.compose.ui.Modifier clickable = androidx.compose.foundation.a_2.e(padded, interactionSource, null, false, null, onClick, 28);
                        J.h_2 shape = J.l_2.g(margin);
                        J.h_2 shape2 = J.l_2.g(margin);
                        // The trailing 1 gives the nested row its second variant. All other
                        // forwarded fields match kind 0.
                        J.d_2.c(clickable, shape2, shape, null, 3, 0,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1066732513, true, new RelatedArticlesRowContent(this.context, this.article, this.items, this.title, this.subtitle, this.padding, this.spacing, this.viewModel, this.showDivider, 1)), composer, 1597872,
                                40);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
