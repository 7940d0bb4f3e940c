/*
 * Adapts a ConfigurationLambda to java.util.function.Function and returns its result cast to
 * String; a non-String result throws ClassCastException, while null passes through.
 */
package com.renvevik.fragments.main;

import com.renvevik.activities.ConfigurationLambda;

import java.util.function.Function;

// Name mapper
public final class ReadingListTitleMapper implements Function {
    public final ConfigurationLambda nameMapper;

    public ReadingListTitleMapper(ConfigurationLambda nameMapper) {
        this.nameMapper = nameMapper;
    }

    @Override
    public final Object apply(Object t) {
        return (String) this.nameMapper.invoke(t);
    }
}
