package com.lansano.otpublishers.headless.cmp.ui.tv.datautils;

import C.W0_2;
import C.u_2;

import java.util.ArrayList;
import java.util.List;

import n9.g_2;

/**
 * The shared instance comes from the no-argument constructor, so its version is 0.
 */
public final class TvDataHelper implements W0_2, g_2 {

    public static TvDataHelper instance;

    public int version;

    public TvDataHelper(int version) {
        this.version = version;
    }

    public TvDataHelper() {
    }

    /**
     * Synchronized so concurrent first calls create one shared instance. The public constructors
     * can still create others.
     */
    public static synchronized TvDataHelper getInstance() {
        if (TvDataHelper.instance == null) {
            TvDataHelper.instance = new TvDataHelper();
        }
        return TvDataHelper.instance;
    }

    /**
     * Returns chunkA, else chunkB, when they pass the check. Otherwise it returns chunkD for
     * version 11 and chunkC for any other version, and neither of those is checked.
     */
    public String resolveText(String chunkA, String chunkB, String chunkC, String chunkD) {
        if (!com.lansano.otpublishers.headless.Internal.a_2.h(chunkA)) {
            return chunkA;
        } else if (!com.lansano.otpublishers.headless.Internal.a_2.h(chunkB)) {
            return chunkB;
        } else if (version == 11) {
            return chunkD;
        } else {
            return chunkC;
        }
    }

    @Override
    public int w() {
        return 0;
    }

    @Override
    public int r() {
        return version;
    }

    @Override
    public u_2 s(long playTimeNanos, u_2 initialValue, u_2 targetValue, u_2 initialVelocity) {
        return initialVelocity;
    }

    @Override
    public u_2 c(long playTimeNanos, u_2 initialValue, u_2 targetValue, u_2 initialVelocity) {
        // Holds initialValue until version milliseconds have elapsed, then jumps to targetValue.
        // For example, version 300 switches at 300,000,000 ns. The long multiply avoids int
        // overflow.
        return playTimeNanos < version * 1000000L ? initialValue : targetValue;
    }

    @Override
    public k9.d_2 d(k9.d_2 outerState) {
        // Reading the field triggers n9.a_2's class initialization.
        final int p = n9.a_2.p;
        if (outerState == null) {
            return null;
        }
        final List primary = outerState.f;
        // Copies keep the returned state from sharing lists with outerState. A null list becomes
        // an empty one.
        final ArrayList copy = primary != null ? new ArrayList<>(primary) : new ArrayList<>();
        final List secondary = outerState.g;
        final ArrayList copy2 = secondary != null ? new ArrayList<>(secondary) : new ArrayList<>();
        final long d = outerState.d;
        final long e = outerState.e;
        return k9.d_2.a(outerState.a, 6, this.version, d, e, copy, copy2);
    }
}
