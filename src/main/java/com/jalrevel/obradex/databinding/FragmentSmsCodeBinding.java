/*
 * Binds the views of the fragment_sms_code layout to typed public fields: a code input with its
 * layout, a resend button, a toolbar and a title. The inflate overloads create the tree and pass
 * it to bind. bind checks each required child by ID in order and wraps the button_container view
 * in its own nested binding. It then either constructs the instance or throws, naming the first
 * missing ID.
 */
package com.jalrevel.obradex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jalrevel.obradex.R;

public final class FragmentSmsCodeBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * A nested binding rather than a view. bind finds the button_container view and passes it to
     * ViewCircleButtonBinding.bind, so that view's children are reached through this object.
     */
    @NonNull
    public final ViewCircleButtonBinding buttonContainer;

    @NonNull
    public final MaterialButton buttonResend;

    /**
     * Guidelines are looked up and required just like the visible views, so removing either one
     * from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    @NonNull
    public final TextInputEditText inputCode;

    @NonNull
    public final TextInputLayout layoutCode;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final MaterialTextView mainTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSmsCodeBinding(@NonNull ScrollView rootView,
                                   @NonNull ViewCircleButtonBinding buttonContainer,
                                   @NonNull MaterialButton buttonResend, @NonNull Guideline guidelineLeft,
                                   @NonNull Guideline guidelineRight,
                                   @NonNull TextInputEditText inputCode,
                                   @NonNull TextInputLayout layoutCode,
                                   @NonNull ConstraintLayout mainContainer,
                                   @NonNull MaterialTextView mainTitle,
                                   @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.buttonResend = buttonResend;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.inputCode = inputCode;
        this.layoutCode = layoutCode;
        this.mainContainer = mainContainer;
        this.mainTitle = mainTitle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, the same as calling the three-argument form
     * with null and false.
     */
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the root to parent only when
     * attachToParent is true. parent must be non-null in that case.
     */
    @NonNull
    public static FragmentSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sms_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so the exception after the labeled block names the first
     * absent view. A successful run returns from inside the block.
     */
    @NonNull
    public static FragmentSmsCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_container;
            View buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }
            // Runs right after the button_container check, before the remaining lookups. Any
            // exception from the nested bind propagates out of this method before later IDs are
            // checked.
            ViewCircleButtonBinding binding_buttonContainer = ViewCircleButtonBinding.bind(buttonContainer);

            id = R.id.button_resend;
            MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
            if (buttonResend == null) {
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

            id = R.id.input_code;
            TextInputEditText inputCode = ViewBindings.findChildViewById(rootView, id);
            if (inputCode == null) {
                break missingId;
            }

            id = R.id.layout_code;
            TextInputLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutCode == null) {
                break missingId;
            }

            id = R.id.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.main_title;
            MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root is cast to ScrollView only at
            // this point, so a root of another type fails with ClassCastException after every
            // child has been found.
            return new FragmentSmsCodeBinding((ScrollView) rootView, binding_buttonContainer, buttonResend,
                    guidelineLeft, guidelineRight, inputCode, layoutCode, mainContainer, mainTitle,
                    toolbar);
        }
        // Resolves the failing ID to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
