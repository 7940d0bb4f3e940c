/*
 * Builds a binding for one of two RelativeLayout-rooted layouts after checking that each required
 * child is present. bindHeader and bindFooter run a fixed chain of DimensionUtils.findChildView
 * lookups, and only when every lookup returns non-null do they wrap the root with kind 0 or kind
 * 1. The local id always holds the id being looked up, so when a lookup fails the thrown message
 * names that child's resource. getRoot returns the same root for either kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import core.DimensionUtils;

import com.renvevik.custom.BoldHebrewButtonCompat;
import com.renvevik.custom.BoldHebrewCheckTextView;

public final class HeaderBinding implements ViewBinding {

    public final RelativeLayout root;
    public final int kind;

    public HeaderBinding(RelativeLayout root, int kind) {
        this.kind = kind;
        this.root = root;
    }

    /**
     * Checks run in a fixed order and stop at the first null; the view itself must be a
     * RelativeLayout, or the cast below throws ClassCastException.
     */
    public final static HeaderBinding bindHeader(View view) {
        int id;
        if(DimensionUtils.findChildView(view, id = 2131362000) != null) {
            check: {
                if((BoldHebrewCheckTextView)DimensionUtils.findChildView(view, id = 2131362382) != null) {
                    if((TextView)DimensionUtils.findChildView(view, id = 2131362384) != null) {
                        if((TextView)DimensionUtils.findChildView(view, id = 2131362385) != null) {
                            if((BoldHebrewCheckTextView)DimensionUtils.findChildView(view, id = 2131362386) != null) {
                                if((BoldHebrewCheckTextView)DimensionUtils.findChildView(view, id = 2131362387) != null) {
                                    // A missing child here leaves the labeled block and falls
                                    // through to the throw with id still set to this child.
                                    if((ImageView)DimensionUtils.findChildView(view, id = 2131362472) == null) {
                                        break check;
                                    }

                                    RelativeLayout layout = (RelativeLayout)view;
                                    id = 2131362522;
                                    if((RelativeLayout)DimensionUtils.findChildView(view, id) != null) {
                                        return new HeaderBinding(layout, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException if no resource has this id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
    
    public final static HeaderBinding bindFooter(View view) {
        int id;
        if((LinearLayout)DimensionUtils.findChildView(view, id = 2131361921) != null) {
            check: {
                if((TextView)DimensionUtils.findChildView(view, id = 2131361927) != null) {
                    if((TextView)DimensionUtils.findChildView(view, id = 2131361928) != null) {
                        if((ImageView)DimensionUtils.findChildView(view, id = 2131362114) != null) {
                            // In the footer the cast to RelativeLayout happens before the
                            // remaining three lookups, so a root of the wrong type throws
                            // ClassCastException even when a later child is missing.
                            RelativeLayout layout = (RelativeLayout)view;
                            id = 2131362928;
                            if((RelativeLayout)DimensionUtils.findChildView(view, id) != null) {
                                if((BoldHebrewButtonCompat)DimensionUtils.findChildView(view, id = 2131363159) == null) {
                                    break check;
                                }

                                id = 2131363350;
                                if((BoldHebrewButtonCompat)DimensionUtils.findChildView(view, id) != null) {
                                    // Kind 1 marks a binding built by bindFooter; bindHeader uses
                                    // kind 0.
                                    return new HeaderBinding(layout, 1);
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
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
