/*
 * Implements the item_teaser_950 binding, where only the article drives view updates. setArticle
 * sets flag 0x1 and requests a rebind. executeBindings then sets the title view's text from the
 * article's exclusive value and binds the card's click through the ArticleBindingAdapter. The
 * feed-list and image URL setters only store their values, and executeBindings reads neither. A
 * root LinearLayout wraps the card.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.data.remote.dto.Article;
import com.renvevik.objects.FeedItem;
import com.jalrevel.obradex.R;

import java.util.List;

public class ItemTeaser950BindingImpl extends ItemTeaser950Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constraint layout and the image are found by id into slots 3 and 4.
    sViewsWithIds.put(R.id.teaser_constraint_layout, 3);
    sViewsWithIds.put(R.id.teaser_image, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final MaterialCardView mboundView1;

  public ItemTeaser950BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills 5 slots: 0 the root LinearLayout, 1 the card, 2 the title, plus the two id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTeaser950BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Throws at construction without a component, since executeBindings calls
    // getArticleBindingAdapter.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    // Clears the lookup tags of the tagged views before the root is tagged with this binding.
    this.mboundView1.setTag(null);
    this.teaserTitle.setTag(null);
    setRootTag(root);
    // Queues the first pass, replacing the all-ones initial flags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Both 0x1 and 0x8 meet 0x9, the only mask executeBindings uses.
        mDirtyFlags = 0x8L;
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
    // Ids 1, 7 and 9 are accepted even though only the article changes views; other ids return
    // false, and a wrong value type throws ClassCastException.
    if (1 == variableId) {
      setArticle((com.renvevik.data.remote.dto.Article) variable);
    }
    else if (7 == variableId) {
      setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
    }
    else if (9 == variableId) {
      setImageUrl((java.lang.String) variable);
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

  public void setFeedItems(@Nullable List<FeedItem> FeedItems) {
    // Stored only: no flag, notification or rebind follows, so a new value changes no view.
    this.mFeedItems = FeedItems;
  }

  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags in one locked step so bits set by a concurrent setter carry
      // over to the next pass.
      mDirtyFlags = 0;
    }
    Article article = mArticle;
    String teaserTitleArticleExclusive = null;

    // A null article leaves the text null, and bindTitleOnClick still receives the null article.
    if ((dirtyFlags & 0x9L) != 0) {
      if (article != null) {
        // read article.exclusive
        teaserTitleArticleExclusive = article.getExclusive();
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // Both updates share mask 0x9: flags 0x1 or 0x8 run them, and bits 0x2 and 0x4 are never set
      // after construction because those setters set no bits.
      this.mBindingComponent.getArticleBindingAdapter().bindTitleOnClick(this.mboundView1, article);
      // The title view receives the article's exclusive value, not its title.
      TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleArticleExclusive);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): article
      flag 1 (0x2L): feedItems
      flag 2 (0x4L): imageUrl
      flag 3 (0x8L): null
  flag mapping end*/
}
