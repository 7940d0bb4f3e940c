/*
 * Tooltip container that counts its appearances and schedules its own follow-up. Each attach to a
 * window increments a counter in shared preferences and schedules a TooltipTimerTask five seconds
 * later. Detaching cancels and drops the timer. If scheduling fails, the tooltip hides itself.
 */
package carousel;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Timer;

import messaging.util.MessageUtils;

public final class TooltipView extends FrameLayout {
    public static final int DEFAULT_VALUE = 0;
    public TextView label;
    public Timer timer;
    public Handler handler;

    public TooltipView(Context context) {
        super(context);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The counter is read and written only when a context exists. Example: a stored 2 becomes
        // 3 after this attach.
        int tooltipAppearanceCount = 0;
        Context context = getContext();

        if (context != null) {
            SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences(
                    "com.taboola.android.SHARED_PREFERENCES_KEY",
                    Context.MODE_PRIVATE
            );
            tooltipAppearanceCount = sharedPrefs.getInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", 0);
        }

        int updatedCount = tooltipAppearanceCount + 1;
        if (context != null) {
            // apply() writes to disk asynchronously, and later reads still see the updated value
            // in memory.
            context.getApplicationContext().getSharedPreferences(
                    "com.taboola.android.SHARED_PREFERENCES_KEY",
                    Context.MODE_PRIVATE
            ).edit().putInt("com.taboola.android.STORIES_TOOL_TIP_NUMBER_OF_APPEARANCE", updatedCount).apply();
        }

        // Reuses a timer left over from an earlier attach. onDetachedFromWindow nulls it, so a
        // fresh timer is usually created.
        if (timer == null) {
            timer = new Timer();
        }

        try {
            // The delay is 5000 ms. A failure, such as scheduling on a Timer that was already
            // cancelled, is caught and the tooltip is hidden instead of crashing.
            timer.schedule(new TooltipTimerTask(this, 0), 5000);
        } catch (Throwable ex) {
            MessageUtils.logError("d", "Failed to create timer schedule, message - " + ex.getLocalizedMessage() + ". setting toolbar to visibility gone");
            setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // A cancelled Timer cannot be reused, so it is also nulled to force a new one on the
            // next attach.
            timer.cancel();
            timer = null;
        }
    }

    public void setTitle(String title) {
        // label must be set first; StoriesTask assigns it before calling this.
        label.setText(title);
    }
}
