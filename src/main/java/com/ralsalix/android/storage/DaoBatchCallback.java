/*
 * Storage.BatchCallback that sends each batch of ids to one of two DAOs, chosen by an integer kind
 * fixed at construction.
 */
package com.ralsalix.android.storage;

import com.ralsalix.android.storage.definition.DefinitionDao;
import com.ralsalix.android.storage.event.EventDao;

import java.util.List;

public final class DaoBatchCallback implements
        Storage.BatchCallback {

    public final int kind;

    public final Object dao;


    /**
     * The DAO must match the kind, an EventDao for 0 and a DefinitionDao for anything else, or
     * process throws ClassCastException.
     */
    public DaoBatchCallback(Object o, int i) {
        this.kind = i;
        this.dao = o;
    }

    @Override
    public final void process(List list) {
        // kind 0 removes events by definition ids, any other kind removes definitions
        switch (this.kind) {
            case 0: {

                ((EventDao)this.dao).removeByDefinitions(list);
                return;
            }
            default: {

                ((DefinitionDao)this.dao).remove(list);
                return;
            }
        }

    }
}
