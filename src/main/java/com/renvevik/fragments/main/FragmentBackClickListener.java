/*
 * Back-button click handler whose kind decides how the fragment is treated. Kind 0 casts it to
 * SectionPagerFragment and forwards a back press to its activity. Any other kind casts it to
 * StaticArticleFragment and navigates up.
 */
package com.renvevik.fragments.main;

import android.view.View;

import androidx.fragment.app.Fragment;

// Back click listener (small lambda-like class)
public final class FragmentBackClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment's runtime type must match kind, otherwise onClick throws ClassCastException.
     */
    public FragmentBackClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SectionPagerFragment sp = (SectionPagerFragment) this.fragment;
                sp.requireActivity().onBackPressed();
                break;
            }
            default: {
                StaticArticleFragment sa = (StaticArticleFragment) this.fragment;
                androidx.navigation.fragment.NavHostFragment.findNavController(sa).navigateUp();
                break;
            }
        }
    }
}
