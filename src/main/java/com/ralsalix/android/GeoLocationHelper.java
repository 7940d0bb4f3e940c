/*
 * Checks and requests location permission, reads the device's last known location, and reports the
 * permission state, keeping its bookkeeping in shared preferences. checkPermissions prompts at
 * most once and records the time of the prompt. getGeoGpsData reports the permission result
 * through the constructor's callback, gated by that time and sent at most once, and then hands
 * coordinates to a GeoGpsCallback. The pair 0.0, 0.0 stands for no permission, no location or a
 * failure.
 */
package com.ralsalix.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class GeoLocationHelper {
  private final Activity activity;
  private final Context context;
  private final SharedPreferences sharedPreferences;
  private final CheckPermissionCallback permissionCallback;

  public interface GeoGpsCallback {
    void onComplete(double latitude, double longitude);
  }

  public interface CheckPermissionCallback {
    void onComplete(boolean hasGeoPermission);
  }

  public GeoLocationHelper(Activity activity, SharedPreferences sharedPreferences, CheckPermissionCallback callback) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.sharedPreferences = sharedPreferences;
    this.permissionCallback = callback;
  }

  private long getAskedPermissionsTimestamp() {
    // 0 means the permission prompt has never been shown.
    return this.sharedPreferences.getLong("askedPermissionsTimestamp", 0L);
  }

  private boolean getIsTelemetrySend() {
    // Set once the permission result has been reported, so it is not reported again while
    // preferences keep it.
    return this.sharedPreferences.getBoolean("isTelemetrySend", false);
  }


  private boolean hasPermissions() {
    // Either fine or coarse permission counts as granted.
    return ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
      || ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  static void onLocationResult(GeoLocationHelper.GeoGpsCallback callback, Location location) {
    // getLastLocation can succeed with a null location when no fix is cached; that is reported as
    // 0.0, 0.0, like a failure.
    if (location != null) {
      callback.onComplete(location.getLatitude(), location.getLongitude());
    } else {
      callback.onComplete(0.0, 0.0);
    }
  }

  static void onLocationError(GeoLocationHelper.GeoGpsCallback callback, Exception exception) {
    callback.onComplete(0.0, 0.0);
  }

  // Reports the permission state once, after the permission dialog had time to be answered
  private void sendTelemetryCallback(Boolean hasGeoPermission) {
    // If the prompt was shown at time T, a fetch at T+3000 ms reports nothing and one at T+6000 ms
    // reports. If no prompt was ever shown, the timestamp is 0, so the first fetch reports at
    // once.
    if (!this.getIsTelemetrySend() && this.getAskedPermissionsTimestamp() + 5000L < System.currentTimeMillis()) {
      this.permissionCallback.onComplete(hasGeoPermission);
      this.setIsTelemetrySend(true);
    }
  }

  private void setAskedPermissionsTimestamp(long timestamp) {
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.putLong("askedPermissionsTimestamp", timestamp);
    editor.apply();
  }

  private void setIsTelemetrySend(boolean isSend) {
    SharedPreferences.Editor editor = this.sharedPreferences.edit();
    editor.putBoolean("isTelemetrySend", isSend);
    editor.apply();
  }

  public void checkPermissions(boolean geoPermission) {
    // Prompts only if neither permission is held, the caller allows it and no earlier prompt is
    // recorded. Storing the time blocks later prompts, however the first one was answered.
    if (!this.hasPermissions() && geoPermission && this.getAskedPermissionsTimestamp() <= 0L) {
      String[] permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
      ActivityCompat.requestPermissions(this.activity, permissions, 1001);
      this.setAskedPermissionsTimestamp(System.currentTimeMillis());
    }
  }

  public void getGeoGpsData(Boolean geoPermission, GeoLocationHelper.GeoGpsCallback callback) {
    FusedLocationProviderClient fusedLocationProviderClient = new FusedLocationProviderClient(this.context);
    boolean hasPermission = this.hasPermissions();
    // Runs on every fetch, even when geo is disabled, so the permission state is reported either
    // way.
    this.sendTelemetryCallback(hasPermission);

    if (geoPermission && hasPermission) {
      fusedLocationProviderClient.getLastLocation()
        .addOnSuccessListener(location -> onLocationResult(callback, location))
        .addOnFailureListener(exception -> onLocationError(callback, exception));
    } else {
      // Answered synchronously, so a caller waiting on the callback does not wait on the location
      // client.
      callback.onComplete(0.0, 0.0);
    }
  }
}
