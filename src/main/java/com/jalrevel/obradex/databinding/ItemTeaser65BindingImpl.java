/*
 * Implements the item_teaser_65 binding: it finds eleven views and keeps four variables in step
 * with them (fragment manager, first-of-type flag, article, last-of-type flag). Each setter stores
 * its value, sets its own dirty bit under the lock and asks for a rebind. executeBindings takes
 * and clears those bits, recomputes only the values whose bit or the invalidate-all bit 0x10 is
 * set, and writes them to the views. The two Boolean flags set the visibility of the top line,
 * bottom line and bottom margin. The article supplies the title text, and the fragment manager
 * goes to the card's click binding through ArticleBindingAdapter.
 */
package com.jalrevel.obradex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.data.remote.dto.Article;
import com.jalrevel.obradex.R;

public class ItemTeaser65BindingImpl extends ItemTeaser65Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views listed here are found by id rather than by tag, and each id is paired with its slot in
    // the bindings array: the circle and the four guidelines fill slots 6 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle, 6);
    sViewsWithIds.put(R.id.guideline_top, 7);
    sViewsWithIds.put(R.id.guideline_left, 8);
    sViewsWithIds.put(R.id.guideline_right, 9);
    sViewsWithIds.put(R.id.guideline_bottom, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;

  public ItemTeaser65BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Eleven slots: 0 to 5 come from tagged views and 6 to 10 from the id table above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemTeaser65BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed by position, not in slot order. For example, slot 3 becomes bottomLine,
      // slot 5 bottomMargin, slot 2 topLine and slot 4 teaserTitle, while slots 7 to 10 go to the
      // top, left, right and bottom guidelines.
      super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Checked here because executeBindings calls getArticleBindingAdapter on the component.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.bottomLine.setTag(null);
        this.bottomMargin.setTag(null);
        // Slot 0 is the root LinearLayout and slot 1 the card that receives the click binding;
        // only this class holds references to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.teaserTitle.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with only bit 0x10. Every mask in
        // executeBindings includes that bit, so the first pass writes every bound view.
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (10 == variableId) {
            setIsFirstOfType((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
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
    public void setFragmentManager(@Nullable FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsFirstOfType(@Nullable Boolean IsFirstOfType) {
        this.mIsFirstOfType = IsFirstOfType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setArticle(@Nullable Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsLastOfType(@Nullable Boolean IsLastOfType) {
        this.mIsLastOfType = IsLastOfType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Taking and clearing the bits under the lock lets setters called during this pass mark
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentManager fragmentManager = mFragmentManager;
        Boolean isFirstOfType = mIsFirstOfType;
        Article article = mArticle;
        Boolean isLastOfType = mIsLastOfType;
        int topLineVisibility = 0;
        int bottomLineVisibility = 0;
        int bottomMarginVisibility = 0;
        boolean isFirstOfTypeUnboxed = false;
        boolean isLastOfTypeUnboxed = false;
        String articleTitle = null;
        String articleDate = null;
        String articleDateWithSpace = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns null into false, so an unset flag gives topLineVisibility VISIBLE.
            isFirstOfTypeUnboxed = ViewDataBinding.safeUnbox(isFirstOfType);
            if((dirtyFlags & 0x12L) != 0) {
                if(isFirstOfTypeUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // the first item of its type hides the line above it
            topLineVisibility = isFirstOfTypeUnboxed ? View.INVISIBLE : View.VISIBLE;
        }

        // Runs on an article change or on invalidateAll; with a null article, articleTitle and
        // articleDate both stay null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                    // read article.date
                    articleDate = article.getDate();
                }


                // read (article.date) + (' ')
                articleDateWithSpace = (articleDate) + (" ");
        }

        if ((dirtyFlags & 0x18L) != 0) {
            isLastOfTypeUnboxed = ViewDataBinding.safeUnbox(isLastOfType);
            if((dirtyFlags & 0x18L) != 0) {
                if(isLastOfTypeUnboxed) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
            // the last item of its type hides the line below it and shows the bottom margin
            bottomMarginVisibility = isLastOfTypeUnboxed ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps the line's space in the layout, while GONE removes the margin's
            // space. isLastOfType true gives margin VISIBLE and line INVISIBLE; false or null
            // gives margin GONE and line VISIBLE.
            bottomLineVisibility = isLastOfTypeUnboxed ? View.INVISIBLE : View.VISIBLE;
        }
        // Each view write below checks the same mask as the value it uses, so a view is touched
        // only when one of its inputs changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.bottomLine.setVisibility(bottomLineVisibility);
            this.bottomMargin.setVisibility(bottomMarginVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The fragment manager is passed as stored, which is null if it was never set.
            this.mBindingComponent.getArticleBindingAdapter().bindBreakingNewsItemOnClick(this.mboundView1, fragmentManager);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The adapter receives the title and the date with its trailing space, and its last
            // argument is always null here.
            this.mBindingComponent.getArticleBindingAdapter().bindTitleWithExclusive(this.teaserTitle, articleTitle, articleDateWithSpace, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Reads only topLineVisibility, so its place after the other writes has no effect on
            // the result.
            this.topLine.setVisibility(topLineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentManager
        flag 1 (0x2L): isFirstOfType
        flag 2 (0x4L): article
        flag 3 (0x8L): isLastOfType
        flag 4 (0x10L): null
    flag mapping end*/
}
