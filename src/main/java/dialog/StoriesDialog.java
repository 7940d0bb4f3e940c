package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.taboola.android.TBLClassicUnit;

import callback.StoriesCallback;

/**
 * The full-screen dialog that shows the stories of the classic unit. activity is the host activity
 * when the context is one (the carousel locks its orientation while the dialog is open).
 */
public final class StoriesDialog extends Dialog {
    public Object activity;
    public StoriesCallback callback;
    public final TBLClassicUnit classicUnit;

    public StoriesDialog(Context context, TBLClassicUnit classicUnit) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.classicUnit = classicUnit;
        this.activity = context instanceof Activity ? context : null;
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
