/*
 * Pre-draw listener that fires once. On the first pre-draw it removes itself, then posts one
 * callback to the back and another to the front of the main thread queue. It returns true in every
 * case, so drawing proceeds.
 */
package ui.observer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.trace.ViewLogger;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {
   public final AtomicReference viewRef;
   public final ViewLogger callback;
   public final ViewLogger frontCallback;
   public final Handler handler;

   public PreDrawOnceListener(View view, ViewLogger callback, ViewLogger frontCallback) {
      this.handler = new Handler(Looper.getMainLooper());
      this.viewRef = new AtomicReference(view);
      this.callback = callback;
      this.frontCallback = frontCallback;
   }

   public final boolean onPreDraw() {
      View view = (View)this.viewRef.getAndSet((Object)null);
      if (view == null) {
         return true;
      } else {
         view.getViewTreeObserver().removeOnPreDrawListener(this);
         this.handler.post(this.callback);
         // This is posted after callback but at the front of the queue, so frontCallback runs
         // first.
         this.handler.postAtFrontOfQueue(this.frontCallback);
         return true;
      }
   }
}
