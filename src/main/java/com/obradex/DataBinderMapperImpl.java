/*
 * Provides the data-binding mapper list: getMappers builds a new one-element list on each call,
 * holding the androidx base-adapters DataBinderMapperImpl.
 */
package com.obradex;

import android.util.SparseIntArray;

import mapper.ViewLogger;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends ViewLogger
{
    static {
        new SparseIntArray(0);
    }

    @Override
    public final List getMappers() {
        ArrayList mappers = new ArrayList(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

}
