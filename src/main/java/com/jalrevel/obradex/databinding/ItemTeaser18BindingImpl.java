/*
 * Binds an Article and a FragmentManager onto the item_teaser_18 card: the title and author texts,
 * the author label's visibility, a subscribe click on the button that gets the article's podcast
 * value, and a click on the whole card. Each setter records its change as a bit in mDirtyFlags and
 * schedules a rebind. executeBindings later takes the flags and resets them to zero under the
 * object lock, then updates only the views whose inputs changed. Bit 0x1 is the fragment manager,
 * 0x2 the article and 0x4 a full refresh. View work goes through the component's
 * ArticleBindingAdapter and the library's TextView adapter.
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
public class ItemTeaser18BindingImpl extends ItemTeaser18Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have no binding expression are found by id, and each is mapped to a slot of the
    // bindings array; the constructor reads these as slots 4 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.teaser_podcast, 4);
    sViewsWithIds.put(R.id.barrier_margin, 5);
    sViewsWithIds.put(R.id.barrier_image, 6);
    sViewsWithIds.put(R.id.barrier_bottom, 7);
  }

  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  /**
   * invalidateAll in the constructor overwrites this with 0x4, so the first executeBindings
   * refreshes every view.
   */
  private long mDirtyFlags = -1L;

  public ItemTeaser18BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree into an array of 8 views. Slots 0 to 3 come from the
    // layout's binding tags and slots 4 to 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemTeaser18BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (androidx.constraintlayout.widget.Barrier) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Fails at construction if no DataBindingComponent was given, because executeBindings calls
    // getArticleBindingAdapter on it.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    // Clears the binding tags that mapBindings used to locate the four views that have binding
    // expressions.
    this.buttonPodcastSubscribe.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.teaserExclusive.setTag(null);
    this.teaserTitle.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules the first pass, so the views are filled even if no
    // variable was set; they get null values in that case.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x4 alone already meets every mask in
        // executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a setter or invalidateAll has run since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, telling the caller this layout has no such variable. A wrong
    // object type for a known id throws ClassCastException at the cast.
    if (8 == variableId) {
      setFragmentManager((androidx.fragment.app.FragmentManager) variable);
    }
    else if (1 == variableId) {
      setArticle((com.renvevik.data.remote.dto.Article) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x1, and 0x1 & 0x6 is 0. The next pass therefore redoes just the card click and
   * leaves the texts alone.
   */
  public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
    this.mFragmentManager = FragmentManager;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Bit 0x2 meets both masks 0x6 and 0x7, so a new article reruns the text block and the card
   * click.
   */
  public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
    this.mArticle = Article;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked because the local field count is 0, so a field change never
    // asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the flags are read and cleared under the lock, a setter that runs during this pass
      // sets a fresh bit and triggers another pass, and the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
    com.renvevik.data.remote.dto.Article article = mArticle;
    boolean androidxDatabindingViewDataBindingSafeUnboxArticleDataIsEmptyBoolean0 = false;
    java.lang.String articleDataTitle = null;
    java.lang.String articleDataGooglePodcast = null;
    int articleDataIsEmptyViewVISIBLEViewGONE = 0;
    java.lang.String articleDataAuthor = null;
    boolean articleDataIsEmpty = false;

    // 0x7 covers every bit: fragment manager, article and full refresh.
    if ((dirtyFlags & 0x7L) != 0) {

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null article all three strings stay null. TextUtils.isEmpty(null) is
                // true, so the label is hidden and both texts are set to null.
                if (article != null) {
                    // read article.title
                    articleDataTitle = article.getTitle();
                    // read article.googlePodcast
                    articleDataGooglePodcast = article.getGooglePodcast();
                    // read article.author
                    articleDataAuthor = article.getAuthor();
                }


                // read TextUtils.isEmpty(article.author)
                articleDataIsEmpty = android.text.TextUtils.isEmpty(articleDataAuthor);
            if((dirtyFlags & 0x6L) != 0) {
                if(articleDataIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(TextUtils.isEmpty(article.author))
                androidxDatabindingViewDataBindingSafeUnboxArticleDataIsEmptyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(articleDataIsEmpty);
            // hide the exclusive label when there is no author
            articleDataIsEmptyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxArticleDataIsEmptyBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Runs when the article changes or on a full refresh (0x2 or 0x4), but not when only the
    // fragment manager changes.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mBindingComponent.getArticleBindingAdapter().bindPodcastSubscribeOnClick(this.buttonPodcastSubscribe, articleDataGooglePodcast);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserExclusive, articleDataAuthor);
        this.teaserExclusive.setVisibility(articleDataIsEmptyViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, articleDataTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The card click uses both the article and the fragment manager, so a change to any dirty
        // bit redoes it.
        this.mBindingComponent.getArticleBindingAdapter().bindPodcastTeaserOnClick(this.mboundView0, article, fragmentManager);
    }
  }
}
