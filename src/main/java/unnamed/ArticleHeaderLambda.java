/*
 * Holds a fragment, an article and a string, and on each call forwards them with the Composer to
 * one of three ArticleComposables functions picked by mode: 0 for ArticleTitle, 1 for
 * ArticleHeader, any other value for ArticleWrapper. The constructor fixes mode, so a given
 * instance always renders the same function.
 */
package unnamed;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ArticleHeaderLambda implements Function2 {
  public final int mode;
  public final SectionPageFragmentCompose fragment;
  public final Article article;
  public final String text;
  public final int changed;

  public ArticleHeaderLambda(SectionPageFragmentCompose fragment, Article article, String text, int changed, int mode) {
    this.mode = mode;
    this.fragment = fragment;
    this.article = article;
    this.text = text;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    // The Integer second argument is unboxed and then dropped; each branch instead passes the
    // changed mask stored at construction with bit 0 set through updateChangedFlags. For example,
    // a stored 4 becomes 5.
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.ArticleTitle(this.fragment, this.article, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.ArticleHeader(this.fragment, this.article, this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.ArticleWrapper(this.fragment, this.article, this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
