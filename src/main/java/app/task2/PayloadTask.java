/*
 * Serializes a JSON view-hierarchy payload off the main thread and delivers it to the web views of
 * matching ad sessions. In non-zero modes, doInBackground produces a string only when the payload
 * differs from the dispatcher's stored primary payload, and it then replaces that stored payload.
 * On the main thread, onResult walks the registry's observed sessions and picks those whose view
 * id is in the copied id set and whose holder threshold is not later than the task timestamp. For
 * each match it sets the holder state, calls setNativeViewHierarchy through the bridge, and
 * finally lets the base class advance the queue.
 */
package app.task2;

import android.text.TextUtils;

import app.dispatch2.SharedDispatcher;
import app.lifecycle.SessionRegistry;
import app.lifecycle.WebViewBridge;

import session.AdSession;
import holder.AdSessionHolder;
import ads.compare.PayloadComparator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class PayloadTask extends CallbackAsyncTask {
   public final int mode;
   public final JSONObject payload;
   public final long timestamp;
   public final HashSet viewIds;

   public PayloadTask(SharedDispatcher dispatcher, HashSet viewIds, JSONObject payload, long timestamp, int mode) {
      super(dispatcher);
      this.mode = mode;
      // The set is copied, so later changes to the caller's set don't alter which sessions this
      // task targets.
      this.viewIds = new HashSet(viewIds);
      this.payload = payload;
      this.timestamp = timestamp;
   }

   public final void onResult(String result) {
      switch (this.mode) {
      case 0: {
         SessionRegistry registry = SessionRegistry.instance;
         if (registry != null) {
            for (Iterator iterator = Collections.unmodifiableCollection(registry.observedSessions).iterator(); iterator.hasNext();) {
               AdSession session = (AdSession)iterator.next();
               if (this.viewIds.contains(session.viewId)) {
                  AdSessionHolder holder = session.holder;
                  long threshold = holder.threshold;
                  // Mode 0 skips holders already in state 3. A timestamp of 100 against a
                  // threshold of 150 is also skipped, since 100 >= 150 is false.
                  if (this.timestamp >= threshold && holder.state != 3) {
                     holder.state = 3;
                     WebViewBridge.instance.callJs(holder.getWebView(), "setNativeViewHierarchy", result, holder.extra);
                  }
               }
            }
         }

         super.onResult(result);
         return;
      }
      default:
         // A null or empty result, such as the null returned for an unchanged payload, updates no
         // session, but the queue still advances below.
         if (!TextUtils.isEmpty(result)) {
            SessionRegistry registry = SessionRegistry.instance;
            if (registry != null) {
               for (Iterator iterator = Collections.unmodifiableCollection(registry.observedSessions).iterator(); iterator.hasNext();) {
                  AdSession session = (AdSession)iterator.next();
                  if (this.viewIds.contains(session.viewId)) {
                     AdSessionHolder holder = session.holder;
                     long threshold = holder.threshold;
                     if (this.timestamp >= threshold) {
                        holder.state = 2;
                        WebViewBridge.instance.callJs(holder.getWebView(), "setNativeViewHierarchy", result, holder.extra);
                     }
                  }
               }
            }
         }

         super.onResult(result);
      }
   }

   // Mode 0 always sends the payload; other modes send it only when it changed
   public final Object doInBackground(Object[] params) {
      switch (this.mode) {
      case 0:
         return this.payload.toString();
      default:
         JSONObject previous = (JSONObject)this.dispatcher.primary;
         JSONObject current = this.payload;
         String result;
         // When the payloads are equal, the stored payload is kept and null is returned, which
         // onResult treats as nothing to send.
         if (PayloadComparator.equalPayloads(current, previous)) {
            result = null;
         } else {
            this.dispatcher.primary = current;
            result = current.toString();
         }

         return result;
      }
   }

   public final void onPostExecute(Object result) {
      switch (this.mode) {
      case 0:
         this.onResult((String)result);
         return;
      default:
         this.onResult((String)result);
      }
   }
}
