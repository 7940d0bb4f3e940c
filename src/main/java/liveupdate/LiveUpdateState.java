/*
 * Holds one finished live update notification as final fields, each copied once from a
 * LiveUpdateStateBuilder in the constructor. The builder collects values through public mutable
 * fields, and this class fixes them when it is built.
 */
package liveupdate;

import java.util.List;

import org.json.JSONObject;

/** A live update notification: what it says and how its progress shows. */
public final class LiveUpdateState {
    public final String id;
    public final int op;
    public final String message;
    public final String title;
    public final String ci;
    public final Integer progress;
    public final boolean progressIndeterminate;
    public final boolean progressBar;
    public final List segments;
    public final List points;
    public final JSONObject extras;
    public final Long timestamp;
    public final boolean chronometer;
    public final boolean chronometerCountDown;
    public final boolean showWhen;

    /**
     * The segments and points lists are the builder's own ArrayList objects, not copies, so adding
     * to the builder's lists afterwards also changes this state.
     */
    public LiveUpdateState(LiveUpdateStateBuilder b) {
        this.id = b.id;
        this.op = b.op;
        this.message = b.message;
        this.title = b.title;
        this.ci = b.ci;
        this.progress = b.progress;
        this.progressIndeterminate = b.progressIndeterminate;
        this.progressBar = b.progressBar;
        this.segments = b.segments;
        this.points = b.points;
        this.extras = b.extras;
        this.timestamp = b.timestamp;
        this.chronometer = b.chronometer;
        this.chronometerCountDown = b.chronometerCountDown;
        this.showWhen = b.showWhen;
    }
}
