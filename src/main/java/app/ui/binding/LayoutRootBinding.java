/*
 * View binding whose root is either a RelativeLayout, set with a caller-chosen kind, or a
 * ConstraintLayout, set with kind 2; getRoot casts root back according to kind.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutRootBinding implements ViewBinding {

    public final ViewGroup root;
    public final View content;
    public final int kind;

    /**
     * Kind should be 0 or 1: any other value makes getRoot cast this RelativeLayout to
     * ConstraintLayout, which throws ClassCastException.
     */
    public LayoutRootBinding(RelativeLayout root,
                             View content, int kind) {
        this.kind = kind;
        this.root = root;
        this.content = content;
    }

    public LayoutRootBinding(final ConstraintLayout root,
                             final Button content,
                             final Button button) {
        this.kind = 2;
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.root;
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
