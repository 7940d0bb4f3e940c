/*
 * Forwards a view click to the fragment's data handler, together with the BiData item and map
 * fixed at construction.
 */
package com.renvevik.fragments

import android.view.View

import com.renvevik.objects.BiData

class ArticlePagerFragmentBiDataClickListener(
    private val fragment: ArticlePagerFragment,
    private val data: BiData,
    private val map: HashMap<*, *>,
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.handleDataClick(data, map, v)
    }
}
