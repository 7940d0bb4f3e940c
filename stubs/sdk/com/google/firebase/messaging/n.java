package com.google.firebase.messaging;

import java.util.concurrent.Callable;

/**
 * Stand-in (R8 name as the app's dispatch code calls it) for a messaging task whose library class
 * is package-private: a() computes the result the task completes with.
 */
public class n {
    private final Callable<Object> work;

    public n(Callable<Object> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
