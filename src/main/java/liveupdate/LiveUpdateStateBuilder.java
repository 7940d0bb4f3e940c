/*
 * Gathers a live update's fields before LiveUpdateState copies them. The id and op are fixed in
 * the constructor, and callers set every other field directly.
 */
package liveupdate;

import java.util.ArrayList;

import org.json.JSONObject;

/** Collects the fields of a live update notification. */
public final class LiveUpdateStateBuilder {
    public final String id;
    /** 1 start, 2 update, 3 end. */
    public final int op;
    public String message;
    public String title;
    public String ci;
    public Integer progress;
    public boolean progressIndeterminate;
    public boolean progressBar;
    /**
     * These lists start empty rather than null, so a state built without segments or points still
     * gets non-null lists.
     */
    public ArrayList segments = new ArrayList();
    public ArrayList points = new ArrayList();
    public JSONObject extras;
    public Long timestamp;
    public boolean chronometer;
    public boolean chronometerCountDown;
    public boolean showWhen;

    public LiveUpdateStateBuilder(String id, int op) {
        this.id = id;
        this.op = op;
    }
}
