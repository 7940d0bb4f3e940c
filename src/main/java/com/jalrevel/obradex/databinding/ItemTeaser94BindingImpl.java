/*
 * Implements the item_teaser_94 binding. The setters for article, feed items and image URL each
 * set one bit in mDirtyFlags, notify listeners and request a rebind. executeBindings then applies
 * only the view updates whose mask meets a pending bit. The card click and the image and video
 * views are bound through the ArticleBindingAdapter from the binding component, while the title
 * text is set with TextViewBindingAdapter. The same image URL feeds both the image and the video
 * view.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

public class ItemTeaser94BindingImpl extends ItemTeaser94Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the constraint layout is found by id, landing in slot 4; the other views are found
    // through binding tags.
    sViewsWithIds.put(R.id.teaser_constraint_layout, 4);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  public ItemTeaser94BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills 5 slots: 0 the root card, 1 the image, 2 the video, 3 the title and 4 the id-mapped
    // constraint layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTeaser94BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.VideoView) bindings[2]
        );
    // Throws during construction when no component was supplied, since executeBindings needs
    // getArticleBindingAdapter.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.teaserImage.setTag(null);
    this.teaserTitle.setTag(null);
    // Clears the lookup tag on each tagged view before the root is tagged with this binding.
    this.teaserVideo.setTag(null);
    setRootTag(root);
    // Queues the first full bind by replacing the all-ones initial flags with 0x8.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls under every mask in executeBindings (0x9, 0xb and 0xc), so a full pass rebinds
        // every view.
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
    // Ids 1, 7 and 9 route to the typed setters; a value of the wrong type throws
    // ClassCastException, though the list cast checks only List, and other ids return false.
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
    this.mFeedItems = FeedItems;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      // A URL change reaches only mask 0xc: with flags 0x4, 0x4 & 0x9 and 0x4 & 0xb are 0 while
      // 0x4 & 0xc is 0x4, so only the image and video rebind.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears under the lock; bits a setter sets after this point wait for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Article article = mArticle;
    List<FeedItem> feedItems = mFeedItems;
    String imageUrl = mImageUrl;
    String teaserTitleArticleTitle = null;

    // With a null article the title string stays null and null is passed to the title view.
    if ((dirtyFlags & 0x9L) != 0) {
      if (article != null) {
        // read article.title
        teaserTitleArticleTitle = article.getTitle();
      }
    }
    if ((dirtyFlags & 0xbL) != 0) {
      // Fires for an article, feed-list or full rebind; for example flags 0x2 give 0x2 & 0xb = 0x2
      // but 0 against 0x9 and 0xc, so a new feed list rebinds only the click handler.
      this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView0, article, feedItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Image and video receive the same URL, which may be null.
      this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, imageUrl);
      this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, imageUrl);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.teaserTitle, teaserTitleArticleTitle);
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
