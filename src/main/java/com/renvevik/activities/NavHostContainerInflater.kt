/*
 * A function reference object that inflates the nav host container layout and returns its view
 * binding. The companion instance describes ViewNavHostContainerBinding.inflate with three
 * arguments. invoke casts those arguments to a LayoutInflater, a nullable parent and an attach
 * flag.
 */
package com.renvevik.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrevel.obradex.R
import com.obradex.databinding.ViewNavHostContainerBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class NavHostContainerInflater(
    arity: Int,
    owner: Class<*>?,
    name: String,
    signature: String,
    i: Int
) : Function3<Any?, Any?, Any?, Any?>, FunctionReferenceImpl(arity, owner, name, signature, i) {

    companion object {
        val inflateFunction = NavHostContainerInflater(
            3,
            ViewNavHostContainerBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/obradex/databinding/ViewNavHostContainerBinding;",
            0

        )
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?
    ): Any? {
        val layoutInflater = p0 as LayoutInflater
        val parent = p1 as ViewGroup?
        val attachToParent = p2 as Boolean
        // Inflates without attaching and adds the view by hand only when asked, so the binding
        // always gets the inflated root rather than the parent.
        val root = layoutInflater.inflate(R.layout.view_nav_host_container, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true but parent is null.
            parent!!.addView(root)
        }
        if (root == null) {
            throw NullPointerException("rootView")
        }
        return ViewNavHostContainerBinding.bind(root)
    }
}
