/*
 * Supplies the fragment's arguments bundle for navigation args, throwing IllegalStateException
 * when the fragment has none.
 */
package com.renvevik.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArticlePagerFragmentNavArgs(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke() = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
