/*
 * Binds an AuthorDetails object onto the author detail card. A setter stores the object and marks
 * it dirty, and executeBindings later reads its name, email, biography, social addresses, image
 * path and follow state and pushes them into the views. The mail, Twitter and Facebook buttons are
 * shown or hidden by whether each string is empty, the bio button goes invisible without a
 * biography, and the follow button switches label and color with the follow state. The biography
 * HTML and the circular image go through the ArticleBindingAdapter taken from the binding
 * component. A long flag field, guarded by this object's lock, records what still needs rebinding
 * between calls.
 */
package com.jalrevel.obradex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvevik.adapters.ArticleBindingAdapter;
import com.jalrevel.obradex.R;

/**
 * Concrete binding for the author card: the view fields and mAuthorDetails are inherited from
 * ViewAuthorDetailBinding, and this class fills them and keeps the dirty state.
 */
public class ViewAuthorDetailBindingImpl extends ViewAuthorDetailBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expressions to slots 9 to 15 of the bindings
        // array; these reach the superclass as references, but executeBindings never writes to
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motion_layout, 9);
        sViewsWithIds.put(R.id.image_barrier, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.facebook_barrier, 12);
        sViewsWithIds.put(R.id.twitter_barrier, 13);
        sViewsWithIds.put(R.id.guideline_start, 14);
        sViewsWithIds.put(R.id.guideline_end, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    /**
     * Allocates 16 slots, one for each index 0 to 15 read in the private constructor, and lets
     * mapBindings fill them from the root view tree.
     */
    public ViewAuthorDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor takes them; the 0
     * passed first is the count of observable local fields, which matches onFieldChange tracking
     * nothing.
     */
    private ViewAuthorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.webkit.WebView) bindings[8]
            , (com.renvevik.custom.IconButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            );
        // Fails at construction if the binding component has no ArticleBindingAdapter, instead of
        // later inside executeBindings, where getArticleBindingAdapter is called for the biography
        // and the image.
        ensureBindingComponentIsNotNull(ArticleBindingAdapter.class);
        // Clears the tags mapBindings used to locate these views, so the views carry no binding
        // markers once they are wired.
        this.authorName.setTag(null);
        this.bioText.setTag(null);
        this.buttonBio.setTag(null);
        this.buttonFacebook.setTag(null);
        this.buttonFollow.setTag(null);
        this.buttonMail.setTag(null);
        this.buttonTwitter.setTag(null);
        this.image.setTag(null);
        // The card at slot 0 is held only here, since the superclass takes no reference to it.
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind, so the views show the empty state until setAuthorDetails is
        // called.
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and asks for a rebind. Replacing any pending bits is harmless, because 0x1 and
     * 0x2 both lead executeBindings through the same 0x3 mask to one full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the flags.
     */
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
     * Only id 4 is accepted, the same id setAuthorDetails passes to notifyPropertyChanged. The
     * value is cast to AuthorDetails, so a value of another type under id 4 throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setAuthorDetails((com.renvevik.objects.AuthorDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the object (null allowed), marks bit 0x1 under the lock, notifies listeners of
     * property 4, then schedules executeBindings. The field write sits outside the lock, so the
     * pass reads whatever value is current when it runs.
     */
    @Override
    public void setAuthorDetails(@Nullable com.renvevik.objects.AuthorDetails AuthorDetails) {
        this.mAuthorDetails = AuthorDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changing an AuthorDetails in place never triggers a
     * rebind; setAuthorDetails must be called again after mutating it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the pending bind: takes and clears the flags, then, only if bit 0x1 or 0x2 was set,
     * derives every view value from one AuthorDetails snapshot and applies them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags atomically, so a setAuthorDetails arriving during this
        // pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from the same object, even if the
        // field is replaced mid-pass.
        com.renvevik.objects.AuthorDetails authorDetails = mAuthorDetails;
        // These defaults stand when authorDetails is null: null strings and not followed; the
        // color and visibility ints start at 0 and are always assigned in the branch below.
        boolean authorDetailsIsFollowed = false;
        java.lang.String buttonFollowResourcesGetStringButtonFollowIsFollowedRInstI18nFollowRInstI18nUnfollow = null;
        java.lang.String authorDetailsEmail = null;
        int buttonMailVISIBLEButtonMailGONE = 0;
        java.lang.String authorDetailsBiography = null;
        int buttonBioVISIBLEButtonBioINVISIBLE = 0;
        java.lang.String authorDetailsName = null;
        boolean TextUtilsIsEmptyAuthorDetailsEmail = false;
        boolean TextUtilsIsEmptyAuthorDetailsBiography = false;
        boolean TextUtilsIsEmptyAuthorDetailsTwitterAddress = false;
        boolean TextUtilsIsEmptyAuthorDetailsFbAddress = false;
        int buttonFollowIsFollowedColorStatePrimaryExclusiveColorButtonFollowIsFollowedGetColorButtonFollowTEXTCOLORStatePrimaryExclusiveColorButtonFollowColor = 0;
        java.lang.String authorDetailsTwitterAddress = null;
        int buttonTwitterVISIBLEButtonTwitterGONE = 0;
        int buttonFacebookVISIBLEButtonFacebookGONE = 0;
        java.lang.String authorDetailsImagePath = null;
        java.lang.String authorDetailsFbAddress = null;

        // 0x3 covers both 0x1 from setAuthorDetails and 0x2 from invalidateAll; either one
        // recomputes and reapplies everything, since there is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null details every string stays null and TextUtils.isEmpty reports true for
                // all of them, so the mail, Twitter and Facebook buttons go GONE, the bio button
                // goes INVISIBLE and the follow button shows the follow label.
                if (authorDetails != null) {
                    // read authorDetails.email
                    authorDetailsEmail = authorDetails.getEmail();
                    // read authorDetails.name
                    authorDetailsName = authorDetails.getName();
                    // read authorDetails.isFollowed()
                    authorDetailsIsFollowed = authorDetails.isFollowed();
                    // read authorDetails.biography
                    authorDetailsBiography = authorDetails.getBiography();
                    // read authorDetails.twitterAddress
                    authorDetailsTwitterAddress = authorDetails.getTwitterAddress();
                    // read authorDetails.fbAddress
                    authorDetailsFbAddress = authorDetails.getFbAddress();
                    // read authorDetails.imagePath
                    authorDetailsImagePath = authorDetails.getImagePath();
                }
            // Follow state picks the label and color computed below. Followed gives
            // R.string.unfollow with settingsTitleColor; not followed gives R.string.follow with
            // exclusiveColor. Both are resolved from buttonFollow's own resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(authorDetailsIsFollowed) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read TextUtils.isEmpty(authorDetails.email)
                TextUtilsIsEmptyAuthorDetailsEmail = android.text.TextUtils.isEmpty(authorDetailsEmail);
                // read authorDetails.isFollowed() ? @string/unfollow : @string/follow
                buttonFollowResourcesGetStringButtonFollowIsFollowedRInstI18nFollowRInstI18nUnfollow = ((authorDetailsIsFollowed) ? (buttonFollow.getResources().getString(R.string.unfollow)) : (buttonFollow.getResources().getString(R.string.follow)));
                // read authorDetails.isFollowed() ? @color/settingsTitleColor : @color/exclusiveColor
                buttonFollowIsFollowedColorStatePrimaryExclusiveColorButtonFollowIsFollowedGetColorButtonFollowTEXTCOLORStatePrimaryExclusiveColorButtonFollowColor = ((authorDetailsIsFollowed) ? (getColorFromResource(buttonFollow, R.color.settingsTitleColor)) : (getColorFromResource(buttonFollow, R.color.exclusiveColor)));
                // read TextUtils.isEmpty(authorDetails.biography)
                TextUtilsIsEmptyAuthorDetailsBiography = android.text.TextUtils.isEmpty(authorDetailsBiography);
                // read TextUtils.isEmpty(authorDetails.twitterAddress)
                TextUtilsIsEmptyAuthorDetailsTwitterAddress = android.text.TextUtils.isEmpty(authorDetailsTwitterAddress);
                // read TextUtils.isEmpty(authorDetails.fbAddress)
                TextUtilsIsEmptyAuthorDetailsFbAddress = android.text.TextUtils.isEmpty(authorDetailsFbAddress);
            // TextUtils.isEmpty treats null and "" alike, so either one hides the mail button with
            // GONE, while any non-empty email shows it.
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAuthorDetailsEmail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // An empty biography maps to INVISIBLE rather than GONE below, so the bio button keeps
            // its space in the layout while the social buttons collapse.
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAuthorDetailsBiography) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Twitter and Facebook addresses follow the same rule as email: null or empty gives
            // GONE, anything else gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAuthorDetailsTwitterAddress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(TextUtilsIsEmptyAuthorDetailsFbAddress) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(authorDetails.twitterAddress) ? @android:integer/GONE : @android:integer/VISIBLE
                buttonTwitterVISIBLEButtonTwitterGONE = ((TextUtilsIsEmptyAuthorDetailsTwitterAddress) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(authorDetails.email) ? @android:integer/GONE : @android:integer/VISIBLE
                buttonMailVISIBLEButtonMailGONE = ((TextUtilsIsEmptyAuthorDetailsEmail) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(authorDetails.fbAddress) ? @android:integer/GONE : @android:integer/VISIBLE
                buttonFacebookVISIBLEButtonFacebookGONE = ((TextUtilsIsEmptyAuthorDetailsFbAddress) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(authorDetails.biography) ? @android:integer/INVISIBLE : @android:integer/VISIBLE
                buttonBioVISIBLEButtonBioINVISIBLE = ((TextUtilsIsEmptyAuthorDetailsBiography) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Values are applied only on a full pass. authorName and buttonFollow get their text
        // through TextViewBindingAdapter.setText, which skips the set when the text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorName, authorDetailsName);
            // The biography, possibly null, is rendered by ArticleBindingAdapter.authorHtmlString
            // from the component checked in the constructor.
            mBindingComponent.getArticleBindingAdapter().authorHtmlString(this.bioText, authorDetailsBiography);
            this.buttonBio.setVisibility(buttonBioVISIBLEButtonBioINVISIBLE);
            this.buttonFacebook.setVisibility(buttonFacebookVISIBLEButtonFacebookGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonFollow, buttonFollowResourcesGetStringButtonFollowIsFollowedRInstI18nFollowRInstI18nUnfollow);
            // The same color int drives the text color and, wrapped as a ColorStateList on the
            // next line, the icon tint, so the label and the icon always match.
            this.buttonFollow.setTextColor(buttonFollowIsFollowedColorStatePrimaryExclusiveColorButtonFollowIsFollowedGetColorButtonFollowTEXTCOLORStatePrimaryExclusiveColorButtonFollowColor);
            this.buttonFollow.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(buttonFollowIsFollowedColorStatePrimaryExclusiveColorButtonFollowIsFollowedGetColorButtonFollowTEXTCOLORStatePrimaryExclusiveColorButtonFollowColor));
            this.buttonMail.setVisibility(buttonMailVISIBLEButtonMailGONE);
            this.buttonTwitter.setVisibility(buttonTwitterVISIBLEButtonTwitterGONE);
            // The image path, possibly null, is handed to bindCircleImage to load into image.
            mBindingComponent.getArticleBindingAdapter().bindCircleImage(this.image, authorDetailsImagePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
