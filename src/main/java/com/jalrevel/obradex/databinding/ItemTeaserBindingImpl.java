/*
 * Implements the item_teaser binding, which shows an article's title and type in two text views.
 * setArticle sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags and
 * writes both strings through TextViewBindingAdapter when 0x1 or the full-rebind flag 0x2 is set.
 * No binding component is checked because only the static text adapter is used.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.data.remote.dto.Article;

public class ItemTeaserBindingImpl extends ItemTeaserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id; every view is located by its binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemTeaserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills 3 slots: 0 the root LinearLayout, 1 the type view and 2 the title view, matching the
    // constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemTeaserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears each lookup tag, then tags the root with this binding.
    this.mboundView0.setTag(null);
    this.teaserTitle.setTag(null);
    this.teaserType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Here 0x2 is the full-rebind bit and 0x1 the article; both fall under mask 0x3 in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; any other id, such as 7 or 9, returns false, and a non-Article value
    // throws ClassCastException.
    if (1 == variableId) {
      setArticle((com.renvevik.data.remote.dto.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArticle(@Nullable Article Article) {
    this.mArticle = Article;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The swap happens under the lock so a concurrent setArticle sets bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renvevik.data.remote.dto.Article article = mArticle;
    java.lang.String teaserTypeArticleType = null;
    java.lang.String teaserTitleArticleTitle = null;

    // A null article leaves both strings null, and null is then passed to both views.
    if ((dirtyFlags & 0x3L) != 0) {
      if (article != null) {
        // read article.type
        teaserTypeArticleType = article.getType();
        // read article.title
        teaserTitleArticleTitle = article.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Flags 0x1 and 0x2 each give a nonzero result with 0x3, so both texts are always rewritten
      // together.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleArticleTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserType, teaserTypeArticleType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): null
  flag mapping end*/
}
