package carousel;

import android.view.View;

import java.util.TimerTask;

/**
 * Hides the stories tooltip when its display time is over (TooltipView schedules it 5000 ms after
 * the tooltip attaches). The timer runs on a background thread, so the view is hidden on the view's
 * own thread.
 */
public final class TooltipTimerTask extends TimerTask {
    public final View tooltip;
    public final int kind;

    public TooltipTimerTask(View tooltip, int kind) {
        this.tooltip = tooltip;
        this.kind = kind;
    }

    @Override
    public void run() {
        tooltip.post(() -> tooltip.setVisibility(View.GONE));
    }
}
