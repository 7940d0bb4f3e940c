/*
 * Click handler with two behaviors, chosen by the constructor that ran and stored in mode. In mode
 * 0, for a story item, it opens a StoriesDialog only if none is open and more than one second has
 * passed since the last accepted tap. It then notifies the web view manager, sends a carouselClick
 * A/B event with the item id, optionally locks portrait, shows the dialog and wires show, dismiss
 * and callback handlers that reach back through this listener's context. In mode 1 it hides a
 * view, sends a popup action and opens a web page in the host activity.
 */
package carousel;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.background.DispatchRunnable;
import callback.StoriesCallback;
import com.renvevik.activities.NewMainActivity;
import com.renvevik.objects.Popup;
import com.renvevik.util.HtzAppUtils;
import com.lansano.otpublishers.headless.databinding.f_2;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.tblweb.TBLWebUnit;
import dialog.StoriesDialog;
import app.dispatch2.SharedDispatcher;
import event.ABTestEvent;
import manager.ClassicUnitsManager;
import model.StoryItem;
import model.StoryState;
import app.navigation.NavMenuContent;

import java.util.concurrent.TimeUnit;

import messaging.util.MessageUtils;

import org.json.JSONObject;

public final class StoriesClickListener implements View.OnClickListener {
    /**
     * Set to 0 by the DispatchRunnable constructor and to 1 by the f_2 constructor. Any value
     * other than 0 runs the second branch.
     */
    public final int mode;
    /**
     * In mode 0 this is a DispatchRunnable whose second field is the StoriesCarouselView; the show
     * and dismiss listeners cast it the same way. In mode 1 it is the FragmentActivity.
     */
    public final Object context;
    /**
     * Holds a TBLClassicUnit in mode 0 and an f_2 in mode 1.
     */
    public final Object unit;
    /**
     * Holds a StoryItem in mode 0 and a Popup in mode 1.
     */
    public final Object payload;

    public StoriesClickListener(f_2 storiesConfig, Popup delegate, FragmentActivity host) {
        this.mode = 1;
        this.context = host;
        this.unit = storiesConfig;
        this.payload = delegate;
    }

    public StoriesClickListener(DispatchRunnable context, TBLClassicUnit adData, StoryItem adJson) {
        this.mode = 0;
        this.context = context;
        this.unit = adData;
        this.payload = adJson;
    }

    @Override
    public final void onClick(View view) {
        Object obj_unit = this.unit;
        int like = this.mode;
        Object any_adJson = this.payload;
        Object any_context = this.context;

        switch (like) {
            case 0:
                StoriesCarouselView carouselView = (StoriesCarouselView) ((DispatchRunnable) any_context).second;
                // A non-null dialog means one is already showing, so the tap skips straight to the
                // multi-click log.
                if (carouselView.dialog == null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Debounce example: with lastClickTime at 10,000 ms, a tap at 10,800 ms is
                    // refused, while a tap at 11,200 ms is accepted and becomes the new
                    // lastClickTime.
                    if (currentTimeMillis - carouselView.lastClickTime > TimeUnit.SECONDS.toMillis(1)) {
                        carouselView.lastClickTime = currentTimeMillis;
                        // The dialog is assigned before it is shown, so any later tap already sees
                        // it as open.
                        carouselView.dialog = new StoriesDialog(carouselView.context, (TBLClassicUnit) obj_unit);
                        String categoryId = ((StoryItem) any_adJson).id;

                        ClassicUnitsManager classicUnitsManager = carouselView.classicUnitsManager;
                        // A missing web view manager only logs; the dialog still opens.
                        if (classicUnitsManager.webViewManager == null) {
                            MessageUtils.logError("b", "Issue with click | ClassicUnitsWebViewManager is null.");
                        } else {
                            MessageUtils.logDebug("b", "TBLStoriesUnit | storiesViewItemClicked. categoryId = " + categoryId);
                            classicUnitsManager.webViewManager.clickOnStoriesView(categoryId);
                        }
                        StoryState storyState = carouselView.storyState;
                        SharedDispatcher sharedDispatcher = storyState.dispatcher;
                        sharedDispatcher.getClass();
                        // Building and sending the event are wrapped, so a JSON or send failure
                        // cannot stop the dialog from showing.
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("id", categoryId);
                            String string = jSONObject.toString();
                            ABTestEvent aBTestEvent = new ABTestEvent();
                            aBTestEvent.name = "carouselClick";
                            aBTestEvent.data = string;
                            // The dispatcher's primary field is cast to TBLWebUnit. When it is
                            // null, the event is dropped with a log.
                            TBLWebUnit tBLWebUnit = (TBLWebUnit) sharedDispatcher.primary;
                            if (tBLWebUnit != null) {
                                tBLWebUnit.sendABTestEvents(aBTestEvent);
                            } else {
                                MessageUtils.logDebug("a", "Unable to send ABTestEvents, because tblWebUnit is null");
                            }
                            MessageUtils.logDebug("a", "sendCarouselClickEvent was sent with id " + categoryId + " (Story steps and A/B tests)");
                        } catch (Throwable th) {
                            MessageUtils.logError("a", "sendClickEvent, Failed to create event data or sending data, message - " + th.getLocalizedMessage());
                        }

                        // The show listener must be set before show() to receive the show event.
                        // The dismiss listener and callback are attached after show().
                        carouselView.dialog.setOnShowListener(new StoriesShowListener(this));
                        StoriesDialog storiesDialog = carouselView.dialog;
                        boolean orientationLock = carouselView.orientationLock;
                        storiesDialog.getClass();
                        try {
                            Activity activity = (Activity) storiesDialog.activity;
                            // Portrait is requested only when orientationLock is set, and
                            // StoriesDismissListener restores sensor orientation on close. A
                            // failed activity cast is logged and the dialog still shows.
                            if (orientationLock && activity != null)
                                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } catch (Exception e) {
                            MessageUtils.logError("a", e.getMessage());
                        }
                        carouselView.dialog.show();
                        carouselView.dialog.setOnDismissListener(new StoriesDismissListener(this));
                        carouselView.dialog.callback = new StoriesCallback(this);
                        // Breaks only on the accepted path; refused taps fall through to the logs
                        // below.
                        break;
                    }
                    MessageUtils.logDebug("i", "Opening story's vertical UI screen is not allowed, not enough time passed from the last time it was opened");
                }
                int defaultValue = StoriesCarouselView.DEFAULT_VALUE;
                // Reached both when a dialog is already open and after the debounce message, so a
                // debounced tap logs twice.
                MessageUtils.logDebug("i", "Multi click accrued, we preventing from another dialog to show on top of other dialog");
                break;
            default:
                // openWebPage needs the host to be a NewMainActivity. Any exception in this
                // branch, including a failed cast, is ignored.
                FragmentActivity hostActivity = (FragmentActivity) any_context;
                try {
                    ((RelativeLayout) ((f_2) obj_unit).g).setVisibility(8);
                    // Sent after the f_2 view is hidden, with the payload cast to Popup.
                    HtzAppUtils.sendPopupBiAction((Popup) this.payload);
                    NavMenuContent.INSTANCE.openWebPage((NewMainActivity) hostActivity, hostActivity.getString(2131951769), hostActivity.getString(2131951764), null);
                } catch (Exception ignored) {
                }
                break;
        }
    }
}
