/*
 * Binds an Article, a FeedItem list and an isLastOfType flag onto the item_teaser_19_2 layout. It
 * sets the author and title texts, sends the article image to both the image and the video views,
 * gives the card a click handler that gets the article and the list, and shows or hides a bottom
 * margin view. Each setter sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * resets the flags to zero under the lock and redoes only the blocks whose mask meets a set bit.
 * Bit 0x1 is the article, 0x2 the feed items, 0x4 the flag and 0x8 a full refresh.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

@SuppressWarnings("unchecked")
public class ItemTeaser192BindingImpl extends ItemTeaser192Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is found by id, so all seven slots come from the layout's binding tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemTeaser192BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots: root layout, card, image, video, title, author and bottomMargin.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemTeaser192BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.widget.VideoView) bindings[3]
        );
    // Image, video and click updates go through the component's ArticleBindingAdapter, so a null
    // component fails here.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    // Clears the binding tags that mapBindings used to find each view.
    this.bottomMargin.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.teaserAuthor.setTag(null);
    this.teaserImage.setTag(null);
    this.teaserTitle.setTag(null);
    this.teaserVideo.setTag(null);
    setRootTag(root);
    // Sets bit 0x8, which every mask in executeBindings includes, so the first pass binds all
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone meets masks 0x9, 0xb and 0xc, so no other bit is needed for a full refresh.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false. A wrong object type for a known id throws ClassCastException.
    if (1 == variableId) {
      setArticle((com.renvevik.data.remote.dto.Article) variable);
    }
    else if (7 == variableId) {
      setFeedItems((java.util.List<com.renvevik.objects.FeedItem>) variable);
    }
    else if (11 == variableId) {
      setIsLastOfType((java.lang.Boolean) variable);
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
  public void setIsLastOfType(@Nullable java.lang.Boolean IsLastOfType) {
    this.mIsLastOfType = IsLastOfType;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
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
      // Because clearing happens under the lock, a setter that runs during this pass sets a fresh
      // bit and schedules another pass.
      mDirtyFlags = 0;
    }
    com.renvevik.data.remote.dto.Article article = mArticle;
    java.util.List<com.renvevik.objects.FeedItem> feedItems = mFeedItems;
    java.lang.Boolean isLastOfType = mIsLastOfType;
    int bottomMarginAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
    java.lang.String articleAuthor = null;
    java.lang.String articleImage = null;
    java.lang.String articleTitle = null;

    if ((dirtyFlags & 0xbL) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {
            // A null article leaves all three strings null, and the text views and adapters
            // receive null.
            if (article != null) {
                // read article.title
                articleTitle = article.getTitle();
                // read article.image
                articleImage = article.getImage();
                // read article.author
                articleAuthor = article.getAuthor();
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

            // read ViewDataBinding.safeUnbox(isLastOfType)
            boolean isLastOfTypeBoolean0 = ViewDataBinding.safeUnbox(isLastOfType);
        if((dirtyFlags & 0xcL) != 0) {
            if(isLastOfTypeBoolean0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read (ViewDataBinding.safeUnbox(isLastOfType)) ? (View.VISIBLE) : (View.GONE)
            bottomMarginAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = isLastOfTypeBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // bottomMargin is the only view that depends on isLastOfType, so this block runs only for
        // bit 0x4 or a full refresh.
        this.bottomMargin.setVisibility(bottomMarginAndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The click handler needs both the article and the list, so its mask 0xb covers both of
        // their bits plus the full refresh.
        this.mBindingComponent.getArticleBindingAdapter().bindArticleOnClick(this.mboundView1, article, feedItems);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserAuthor, articleAuthor);
        this.mBindingComponent.getArticleBindingAdapter().bindImage(this.teaserImage, articleImage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleTitle);
        // The same image value that went to the image adapter is passed to the video adapter.
        this.mBindingComponent.getArticleBindingAdapter().bindVideo(this.teaserVideo, articleImage);
    }
  }
}
