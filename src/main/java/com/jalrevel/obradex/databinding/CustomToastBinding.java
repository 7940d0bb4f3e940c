/*
 * Wraps the custom_toast layout, whose root is a LinearLayout, and exposes its message text and
 * check image as typed final fields. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind resolves each child by ID and throws if
 * one is absent, so a constructed instance never holds a null reference.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final ImageView toastCheckImg;

    /**
     * Refers to the same LinearLayout object as rootView, because bind passes the cast root for
     * both arguments.
     */
    @NonNull
    public final LinearLayout toastLayoutRoot;

    private CustomToastBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView text,
            @NonNull ImageView toastCheckImg,
            @NonNull LinearLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.text = text;
        this.toastCheckImg = toastCheckImg;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated view gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // missing view. For example, if text is found but toast_check_img is absent, the exception
        // reports toast_check_img.
        missingId:
        {
            id = R.id.text;
            MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.toast_check_img;
            ImageView toastCheckImg = ViewBindings.findChildViewById(rootView, id);
            if (toastCheckImg == null) {
                break missingId;
            }

            LinearLayout toastLayoutRoot = (LinearLayout) rootView;
            return new CustomToastBinding((LinearLayout) rootView, text, toastCheckImg, toastLayoutRoot);
        }
        // getResourceName turns the numeric ID into its resource name for the message. This line
        // runs only after a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
