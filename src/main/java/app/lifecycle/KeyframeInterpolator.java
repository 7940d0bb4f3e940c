/*
 * Serves the current keyframe for a progress value from an ordered list. It caches the last
 * keyframe and progress so callers can tell whether a frame needs recomputing. As a state listener
 * it also starts measurement polling on true and stops it on false. The list constructor picks the
 * keyframe for progress 0 and seeds progress with -1. isValueChanged moves currentKeyframe through
 * findKeyframe once progress leaves the current keyframe's range.
 */
package app.lifecycle;

import app.consent.state.InterpolatorCache;

import interpolation.LinearInterpolator;
import keyframe.Keyframe;
import animation.KeyframeSource;
import measurement.MeasurementManager;

import android.os.Handler;

import java.util.List;

public final class KeyframeInterpolator implements StateListener, KeyframeSource {
    public static KeyframeInterpolator instance;
    public final Object keyframes;
    public Object lastKeyframe = null;
    public Object currentKeyframe;
    public float progress = 0.0f;

    public KeyframeInterpolator(InterpolatorCache interpolatorCache, LinearInterpolator linearInterpolator) {
        this.currentKeyframe = null;
        this.keyframes = linearInterpolator;
    }

    public static KeyframeInterpolator getInstance() {
        if (instance == null) {
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            InterpolatorCache interpolatorCache = new InterpolatorCache();
            instance = new KeyframeInterpolator(interpolatorCache, linearInterpolator);
        }
        return instance;
    }

    @Override
    public final boolean isSameAsLast(float f) {
        Object obj = this.lastKeyframe;
        Object obj2 = this.currentKeyframe;
        // Both the keyframe identity and the exact progress must match. Otherwise the pair is
        // cached for the next call and false is returned.
        if (obj == obj2 && this.progress == f) {
            return true;
        }
        this.lastKeyframe = obj2;
        this.progress = f;
        return false;
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (z) {
            MeasurementManager.instance.getClass();
            MeasurementManager.startPolling();
        } else {
            MeasurementManager.instance.getClass();
            Handler handler = MeasurementManager.handler;
            // A null handler means polling is not running. Clearing it after removing the poll
            // task lets the next true restart polling.
            if (handler != null) {
                handler.removeCallbacks(MeasurementManager.pollTask);
                MeasurementManager.handler = null;
            }
        }
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return (Keyframe) this.currentKeyframe;
    }

    @Override
    public final boolean isValueChanged(float f) {
        Keyframe keyframe = (Keyframe) this.currentKeyframe;
        // Ranges are start-inclusive and end-exclusive, so progress equal to the end selects a new
        // keyframe and reports a change.
        if (!(f >= keyframe.getStartProgress() && f < keyframe.getEndProgress())) {
            this.currentKeyframe = findKeyframe(f);
            return true;
        }
        // Inside the range, a change is reported unless the keyframe says it is complete.
        return !((Keyframe) this.currentKeyframe).isComplete();
    }

    public final Keyframe findKeyframe(float f) {
        List list = (List) this.keyframes;
        // Needs a non-empty list. The last keyframe wins for any progress at or past its start,
        // even beyond its end.
        Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
        if (f >= keyframe.getStartProgress()) {
            return keyframe;
        }
        // Middle entries are scanned backwards, skipping the current keyframe. Index 0 is the
        // fallback, for example for progress below every middle start.
        for (int size = list.size() - 2; size >= 1; size--) {
            Keyframe keyframe2 = (Keyframe) list.get(size);
            if (((Keyframe) this.currentKeyframe) != keyframe2 && f >= keyframe2.getStartProgress() && f < keyframe2.getEndProgress()) {
                return keyframe2;
            }
        }
        return (Keyframe) list.get(0);
    }

    @Override
    public final float getEndProgress() {
        List list = (List) this.keyframes;
        return ((Keyframe) list.get(list.size() - 1)).getEndProgress();
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) ((List) this.keyframes).get(0)).getStartProgress();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    public KeyframeInterpolator(List list) {
        this.lastKeyframe = null;
        // -1 makes the first isSameAsLast call with any non-negative progress return false.
        this.progress = -1.0f;
        this.keyframes = list;
        this.currentKeyframe = findKeyframe(0.0f);
    }
}
