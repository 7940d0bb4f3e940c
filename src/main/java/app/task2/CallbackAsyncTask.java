/*
 * Base background task for a TaskQueue: onPostExecute passes the string result to onResult, which
 * clears the queue's current slot and advances it when a queue is set.
 */
package app.task2;

import android.os.AsyncTask;

import app.dispatch2.SharedDispatcher;

public abstract class CallbackAsyncTask extends AsyncTask {
   public final SharedDispatcher dispatcher;
   public TaskQueue callback;

   public CallbackAsyncTask(SharedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   public void onResult(String result) {
      TaskQueue callback = this.callback;
      if (callback != null) {
         callback.current = null;
         callback.next();
      }

   }

   public void onPostExecute(Object result) {
      this.onResult((String)result);
   }
}
