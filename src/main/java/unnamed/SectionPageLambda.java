/*
 * Captures everything needed to render one section page item. On each call with a Composer and a
 * changed mask, it passes those values unchanged to one of three ArticleComposables functions
 * chosen by mode: renderArticleAndNext for 0, renderBySubType for 1, and renderArticleBySubType
 * for any other value. All three take the same ten arguments, and the fields map one to one onto
 * the first eight parameters in declaration order.
 */
package unnamed;

import android.content.Context;

import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionPageLambda implements Function2 {
  public final int mode;
  public final Context context;
  public final Article article;
  public final ArrayList articles;
  public final String text;
  public final String secondText;
  public final MySectionViewModel viewModel;
  public final boolean flag;
  public final SectionPageFragmentCompose fragment;
  /**
   * Change mask captured at construction. Every call sends this mask with bit 0 set, not the mask
   * the call receives, so a stored 8 becomes 9.
   */
  public final int changed;

  public SectionPageLambda(Context context, Article article, ArrayList articles, String text, String secondText, MySectionViewModel viewModel, boolean flag, SectionPageFragmentCompose fragment, int changed, int mode) {
    this.mode = mode;
    this.context = context;
    this.article = article;
    this.articles = articles;
    this.text = text;
    this.secondText = secondText;
    this.viewModel = viewModel;
    this.flag = flag;
    this.fragment = fragment;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.renderArticleAndNext(this.context, this.article, this.articles, this.text, this.secondText, this.viewModel, this.flag, this.fragment, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.renderBySubType(this.context, this.article, this.articles, this.text, this.secondText, this.viewModel, this.flag, this.fragment, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      // Mode 2 and every value other than 0 or 1 take this branch. An unexpected mode therefore
      // renders renderArticleBySubType rather than failing.
      default:
        Composer composer3 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.renderArticleBySubType(this.context, this.article, this.articles, this.text, this.secondText, this.viewModel, this.flag, this.fragment, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }
}
