package com.taboola.android.tblnative;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

/**
 * Stand-in for the Taboola SDK's item model creator (R8 name kept): the JSON parser makes each
 * TBLItemModel through it; owner is the response parser that registered it.
 */
public final class t_2 implements InstanceCreator<TBLItemModel> {
    private final Object owner;

    public t_2(Object owner) {
        this.owner = owner;
    }

    @Override
    public TBLItemModel createInstance(Type type) {
        return new TBLItemModel();
    }
}
