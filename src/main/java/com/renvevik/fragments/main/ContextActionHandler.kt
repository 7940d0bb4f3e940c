/*
 * Runs two callbacks picked by index: 0 casts the argument to a LazyListScope and passes it to
 * LazyListScope.l with a composable built from ReadingListPageContainerItem, and any other index
 * navigates to the author page for the String id it receives.
 */
package com.renvevik.fragments.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import com.jalrevel.obradex.R
import androidx.compose.runtime.internal.composableLambdaInstance
import navigation.getNavController

class ContextActionHandler(val context: Context, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (index) {
            0 -> {
                val scope = p1 as LazyListScope
                LazyListScope.l(scope, composableLambdaInstance(-935510718, true, ReadingListPageContainerItem(context)))
            }
            else -> {
                // The from-article and url keys are put explicitly as null; context must be an
                // Activity or the cast throws.
                val id = p1 as String
                val bundle = Bundle()
                bundle.putString("authorId", id)
                bundle.putString("fromArticleId", null)
                bundle.putString("fromArticleUrl", null)
                bundle.putString("url", null)
                (context as Activity).getNavController().navigate(R.id.destination_author, bundle, null)
            }
        }
    }
}
