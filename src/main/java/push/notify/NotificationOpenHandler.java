/*
 * Handles a notification bundle in one of two ways, chosen by the constructor's mode. Mode 0
 * resolves a launch intent for the package named in the bundle and starts it from the app context.
 * Any other mode records the bundle's push hash on the shared session and schedules an open event,
 * but local and silent bundles are skipped.
 */
package push.notify;

import push.core.AppComponents;
import push.core.DeliveryEventSender;
import app.info.AppInfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.support3.CompatUtils;

import push.handler.BundleHandler;

import app.logging.Logger2;

public final class NotificationOpenHandler implements BundleHandler {
   public final int mode;

   public NotificationOpenHandler(int mode) {
      this.mode = mode;
   }

   // Mode 0 launches the package named in "launch"; other modes report the open
   public final void handle(Bundle bundle) {
      switch (this.mode) {
      case 0: {
         Context context = AppInfo.getContext();
         Intent intent = null;
         // With no context nothing is launched, and the warning is the only effect.
         if (context == null) {
            Logger2.w((String)null, "Incorrect state of app. Context is null");
         } else {
            String packageName = (String)bundle.get("launch");
            if (packageName != null) {
               // Lookup errors are logged and leave intent null, so an unknown package simply
               // launches nothing.
               try {
                  PackageManager packageManager = AppInfo.appState.appContext.getPackageManager();
                  if (packageManager != null) {
                     intent = packageManager.getLaunchIntentForPackage(packageName);
                  }
               } catch (Exception e) {
                  Logger2.e((String)null, "Application not found", e);
               }

               if (intent != null) {
                  intent.addFlags(268435456);
                  context.startActivity(intent);
               }
            }
         }

         return;
      }
      default:
         // Bundles flagged local return before any logging or session change.
         if (bundle.getBoolean("local", false)) {
            return;
         }

         if (CompatUtils.isSilentBundle(bundle)) {
            return;
         }

         String pushHash = bundle.getString("p");
         Logger2.i("PushStatNotificationOpenHandler", "postHandleNotification, pushHash: " + pushHash + ", metadata: " + bundle.getString("md"));

         // Each step has its own try, so a failure while setting the hash still lets the open
         // event be scheduled.
         try {
            AppComponents.instance.session.pushHash = pushHash;
         } catch (Exception e) {
            Logger2.e("PushStatNotificationOpenHandler", "Failed to set session hash", e);
         }

         try {
            Logger2.i("PushStatNotificationOpenHandler", "Scheduling open event for notification click");
            DeliveryEventSender.scheduleOpen(bundle);
         } catch (Exception e) {
            Logger2.e("PushStatNotificationOpenHandler", "Failed to schedule open event", e);
         }
      }

   }
}
