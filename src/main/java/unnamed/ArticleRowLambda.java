/*
 * Captures the inputs for one article row. When called with a Composer and a changed mask, it
 * renders the row through one of three functions chosen by mode:
 * ArticleComposables.renderThumbnailRow for 0, renderThumbnailRowAlt for 1, and
 * ArticleViewsKt.showVideoItem for anything else. The first constructor fills the fields for the
 * two thumbnail functions and the second fills them for the video item. The Object-typed fields
 * let both layouts share the same slots, and invoke casts them back to what the chosen branch
 * expects.
 */
package unnamed;

import app.navigation.ArticleViewsKt;

import android.app.Activity;
import android.content.Context;

import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.ItemModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ArticleRowLambda implements Function2 {
  public final int mode;
  public final Context context;
  public final Article article;
  /**
   * data, detail and holder change type with the constructor. The first constructor stores the
   * list, second string and view model in them. The second stores MutableState, ItemModifier and
   * ListenerHolder.
   */
  public final Object data;
  public final String text;
  public final Object detail;
  public final Object holder;
  public final boolean flag;
  public final int changed;

  public ArticleRowLambda(Context context, Article article, ArrayList articles, String text, String secondText, MySectionViewModel viewModel, boolean flag, int changed, int mode) {
    this.mode = mode;
    this.context = context;
    this.article = article;
    this.data = articles;
    this.text = text;
    this.detail = secondText;
    this.holder = viewModel;
    this.flag = flag;
    this.changed = changed;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object composerArg, Object changedArg) {
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.renderThumbnailRow(this.context, this.article, (ArrayList) this.data, this.text, (String) this.detail, (MySectionViewModel) this.holder, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleComposables.renderThumbnailRowAlt(this.context, this.article, (ArrayList) this.data, this.text, (String) this.detail, (MySectionViewModel) this.holder, this.flag, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
      // Mode 2 and any mode other than 0 or 1 reach this branch, but its casts hold only for
      // fields filled by the second constructor. A first-constructor instance reaching it throws
      // ClassCastException once its non-null ArrayList in data is cast to MutableState.
      default:
        Composer composer3 = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArticleViewsKt.showVideoItem((Activity) this.context, this.article, this.text, this.flag, (MutableState) this.data, (ItemModifier) this.detail, (ListenerHolder) this.holder, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
  }

  public ArticleRowLambda(Activity activity, Article article, String text, boolean flag, MutableState mutableState, ItemModifier itemModifier, ListenerHolder listenerHolder, int changed) {
    this.mode = 2;
    this.context = activity;
    this.article = article;
    this.text = text;
    this.flag = flag;
    this.data = mutableState;
    this.detail = itemModifier;
    this.holder = listenerHolder;
    this.changed = changed;
  }
}
