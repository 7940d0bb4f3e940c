/*
 * Binds fragment_algolia_search, rooted at a CoordinatorLayout, to its autocomplete search field,
 * search and clear buttons, result RecyclerView, constraint helpers and an included top bar. Both
 * inflate overloads delegate to bind. bind resolves eight children in order, wraps the top bar
 * view in its own ViewTopBarBinding, and returns an instance only if every step succeeds. The root
 * is exposed twice, as rootView and as searchFragmentLayout.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.jalrevel.obradex.R;

public final class FragmentAlgoliaSearchBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The Barrier and the two Guidelines are ConstraintLayout helper views. bind requires them
     * like any other child, so removing one from the layout makes bind throw.
     */
    @NonNull
    public final Barrier barrierSearch;

    @NonNull
    public final MaterialButton buttonClear;

    @NonNull
    public final MaterialButton buttonSearch;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final CoordinatorLayout searchFragmentLayout;

    @NonNull
    public final MaterialAutoCompleteTextView textAutocomplete;

    /**
     * Holds the binding of the included top bar rather than its bare view, so the top bar's
     * children are reached through this object.
     */
    @NonNull
    public final ViewTopBarBinding topBar;

    private FragmentAlgoliaSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Barrier barrierSearch,
            @NonNull MaterialButton buttonClear,
            @NonNull MaterialButton buttonSearch,
            @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight,
            @NonNull RecyclerView recyclerView,
            @NonNull CoordinatorLayout searchFragmentLayout,
            @NonNull MaterialAutoCompleteTextView textAutocomplete,
            @NonNull ViewTopBarBinding topBar) {
        this.rootView = rootView;
        this.barrierSearch = barrierSearch;
        this.buttonClear = buttonClear;
        this.buttonSearch = buttonSearch;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.recyclerView = recyclerView;
        this.searchFragmentLayout = searchFragmentLayout;
        this.textAutocomplete = textAutocomplete;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlgoliaSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlgoliaSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.fragment_algolia_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlgoliaSearchBinding bind(@NonNull View rootView) {
        int id;

        // id is set before each lookup, in the order barrier_search, button_clear, button_search,
        // guideline_left, guideline_right, recycler_view, text_autocomplete, top_bar. A break
        // therefore carries the first missing ID, and nothing after it is searched.
        missingId:
        {
            id = R.id.barrier_search;
            Barrier barrierSearch = ViewBindings.findChildViewById(rootView, id);
            if (barrierSearch == null) {
                break missingId;
            }

            id = R.id.button_clear;
            MaterialButton buttonClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonClear == null) {
                break missingId;
            }

            id = R.id.button_search;
            MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This cast sits between the lookups. A root that is not a CoordinatorLayout throws
            // ClassCastException here, once the first six children are found and before
            // text_autocomplete and top_bar are checked.
            CoordinatorLayout searchFragmentLayout = (CoordinatorLayout) rootView;

            id = R.id.text_autocomplete;
            MaterialAutoCompleteTextView textAutocomplete = ViewBindings.findChildViewById(rootView, id);
            if (textAutocomplete == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Looked up as a plain View and handed to ViewTopBarBinding.bind. A missing top_bar
            // breaks out here, while anything that bind call throws propagates unchanged, since
            // this method catches nothing.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            ViewTopBarBinding binding = ViewTopBarBinding.bind(topBar);

            // The root is cast again for the rootView argument and passed alongside the earlier
            // searchFragmentLayout reference to the same object.
            return new FragmentAlgoliaSearchBinding((CoordinatorLayout) rootView, barrierSearch, buttonClear,
                    buttonSearch, guidelineLeft, guidelineRight, recyclerView, searchFragmentLayout, textAutocomplete,
                    binding);
        }
        // Only a break reaches here; the failing ID's resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
