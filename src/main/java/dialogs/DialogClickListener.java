package dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalrevel.obradex.R;
import com.renvevik.activities.GalleryActivity;
import com.renvevik.util.NetworkHelper;

/**
 * Buttons of a retry/cancel dialog, told apart by kind. Kind 1 is the gallery's fetch failure:
 * retry fetches the gallery again, cancel closes it. Other kinds close the owning activity on
 * cancel and only dismiss otherwise.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int kind;

    public DialogClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1 && owner instanceof GalleryActivity) {
            GalleryActivity activity = (GalleryActivity) owner;
            if (which == DialogInterface.BUTTON_POSITIVE && activity.getIntent().getExtras() != null) {
                NetworkHelper.sendJsonRequest(activity, activity,
                        activity.getIntent().getExtras().getString("url"), null, 0, activity.getString(R.string.FETCH_TAG));
            } else {
                activity.finish();
            }
            return;
        }
        if (which == DialogInterface.BUTTON_NEGATIVE && owner instanceof Activity) {
            ((Activity) owner).finish();
        }
    }
}
