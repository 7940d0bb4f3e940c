/*
 * Bundles three uses of one integer, version. It picks a fallback text, and it acts as a step
 * animation spec that holds the start value for version milliseconds and then jumps to the target.
 * It also copies a split install state while setting 6 and the version on the result. The lazily
 * created shared instance starts with version 0, and because version is a public mutable field,
 * every caller of that instance sees the same value.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.datautils;

import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.animation.core.AnimationVector;

import java.util.ArrayList;
import java.util.List;

import splitinstall.SplitInstallSessionStatus;
import splitinstall.SplitInstallState;
import splitinstall.SplitInstallStateTransform;

public final class TvDataHelper implements VectorizedDurationBasedAnimationSpec<AnimationVector>, SplitInstallStateTransform {

    public static TvDataHelper instance;

    public int version;

    /** The screen the TV consent UI opened on: 0 banner, else the preference center. */
    public int initialScreen;

    public TvDataHelper(int version) {
        this.version = version;
    }

    public TvDataHelper() {
    }

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized TvDataHelper getInstance() {
        if (TvDataHelper.instance == null) {
            TvDataHelper.instance = new TvDataHelper();
        }
        return TvDataHelper.instance;
    }

    /**
     * Returns the first of chunkA and chunkB that is neither null nor empty. If both are, version
     * 11 picks chunkD and any other version picks chunkC, and either of those may itself be null
     * or empty.
     */
    public String resolveText(String chunkA, String chunkB, String chunkC, String chunkD) {
        if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(chunkA)) {
            return chunkA;
        } else if (!com.lansano.otpublishers.headless.Internal.OTStringUtils.isNullOrEmpty(chunkB)) {
            return chunkB;
        } else if (version == 11) {
            return chunkD;
        } else {
            return chunkC;
        }
    }

    @Override
    public int getDurationMillis() {
        return 0;
    }

    @Override
    public int getDelayMillis() {
        return version;
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Jump point in nanoseconds: version 300 gives 300,000,000, so at 299 ms the start value
        // is returned and from 300 ms on the target.
        return playTimeNanos < version * 1000000L ? initialValue : targetValue;
    }

    @Override
    public SplitInstallState transform(SplitInstallState outerState) {
        // Reading the field triggers n9.a_2's class initialization.
        final int p = SplitInstallSessionStatus.FAILED;
        // Null in gives null out. Null module or language lists become empty lists, and non-null
        // ones are copied, so later changes to the input lists do not reach the result.
        if (outerState == null) {
            return null;
        }
        final List primary = outerState.moduleNames;
        final ArrayList copy = primary != null ? new ArrayList<>(primary) : new ArrayList<>();
        final List secondary = outerState.languages;
        final ArrayList copy2 = secondary != null ? new ArrayList<>(secondary) : new ArrayList<>();
        final long d = outerState.bytesDownloaded;
        final long e = outerState.totalBytesToDownload;
        return new SplitInstallState(outerState.sessionId, 6, this.version, copy, copy2, e, d);
    }
}
