/*
 * Draw listener that acts on the first draw only. It posts its callback to the front of the main
 * thread queue and registers a layout listener that later detaches it from the view tree.
 */
package ui.observer;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import app.trace.ViewLogger;

public final class DrawOnceListener implements ViewTreeObserver.OnDrawListener {
   public final AtomicReference viewRef;
   public final ViewLogger callback;
   public final Handler handler;

   public DrawOnceListener(View view, ViewLogger callback) {
      this.handler = new Handler(Looper.getMainLooper());
      this.viewRef = new AtomicReference(view);
      this.callback = callback;
   }

   public final void onDraw() {
      // getAndSet to null makes every later draw find null and do nothing.
      View view = (View)this.viewRef.getAndSet((Object)null);
      if (view != null) {
         ViewTreeObserver observer = view.getViewTreeObserver();
         // This listener is removed on the next layout pass
         observer.addOnGlobalLayoutListener(new GlobalLayoutListener(this, view, 0));
         this.handler.postAtFrontOfQueue(this.callback);
      }

   }
}
