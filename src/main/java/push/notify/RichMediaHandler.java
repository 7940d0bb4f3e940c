/*
 * Turns the bundle's rich media string into an in-app payload and hands it to the app's log sink.
 * The string is parsed into HtmlData and given a status, the bundle's url is stored in the runtime
 * config, and the payload carries the configured timeout.
 */
package push.notify;

import push.core.AppComponents;

import android.os.Bundle;
import android.text.TextUtils;

import push.config.RuntimeConfig;

import push.inapp.InAppPayload;

import push.sink.LogSink;

import app.logging.Logger2;

import app.data.Databases;

import app.error.ConfigException;

import push.richmedia.HtmlData;

import push.handler.BundleHandler;

public final class RichMediaHandler implements BundleHandler {
   public final RuntimeConfig config = Databases.runtimeConfig;

   public final void handle(Bundle bundle) {
      String richMedia = bundle.getString("rm");
      if (!TextUtils.isEmpty(richMedia)) {
         HtmlData richMediaData = null;
         int status;
         if (TextUtils.isEmpty(richMedia)) {
            status = 1;
         } else {
            try {
               richMediaData = HtmlData.parse(richMedia);
               // Valid data gets status 1 and invalid data gets status 2. A parse failure also
               // gives status 1, with richMediaData left null.
               if (richMediaData.isValid()) {
                  status = 1;
               } else {
                  status = 2;
               }
            } catch (ConfigException e) {
               Logger2.e((String)null, "Can't parse richMedia: " + richMedia, e);
               status = 1;
            }
         }

         InAppPayload payload = new InAppPayload(richMediaData, "", false, status, this.config.settings.timeoutMs);
         String url = bundle.getString("u");
         Databases.runtimeConfig.store.setUrl(url);
         // With no sink set, the url is still stored but the payload is dropped.
         LogSink sink = AppComponents.instance.logSink;
         if (sink != null) {
            sink.accept(payload);
         }
      }

   }
}
