/*
 * View binding for a layout rooted at a ConstraintLayout; getRoot returns that root for every kind
 * value, so kind does not change the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final int kind;

    public ButtonRowBinding(ConstraintLayout root, Button base, int kind) {
        this.kind = kind;
        this.root = root;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
