package app.task2;

import android.os.AsyncTask;
import android.support.v4.media.session.y_2;

import app.dispatch2.SharedDispatcher;

public abstract class CallbackAsyncTask extends AsyncTask {
   public final SharedDispatcher dispatcher;
   public y_2 callback;

   public CallbackAsyncTask(SharedDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   /**
    * With no callback set, a result is dropped without effect.
    */
   public void onResult(String result) {
      y_2 callback = this.callback;
      if (callback != null) {
         callback.c = null;
         callback.f();
      }

   }

   /**
    * result is whatever doInBackground returned and may be null.
    */
   public void onPostExecute(Object result) {
      this.onResult((String)result);
   }
}
