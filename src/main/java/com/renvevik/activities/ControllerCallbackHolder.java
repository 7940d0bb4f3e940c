/*
 * Ties a NewMainActivity to an e_2 callback built from this holder, and forwards events to an
 * optional handler as messages. setHandler installs or removes that handler and postToHandler
 * sends through it. When the watched binder dies, binderDied posts message type 8 with no payload,
 * so the event is handled on the handler's looper thread.
 */
package com.renvevik.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import android.support.v4.media.session.e_2;
import android.support.v4.media.session.f_2;
import android.support.v4.media.session.g_2;

public final class ControllerCallbackHolder implements IBinder.DeathRecipient {
    public final e_2 controllerCallback;
    public final NewMainActivity activity;
    public g_2 session;
    public f_2 callbackHandler;

    public ControllerCallbackHolder(NewMainActivity activity) {
        super();
        this.activity = activity;
        this.controllerCallback = new e_2(this);
    }

    /**
     * With no handler set, the message is dropped and nothing is sent.
     */
    public final void postToHandler(int type, Object obj, Bundle bundle) {
        Handler handler = this.callbackHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage(type, obj);
            msg.setData(bundle);
            msg.sendToTarget();
        }
    }

    /**
     * A non-null handler has its looper wrapped in a new f_2. A null handler clears any queued
     * messages and drops the reference, so later posts are ignored.
     */
    public final void setHandler(Handler handler) {
        if (handler != null) {
            this.callbackHandler = new f_2(this, handler.getLooper());
            this.callbackHandler.a = true;
        } else {
            f_2 current = this.callbackHandler;
            if (current != null) {
                current.a = false;
                current.removeCallbacksAndMessages(null);
                this.callbackHandler = null;
            }
        }
    }

    @Override
    public final void binderDied() {
        this.postToHandler(8, null, null);
    }
}
