/*
 * Fills one header card from a FeedItem.Title. setTitle stores the value and marks it dirty, and
 * executeBindings later reads the title text and its Props and pushes them into the image, text
 * views, card click handler and background. Dirty bits in mDirtyFlags carry the pending work
 * between the setters, invalidateAll and executeBindings. Every change uses the same 0x3 mask, so
 * any pending bit rebinds all views. Anything beyond plain text goes through
 * ArticleBindingAdapter, reached via the binding component, so a component must be present before
 * any binding runs.
 */
package com.jalrevel.obradex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.renvevik.data.remote.dto.Props;
import com.jalrevel.obradex.R;

public class ItemHeaderBoxDeepDiveBindingImpl extends ItemHeaderBoxDeepDiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are located by id, into slots 6 and 7 of the bindings array; slots
        // 0 to 5 hold the views cast in the private constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.teaser_title_arrow, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemHeaderBoxDeepDiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view indexed 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private ItemHeaderBoxDeepDiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[6]
            );
        // executeBindings calls ArticleBindingAdapter through mBindingComponent, so a missing
        // component is reported here at construction rather than on the first bind.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        // Tags used to find the bound views while mapping are cleared once each view is held in a
        // field.
        this.bingeImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.teaserArticlesCount.setTag(null);
        this.teaserDescription.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even if setTitle is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending title bit is replaced. Nothing is
                // lost, because 0x2 falls inside the 0x3 mask that rebinds every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setTitle or invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same variable id that setTitle notifies; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (15 == variableId) {
            setTitle((com.renvevik.objects.FeedItem.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.renvevik.objects.FeedItem.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title as changed; requestRebind then schedules executeBindings,
            // which clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during the
            // bind sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renvevik.objects.FeedItem.Title title = mTitle;
        Props props = null;
        java.lang.String propsImageBg = null;
        java.lang.Integer propsArticleCount = null;
        java.lang.String titleTitle = null;
        java.lang.String propsArticlesRead = null;
        java.lang.String propsDescription = null;
        java.lang.String toStringArticlesCountTitlePropsArticleCount = null;
        java.lang.String toStringArticlesReadTitleProps = null;
        java.lang.String propsImageUrl = null;
        int android_os_Build_VERSION_SDK_INT = 0;
        java.lang.String stringFormatTeaserArticlesCountResourcesStringDeepDiveArticleReadTextToStringArticlesReadTitlePropsToStringArticlesCountTitleProps = null;

        // Either bit 0x1 (title set) or 0x2 (full invalidate) lands here, and both lead to the
        // same complete rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null title leaves titleTitle and props null, so the text views and content
                // description get null and the image adapter receives a null URL.
                if (title != null) {
                    // read title.title
                    titleTitle = title.getTitle();
                    // read title.props
                    props = title.getProps();
                }


                if (props != null) {
                    // read props.imageBg
                    propsImageBg = props.getImageBg();
                    // read props.articleCount
                    propsArticleCount = props.getArticleCount();
                    // read props.articlesRead
                    propsArticlesRead = props.getArticlesRead();
                    // read props.description
                    propsDescription = props.getDescription();
                    // read props.imageUrl
                    propsImageUrl = props.getImageUrl();
                }


                // The counts are converted only when present; otherwise the format below receives
                // null for that argument. For example, articleCount 12 and articlesRead "3" give
                // the arguments "3" then "12", the read count first.
                if (propsArticleCount != null) {
                    // read props.articleCount.toString()
                    toStringArticlesCountTitlePropsArticleCount = propsArticleCount.toString();
                }
                if (propsArticlesRead != null) {
                    // read props.articlesRead.toString()
                    toStringArticlesReadTitleProps = propsArticlesRead.toString();
                }

                android_os_Build_VERSION_SDK_INT = android.os.Build.VERSION.SDK_INT;
            // Runs even when title or props is null, so the count text is always rebuilt from the
            // resource pattern with whatever arguments were found.
            stringFormatTeaserArticlesCountResourcesStringDeepDiveArticleReadTextToStringArticlesReadTitlePropsToStringArticlesCountTitleProps = java.lang.String.format(teaserArticlesCount.getResources().getString(R.string.deep_dive_article_read_text), toStringArticlesReadTitleProps, toStringArticlesCountTitlePropsArticleCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // android_os_Build_VERSION_SDK_INT is filled only inside the block above, which uses
            // the same 0x3 mask, so here it always holds the real SDK level.
            if (android_os_Build_VERSION_SDK_INT >= 4) {
                this.bingeImage.setContentDescription(titleTitle);
            }
            this.mBindingComponent.getArticleBindingAdapter().bindUrlImage(this.bingeImage, propsImageUrl);
            // The arrow view is handed over with the title so the adapter can attach the click
            // behaviour to the card, mboundView0.
            this.mBindingComponent.getArticleBindingAdapter().bindTitleOnClick(this.mboundView0, title, teaserTitleArrow);
            // propsImageBg is passed to the adapter as a string, and as null when props is
            // missing.
            this.mBindingComponent.getArticleBindingAdapter().setBackgroundStringColor(this.mboundView1, propsImageBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserArticlesCount, stringFormatTeaserArticlesCountResourcesStringDeepDiveArticleReadTextToStringArticlesReadTitlePropsToStringArticlesCountTitleProps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserDescription, propsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, titleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
