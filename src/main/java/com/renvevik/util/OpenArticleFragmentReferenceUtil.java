/*
 * Holds one process-wide SparseArray of fragments keyed by int, created on first request and
 * shared by every caller.
 */
package com.renvevik.util;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class OpenArticleFragmentReferenceUtil {

    private static SparseArray<Fragment> array;

    public static SparseArray<Fragment> getArray() {

        // The lock covers only the creation; reads and writes on the returned array are not
        // synchronized here.
        synchronized (OpenArticleFragmentReferenceUtil.class) { // thread safe
            if (array == null) {
                array = new SparseArray<Fragment>();
            }
            return array;
        }
    }
}
