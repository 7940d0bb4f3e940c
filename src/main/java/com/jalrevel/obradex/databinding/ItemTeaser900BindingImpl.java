/*
 * Connects layout item_teaser_900 to ArticleBindingAdapter.bindWebView. The article,
 * FragmentManager and WebView cache map are stored by their setters, and each setter sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings clears the flags under the object
 * lock. If any bit was set, it calls bindWebView once with all three current values on the
 * FrameLayout at index 1.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvevik.adapters.ArticleBindingAdapter;

public class ItemTeaser900BindingImpl extends ItemTeaser900Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no view in this layout is collected by id alone; only the two bound views are
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ItemTeaser900BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size: index 0 is the card root, index 1 the FrameLayout passed
        // to bindWebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTeaser900BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to observe and returns false.
        super(bindingComponent, root, 0
            );
        // bindWebView is reached through mBindingComponent, so a missing component fails here
        // instead of on the first bind.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xf mask tested in executeBindings, so invalidation alone
                // forces the bindWebView call.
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

    /**
     * Ids 1, 8 and 18 map to the setters; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setArticle((com.renvevik.data.remote.dto.Article) variable);
        }
        else if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else if (18 == variableId) {
            setWebViewCache((java.util.HashMap<java.lang.String,android.webkit.WebView>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticle(@Nullable com.renvevik.data.remote.dto.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * A different map or the same one passed again both set bit 0x4 and lead to a full bindWebView
     * call.
     */
    public void setWebViewCache(@Nullable java.util.HashMap<java.lang.String, android.webkit.WebView> WebViewCache) {
        this.mWebViewCache = WebViewCache;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        com.renvevik.data.remote.dto.Article article = mArticle;
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        java.util.HashMap<java.lang.String,android.webkit.WebView> webViewCache = mWebViewCache;
        // localize variables for thread safety

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after only setFragmentManager the flags are 0x2, which meets the 0xf mask,
            // so bindWebView still receives the article and the cache as well. The adapter always
            // gets the complete current state, never just the changed value.
            this.mBindingComponent.getArticleBindingAdapter().bindWebView(this.mboundView1, article, webViewCache, fragmentManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): fragmentManager
        flag 2 (0x4L): webViewCache
        flag 3 (0x8L): null
    flag mapping end*/
}
