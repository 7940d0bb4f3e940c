/*
 * Binds a URL string and a list of articles onto a section layout through ArticleBindingAdapter
 * methods taken from the DataBindingComponent. Each setter sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * calls the adapter for the views that depend on them. The constructor ends with invalidateAll, so
 * the first pass binds every view.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

import java.util.List;

public class ItemSection212BindingImpl extends ItemSection212Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These views are found by id instead of by binding tag, and each number is the slot it fills
    // in the eight-slot bindings array; slots 0 to 3 hold the tagged views cleared in the
    // constructor.
    sViewsWithIds.put(R.id.teaser_content, 4);
    sViewsWithIds.put(R.id.teaser_title, 5);
    sViewsWithIds.put(R.id.teaser_header_icon, 6);
    sViewsWithIds.put(R.id.barrier, 7);
  }

  /**
   * Bit 0x1 marks the URL as changed, 0x2 the article list and 0x4 a full invalidation; starting
   * at all ones keeps the binding pending until invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView1;

  public ItemSection212BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSection212BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (Barrier) bindings[7]
      , (MaterialButton) bindings[2]
      , (MaterialCardView) bindings[4]
      , (MaterialCardView) bindings[3]
      , (ImageView) bindings[6]
      , (MotionLayout) bindings[0]
      , (MaterialTextView) bindings[5]
      );
    // Fails during construction, instead of at the first rebind, when no component can supply the
    // adapter that executeBindings calls.
    ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
    this.buttonDailyBrief.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.teaserHeader.setTag(null);
    this.teaserRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already passes both checks in
        // executeBindings.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false, and a value of the wrong type for a known id fails the cast.
    if (16 == variableId) {
      setUrl((String) variable);
    }
    else if (3 == variableId) {
      setArticles((List<com.renvevik.data.remote.dto.Article>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setArticles(@Nullable List<Article> Articles) {
    this.mArticles = Articles;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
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
      // Clearing inside the lock means a setter running during this pass sets a fresh bit and
      // schedules another rebind, so its change is not lost.
      mDirtyFlags = 0;
    }
    java.lang.String Url = mUrl;
    java.util.List<com.renvevik.data.remote.dto.Article> articles = mArticles;

    if ((dirtyFlags & 0x4L) != 0) {
      mBindingComponent.getArticleBindingAdapter().bindDailyBriefOnClick(this.buttonDailyBrief, null);
    }
    // Any of the three bits rebinds both adapters with the current URL and list; for example,
    // setUrl alone leaves 0x1, which skips the click binding above but still passes the unchanged
    // articles.
    if ((dirtyFlags & 0x7L) != 0) {
      mBindingComponent.getArticleBindingAdapter().bindRelatedItems(this.mboundView1, articles, "212", Url);
      mBindingComponent.getArticleBindingAdapter().bindCatchUpOnClick(this.teaserHeader, Url, articles);
    }
  }
}
