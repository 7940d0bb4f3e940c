/*
 * Builds the two-level view binding for the banner by looking up each required view by resource
 * ID. The views are wrapped first in OtBannerContentLayoutBinding and then in
 * OtBannerContentBinding. Lookups run in two stages: the inner content views are searched under
 * contentContainer, then the banner layout and progress bar are searched under the root view. A
 * missing ID throws NullPointerException naming the resource, and a view of another type throws
 * ClassCastException from its cast. Either way, a layout change that removes, renames or retypes a
 * view fails at bind time rather than later. Callers use the shared INSTANCE as a Function1 from
 * View to binding.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding
import com.lansano.otpublishers.headless.databinding.OtBannerContentLayoutBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

/**
 * Function-reference object for OtBannerContentBinding.bind(View). It binds an inflated banner
 * view to its generated binding classes. FunctionReferenceImpl fixes the result type of Function
 * to Any?, so Function1 is declared with Any? and invoke returns the binding.
 */
@Suppress("INACCESSIBLE_TYPE")
class BannerContentBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, Any?> {

    /**
     * The return type is narrower than Function1's Any?, so Kotlin code holding a
     * BannerContentBinder gets the binding without a cast. The view passed in must be the inflated
     * banner root. Views are resolved in source order, so the first missing or mistyped one stops
     * the bind, and the later ones are never checked.
     */
    override fun invoke(view: View): OtBannerContentBinding {
        // This view is resolved first because every content lookup up to the inner binding
        // searches inside it. findChildViewById searches below the given view and does not match
        // that view itself. The root's resources are used for the error message because the
        // container was not found.
        val contentContainer = ViewBindings.findChildViewById<View>(view, R.id.contentContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.contentContainer)))
        // Children of the content container; a missing one is reported by its resource name.
        val textView1 = ViewBindings.findChildViewById<View>(contentContainer, R.id.alert_notice_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.alert_notice_text)))
        val textView2 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_additional_desc_after_desc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_additional_desc_after_desc)))
        val textView3 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_additional_desc_after_dpd) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_additional_desc_after_dpd)))
        val textView4 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_additional_desc_after_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_additional_desc_after_title)))
        val textView5 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_IAB_desc) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_IAB_desc)))
        val textView6 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_IAB_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_IAB_title)))
        // The cast throws ClassCastException unless the layout declares contentContainer as a
        // RelativeLayout. The same object is passed twice to the inner binding below, once as its
        // root and once as a later argument.
        val rootLayout = contentContainer as RelativeLayout
        val imageView1 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_logo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_logo)))
        val textView7 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_title)))
        val linearLayout1 = ViewBindings.findChildViewById<View>(contentContainer, R.id.banner_top_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.banner_top_layout)))
        val button1 = ViewBindings.findChildViewById<View>(contentContainer, R.id.btn_accept_cookies) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.btn_accept_cookies)))
        val button2 = ViewBindings.findChildViewById<View>(contentContainer, R.id.btn_reject_cookies) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.btn_reject_cookies)))
        val linearLayout2 = ViewBindings.findChildViewById<View>(contentContainer, R.id.button_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.button_layout)))
        val imageView2 = ViewBindings.findChildViewById<View>(contentContainer, R.id.close_banner) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.close_banner)))
        val button3 = ViewBindings.findChildViewById<View>(contentContainer, R.id.close_banner_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.close_banner_button)))
        val textView8 = ViewBindings.findChildViewById<View>(contentContainer, R.id.close_banner_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.close_banner_text)))
        val textView9 = ViewBindings.findChildViewById<View>(contentContainer, R.id.cookie_policy_link) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.cookie_policy_link)))
        val textView10 = ViewBindings.findChildViewById<View>(contentContainer, R.id.cookies_setting) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.cookies_setting)))
        val button4 = ViewBindings.findChildViewById<View>(contentContainer, R.id.cookies_setting_button) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.cookies_setting_button)))
        val scrollView = ViewBindings.findChildViewById<View>(contentContainer, R.id.cookies_text_layout) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.cookies_text_layout)))
        // This lookup keeps main_text_layout a required LinearLayout inside the container: if it
        // is missing, binding fails here with NullPointerException. Its result is not passed to
        // the constructor below.
        ViewBindings.findChildViewById<View>(contentContainer, R.id.main_text_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.main_text_layout)))
        val textView11 = ViewBindings.findChildViewById<View>(contentContainer, R.id.show_vendors_list) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.show_vendors_list)))
        val imageView3 = ViewBindings.findChildViewById<View>(contentContainer, R.id.small_banner_close) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.small_banner_close)))
        val textView12 = ViewBindings.findChildViewById<View>(contentContainer, R.id.small_banner_title) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.small_banner_title)))
        val relativeLayout = ViewBindings.findChildViewById<View>(contentContainer, R.id.small_banner_top_layout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(R.id.small_banner_top_layout)))
        // The 25 arguments are positional, so their order must follow the constructor's parameter
        // order. Many of them share a type, such as the twelve TextViews, so swapping two of those
        // would still compile but would bind the wrong views.
        val contentBinding = OtBannerContentLayoutBinding(
            rootLayout,
            textView1, textView2, textView3, textView4, textView5,
            textView6, rootLayout, imageView1, textView7, linearLayout1,
            button1, button2, linearLayout2, imageView2,
            button3, textView8, textView9, textView10,
            button4, scrollView, textView11, imageView3, textView12,
            relativeLayout
        )
        // These two lookups start from the root view rather than from contentContainer, so the
        // views may sit anywhere below the root, outside the container too. They run after the
        // inner binding is built, so a missing content view is reported before a missing banner
        // layout or progress bar.
        val bannerLayout = ViewBindings.findChildViewById<View>(view, R.id.optanonBannerLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.optanonBannerLayout)))
        val loadingProgressBar = ViewBindings.findChildViewById<View>(view, R.id.loadingProgressBar) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.loadingProgressBar)))
        // The root cast makes a CoordinatorLayout root a precondition; any other root type throws
        // ClassCastException after all the lookups have already passed. The four arguments are
        // positional in the same way as the inner binding's.
        return OtBannerContentBinding(
            view as CoordinatorLayout,
            contentBinding,
            loadingProgressBar,
            bannerLayout
        )
    }

    companion object {
        /**
         * The arity of 1, the owner class, the name and the JVM signature string describe the
         * referenced bind function, which takes one View and returns OtBannerContentBinding. The
         * signature string must stay consistent with that descriptor if the binding class or
         * package is renamed. The binding work itself is done by invoke.
         */
        @JvmField
        val INSTANCE = BannerContentBinder(
            1,
            OtBannerContentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lcom/lansano/otpublishers/headless/databinding/OtBannerContentBinding;",
            0
        )
    }
}
