/*
 * Binds an Article and a FeedItem list onto the item_teaser_19_1 layout. It sets a highlighted
 * title with a color resource, passes the article image to both an image view and a video view,
 * and gives the inner card a click handler that receives the article and the list. Each setter
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears the flags
 * under the lock, then calls ArticleBindingAdapter only for the views whose inputs changed. Bit
 * 0x1 is the article, 0x2 the feed items and 0x4 a full refresh.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

@SuppressWarnings("unchecked")
public class ItemTeaser191BindingImpl extends ItemTeaser191Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the highlight view is found by id, and it maps to slot 5. The other five slots come
    // from binding tags.
    sViewsWithIds.put(R.id.highlight, 5);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemTeaser191BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: root frame, card, image, video, title and highlight.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTeaser191BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.VideoView) bindings[3]
        );
    // executeBindings reaches every adapter through the binding component, so a null component
    // fails here and not later at bind time.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tags that mapBindings used. highlight is skipped because it was found by
    // id and has no binding.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.teaserHighlightedTitle.setTag(null);
    this.teaserImage.setTag(null);
    this.teaserVideo.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass binds every view even if no variable was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false. A wrong object type for a known id throws ClassCastException
    // from the cast.
    if (1 == variableId) {
      setArticle((com.renvevik.data.remote.dto.Article) variable);
    }
    else if (7 == variableId) {
      setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
    this.mArticle = Article;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setFeedItems(@Nullable java.util.List<com.renvevik.objects.FeedItem> FeedItems) {
    this.mFeedItems = FeedItems;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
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
      // Because clearing happens under the lock, a setter called during this pass raises a new bit
      // and schedules another pass.
      mDirtyFlags = 0;
    }
    com.renvevik.data.remote.dto.Article article = mArticle;
    java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
    java.lang.String articleImage = null;
    java.lang.String articleTitle = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x5L) != 0) {
            // A null article leaves the title and image null, and the adapters receive those
            // nulls.
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.image
                articleImage = article.getImage();
            }
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView1, article, feedItems);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The highlight color is read from resources each time this block runs, using the title
        // view's context.
        this.mBindingComponent.getArticleBindingAdapter().bindHighlightedTitle(this.teaserHighlightedTitle, articleTitle, getColorFromResource(this.teaserHighlightedTitle, R.color.weekendTextHighlightColor));
        this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
        // The same image value goes to both the image adapter and the video adapter.
        this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
    }
  }
}
