/*
 * Wraps any single view as a binding whose root is that view itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
    public final View view;

    public SimpleViewBinding(View view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return view;
    }
}
