package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.databinding.OtBannerContentBinding
import com.lansano.otpublishers.headless.databinding.OtBannerContentLayoutBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import viewbinding.ViewBindingUtils

/**
 * Function-reference object for OtBannerContentBinding.bind(View). It binds an inflated banner
 * view to its generated binding classes.
 */
@Suppress("INACCESSIBLE_TYPE")
class BannerContentBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function1<View, OtBannerContentBinding> {

    /**
     * Lookups run in a fixed order and stop at the first missing view, throwing
     * NullPointerException with that view's resource name. A child of the wrong type fails with
     * ClassCastException instead.
     */
    override fun invoke(view: View): OtBannerContentBinding {
        // The container is resolved under the root first, because every inner view below is
        // searched only within it.
        val contentContainer = ViewBindingUtils.findChildViewById(view, R.id.contentContainer)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.contentContainer)))
        // Children of the content container; a missing one is reported by its resource name.
        val textView1 = ViewBindingUtils.findChildViewById(contentContainer, 2131361922) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131361922)))
        val textView2 = ViewBindingUtils.findChildViewById(contentContainer, 2131362013) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362013)))
        val textView3 = ViewBindingUtils.findChildViewById(contentContainer, 2131362014) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362014)))
        val textView4 = ViewBindingUtils.findChildViewById(contentContainer, 2131362015) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362015)))
        val textView5 = ViewBindingUtils.findChildViewById(contentContainer, 2131362006) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362006)))
        val textView6 = ViewBindingUtils.findChildViewById(contentContainer, 2131362007) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362007)))
        // The container doubles as the inner binding's root. A container that is not a
        // RelativeLayout throws ClassCastException here, after the six text views above have
        // already been found.
        val rootLayout = contentContainer as RelativeLayout
        val imageView1 = ViewBindingUtils.findChildViewById(contentContainer, 2131362022) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362022)))
        val textView7 = ViewBindingUtils.findChildViewById(contentContainer, 2131362023) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362023)))
        val linearLayout1 = ViewBindingUtils.findChildViewById(contentContainer, 2131362025) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362025)))
        val button1 = ViewBindingUtils.findChildViewById(contentContainer, 2131362056) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362056)))
        val button2 = ViewBindingUtils.findChildViewById(contentContainer, 2131362064) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362064)))
        val linearLayout2 = ViewBindingUtils.findChildViewById(contentContainer, 2131362071) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362071)))
        val imageView2 = ViewBindingUtils.findChildViewById(contentContainer, 2131362116) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362116)))
        val button3 = ViewBindingUtils.findChildViewById(contentContainer, 2131362117) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362117)))
        val textView8 = ViewBindingUtils.findChildViewById(contentContainer, 2131362118) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362118)))
        val textView9 = ViewBindingUtils.findChildViewById(contentContainer, 2131362165) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362165)))
        val textView10 = ViewBindingUtils.findChildViewById(contentContainer, 2131362167) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362167)))
        val button4 = ViewBindingUtils.findChildViewById(contentContainer, 2131362168) as Button?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362168)))
        val scrollView = ViewBindingUtils.findChildViewById(contentContainer, 2131362169) as ScrollView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362169)))
        // This view must be present, but it is not passed to either binding.
        ViewBindingUtils.findChildViewById(contentContainer, 2131362363) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131362363)))
        val textView11 = ViewBindingUtils.findChildViewById(contentContainer, 2131363022) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131363022)))
        val imageView3 = ViewBindingUtils.findChildViewById(contentContainer, 2131363031) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131363031)))
        val textView12 = ViewBindingUtils.findChildViewById(contentContainer, 2131363032) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131363032)))
        val relativeLayout = ViewBindingUtils.findChildViewById(contentContainer, 2131363033) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(contentContainer.resources.getResourceName(2131363033)))
        // Arguments are positional and many share a type, so a reordering still compiles while
        // wiring views to the wrong fields. rootLayout fills both the root slot and the container
        // slot.
        val contentBinding = OtBannerContentLayoutBinding(
            rootLayout,
            textView1, textView2, textView3, textView4, textView5,
            textView6, rootLayout, imageView1, textView7, linearLayout1,
            button1, button2, linearLayout2, imageView2,
            button3, textView8, textView9, textView10,
            button4, scrollView, textView11, imageView3, textView12,
            relativeLayout
        )
        // Searched from the root view rather than from the container.
        val bannerLayout = ViewBindingUtils.findChildViewById(view, R.id.optanonBannerLayout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.optanonBannerLayout)))
        // The root must be a CoordinatorLayout; any other type throws ClassCastException after all
        // lookups have succeeded.
        return OtBannerContentBinding(
            view as CoordinatorLayout,
            contentBinding,
            bannerLayout
        )
    }

    companion object {
        /**
         * Shared instance. Arity 1 matches bind's single View parameter, and the signature string
         * must describe that same method.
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
