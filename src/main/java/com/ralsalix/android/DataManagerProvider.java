/*
 * Runs an Android data-collection client. The constructor builds user, definition and geo helpers
 * over shared preferences, then queues startup tasks that fetch the provider config, the server
 * state and the page-audience config, ask for location permission and schedule a periodic ping.
 * Each sendEventRequest adds a geo fetch and then processEvent to the same AsyncEventsQueue.
 * processEvent posts the page view, merges the returned state into Storage, matches audiences and
 * posts enter and exit statistics. providerConfig, currentPage, the coordinates and definitionsIds
 * are written by queued tasks and read by later tasks and public getters; a null config counts as
 * an enabled SDK with no exclusions, or makes the task return early.
 */
package com.ralsalix.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralsalix.android.common.Monitoring;
import com.ralsalix.android.common.UserState;
import com.ralsalix.android.common.api.RequestBuilder;
import com.ralsalix.android.config.GeoGpsData;
import com.ralsalix.android.config.ProviderExclusion;
import com.ralsalix.android.currentPage.CurrentPageEventConfigResponse;
import com.ralsalix.android.requests.config.ConfigResponse;
import com.ralsalix.android.requests.event.EDMPEvent;
import com.ralsalix.android.requests.event.EventRequest;
import com.ralsalix.android.requests.event.EventRequestProperties;
import com.ralsalix.android.requests.state.StateResponse;
import com.ralsalix.android.requests.statistic.EDMPStatisticEvent;
import com.ralsalix.android.requests.statistic.StatisticEventRequest;
import com.ralsalix.android.requests.sync.EDMPSyncEvent;
import com.ralsalix.android.requests.sync.SyncEventRequest;
import com.ralsalix.android.requests.telemetry.EDMPTelemetryAction;
import com.ralsalix.android.requests.telemetry.TelemetryEventRequest;
import com.ralsalix.android.storage.Storage;
import com.ralsalix.android.storage.database.EDatabaseAction;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.event.Event;
import com.ralsalix.android.structs.EnterAndExitDefinitionIds;
import com.ralsalix.android.structs.SdkMetaData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class DataManagerProvider {
  protected final String SDK_NAME = "ANDROID DMP CORE SDK";
  private final String providerId;
  private final String installationId;
  private final String deviceId;
  private final Context context;
  private final UserState userState;
  private final Storage storage;
  private final Monitoring monitoring;
  private final SdkMetaData sdkMetaData;
  private final AsyncEventsQueue asyncEventsQueue;
  private final DefinitionState definitionState;
  private final GeoLocationHelper geoLocationHelper;
  private final PeriodicActions periodicActions;
  private CurrentPage currentPage;
  private ConfigResponse providerConfig;
  /**
   * 0.0 means no reading: the geo helper reports 0.0, 0.0 when it has none, and getGeoData then
   * attaches no coordinates.
   */
  private double latitude = 0.0;
  private double longitude = 0.0;
  /**
   * Ids of the audiences the user is in. It is volatile because queued tasks replace the list
   * while public getters read it from other threads. It starts empty, then holds the ids persisted
   * by the last run until processEvent computes new ones.
   */
  private volatile List<String> definitionsIds = Collections.emptyList();
  /**
   * Set to true only after a state request succeeds; a failed or skipped request leaves it false.
   */
  private volatile boolean isReady = false;

  public DataManagerProvider(Activity activity, String providerId, String environment, String sdkVersion) {
    // Storage, preferences and the device id use the application context; only GeoLocationHelper
    // gets the activity, since requestPermissions needs one.
    this.context = activity.getApplicationContext();
    this.storage = new Storage(this.context);
    this.providerId = providerId;
    SharedPreferences sharedPreferences = SharedPreferencesBuilder.getSharedPreferences(this.context);
    this.userState = new UserState(sharedPreferences);
    this.definitionState = new DefinitionState(sharedPreferences);
    this.periodicActions = new PeriodicActions(sharedPreferences);
    this.installationId = this.userState.getOrCreateInstallationId();
    this.deviceId = getDeviceId(this.context);
    this.monitoring = new Monitoring(this.userState, environment);
    this.sdkMetaData = new SdkMetaData(SDK_NAME, this.monitoring.getBuildNumber(), environment, sdkVersion);
    this.asyncEventsQueue = new AsyncEventsQueue(this.monitoring);
    // The permission result reported by the helper is not sent inline; it is queued as a telemetry
    // task like the other network calls.
    this.geoLocationHelper = new GeoLocationHelper(activity, sharedPreferences, hasGeoPermission -> this.asyncEventsQueue.addTask(() -> this.sendTelemetryEvent(hasGeoPermission)));
    this.monitoring.info("Init with providerId: " + providerId + " and userId: " + this.userState.getUserId());

    // Order matters: the tasks after getConfig read providerConfig. If config fetching fails, they
    // see null, treat the SDK as enabled, and skip the permission check and the ping.
    this.asyncEventsQueue
      .addTask(this::getConfig)
      .addTask(this::getDefinitionsState)
      .addTask(this::getCurrentPageEvents)
      .addTask(this::checkLocationPermissions)
      .addTask(this::runPingAction);
  }

  /**
   * Any failure is only logged and leaves providerConfig unset.
   */
  void getConfig() {
    try {
      this.monitoring.info("Start config fetching");
      RequestBuilder requestBuilder = new RequestBuilder("GET", "https://manager.example/tags/:providerId/config");

      requestBuilder.addParameter("providerId", this.providerId);
      JsonElement response = requestBuilder.run();
      this.providerConfig = new GsonBuilder().create().fromJson(response, ConfigResponse.class);
      this.monitoring.setConfig(this.providerConfig.getProviderMonitoring());
      this.monitoring.info("End config fetching");
    } catch (Exception ignored) {
      this.monitoring.error("Failed config fetching: " + ignored.getMessage());
    }
  }

  void getCurrentPageEvents() {
    try {
      // Checked after getConfig has run, so a config that disables the Android SDK stops this
      // request; a missing config counts as enabled.
      if (isSdkDisabled()) {
        this.monitoring.warning("Stop initialization! SDK is disabled, provider id: " + this.providerId);
        return;
      }

      RequestBuilder requestBuilder = new RequestBuilder("GET", "https://manager.example/tags/page-audiences-config");

      this.monitoring.info("Start getCurrentPageEvents request");
      JsonElement response = requestBuilder.run(2);

      this.monitoring.info("End getCurrentPageEvents request. Response: " + response);
      CurrentPageEventConfigResponse currentPageEventConfigResponse = new GsonBuilder().create().fromJson(response, CurrentPageEventConfigResponse.class);
      // If this request fails, currentPage stays null and processEvent matches no current-page
      // audiences.
      this.currentPage = new CurrentPage(currentPageEventConfigResponse, this.monitoring);
      this.monitoring.info("Completed getCurrentPageEvents");
    } catch (IOException exception) {
      this.monitoring.error(exception.getMessage());
    }
  }

  void getDefinitionsState() {
    try {
      if (isSdkDisabled()) {
        this.monitoring.warning("Stop initialization! SDK is disabled, provider id: " + this.providerId);
        return;
      }

      // Loads the ids saved by the last processEvent first, so the getters return them even if the
      // state request below fails.
      this.definitionsIds = this.definitionState.getDefinitionIds();
      this.monitoring.info("Start definition state fetching");
      RequestBuilder requestBuilder = new RequestBuilder("GET", "https://events.example/rest/api/v1/state");

      // A fresh install has no user id and ts 0, so the request goes out with neither query.
      if (!this.userState.getUserId().isEmpty()) {
        requestBuilder.addQuery("dmpid", this.userState.getUserId());
      }

      if (this.userState.getTs() != 0) {
        requestBuilder.addQuery("ts", Long.toString(this.userState.getTs()));
      }


      this.monitoring.info("Start state request! userId: " + this.userState.getUserId() + ", ts: " +  this.userState.getTs());
      JsonElement response = requestBuilder.run(2);

      this.monitoring.info("End state request! response: " + response);
      // Server state is written to Storage, and the returned user id and timestamp replace the
      // stored ones, before isReady is set.
      this.updateUserState(response);
      this.isReady = true;
      this.monitoring.info("End definition state fetching");
    } catch (IOException exception) {
      this.monitoring.error(exception.getMessage());
    }
  }

  @SuppressLint("HardwareIds")
  private String getDeviceId(Context context) {
    // Returns the ANDROID_ID secure setting; the annotation only silences lint's hardware-id
    // warning.
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * True when any exclusion in a loaded config matches. With no config, no exclusions, or an error
   * while checking, the event is sent.
   */
  private boolean isIgnoreEvents(EventRequestProperties properties) {
    try {
      if (this.providerConfig != null && !this.providerConfig.getProviderExclusions().isEmpty()) {
        return this.providerConfig.getProviderExclusions().stream().anyMatch(exclusion -> isExcludedEvent(properties, exclusion));
      }

      return false;
    } catch (Exception ignored) {
      this.monitoring.error("Provider config error " + ignored.getMessage());
      return false;
    }
  }

  /**
   * Only an explicit Android-disabled flag in a loaded config disables the SDK; a null config, a
   * missing section or an exception all yield false.
   */
  private boolean isSdkDisabled() {
    try {
      if (this.providerConfig != null && this.providerConfig.getProviderSdk() != null) {
        return !this.providerConfig.getProviderSdk().isAndroidSdkEnabled();
      }

      return false;
    } catch (Exception ignored) {
      this.monitoring.error("Provider sdk config error " + ignored.getMessage());
      return false;
    }
  }

  /**
   * URL_CONTAINS wraps the raw expression in a regex, so it is case-sensitive and regex characters
   * keep their regex meaning; expression "news" matches url "/a/news/1". The other two types
   * compare after lower-casing and trimming both sides, so " Sport " equals "sport". Unknown types
   * never exclude.
   */
  private static boolean isExcludedEvent(EventRequestProperties properties, ProviderExclusion exclusion) {
    switch (exclusion.getType()) {
      case URL_CONTAINS:
        return properties.getUrl().matches("(.*)" + exclusion.getExpression() + "(.*)");
      case URL_EXACTLY_MATCH:
        return properties.getUrl().toLowerCase().trim().equals(exclusion.getExpression().toLowerCase().trim());
      case CATEGORY_EQUALS:
        return properties.getCategory().toLowerCase().trim().equals(exclusion.getExpression().toLowerCase().trim());
      default:
        return false;
    }
  }

  void checkLocationPermissions() {
    if (this.providerConfig == null) {
      return;
    }
    // The config decides whether the helper may show the permission prompt.
    this.geoLocationHelper.checkPermissions(this.providerConfig.geoLocationAskPermission());
  }

  void runPingAction() {
    if (this.providerConfig == null) {
      return;
    }
    // Hands sendSyncEvent to PeriodicActions with the config's ping frequency in seconds and the
    // key "SEND_SYNC_EVENT".
    this.periodicActions.runAction(this.providerConfig.getPingFrequencySec(), "SEND_SYNC_EVENT", this::sendSyncEvent);
  }

  /**
   * Removes stored definitions and events only; resetUserState resets the user state separately.
   */
  void clearStorage() {
    this.storage.removeAllDefinitions();
    this.storage.removeAllEvents();
  }

  // Waits until the location callback has stored the coordinates
  void fetchGeoDataBlocking() {
    final CompletableFuture<Void> future = new CompletableFuture<>();
    // Geo is fetched only when a loaded config enables it. Otherwise the helper answers 0.0, 0.0
    // at once, so a previously stored reading is overwritten with the no-reading value.
    Boolean isGeoEnable = this.providerConfig != null && this.providerConfig.geoLocationEnabled();

    this.monitoring.info("Start fetching geo data. isEnabled: " + isGeoEnable);
    this.geoLocationHelper.getGeoGpsData(isGeoEnable, (latitude, longitude) -> {
      this.monitoring.info("Complete fetching geo data. latitude: " + latitude+ " longitude " + longitude);
      this.latitude = latitude;
      this.longitude = longitude;
      future.complete(null);
    });

    try {
      // An exception from get is only logged, and the coordinates stay as the callback last wrote
      // them.
      future.get();
    } catch (Exception exception) {
      this.monitoring.error("Fetching geo data error: " + exception.getMessage());
    }
  }

  private GeoGpsData getGeoData() {
    // A zero in either coordinate means no reading, so the event carries null geo data instead of
    // a point.
    if (this.latitude == 0.0 || this.longitude == 0.0) {
      return null;
    }

    return new GeoGpsData(this.latitude, this.longitude);
  }

  private void processEvent(EventRequestProperties eventRequestProperties) {
    try {
      if (isSdkDisabled()) {
        this.monitoring.warning("Event sending has been ignored! SDK is disabled, provider id: " + this.providerId);
        return;
      }

      // Exclusions are checked before any network call, so an excluded event makes no request and
      // changes no state.
      if (isIgnoreEvents(eventRequestProperties)) {
        this.monitoring.warning("Event sending is disabled: " + eventRequestProperties);
        return;
      }

      GeoGpsData geoData = getGeoData();
      Gson gson = new Gson();
      // The event type is always PAGE_VIEW; the coordinates come from the geo task that
      // sendEventRequest queues just before this one.
      EventRequest requestBody = new EventRequest(EDMPEvent.PAGE_VIEW, this.userState.getUserId(), this.providerId, this.installationId, this.deviceId, eventRequestProperties, sdkMetaData, geoData);
      RequestBuilder requestBuilder = new RequestBuilder("POST", "https://events.example/rest/api/v1/events");

      this.monitoring.info("Start send event request " + this.latitude + " " + this.longitude);
      JsonElement response = requestBuilder
        .addQuery("dmpid", this.userState.getUserId())
        .addQuery("ts", Long.toString(this.userState.getTs()))
        .addBody(gson.toJsonTree(requestBody))
        .run(3);

      this.monitoring.info("End send event request. Response: " + response);
      // The response is a state update merged into Storage before matching, so the matching below
      // sees the server's events and definitions.
      this.updateUserState(response);

      List<Event> events = storage.getEvents();
      List<Definition> definitions = storage.getDefinitions();
      // Stored-audience matches come from all stored events against all definitions. Current-page
      // matches come from this request body only and stay empty until the page config has loaded.
      List<String> matchedDefinitionIds = Audience.getMatchDefinitions(events, definitions);
      Collection<String> matchedCurrentDefinitionIds = this.currentPage == null
        ? Collections.<String>emptyList()
        : this.currentPage.calculateCurrentPageDefinitionIds(requestBody);

      this.monitoring.info("matchedDefinitionIds " + matchedDefinitionIds);
      this.monitoring.info("matchedCurrentDefinitionIds " + matchedCurrentDefinitionIds);
      // Must run before definitionsIds is replaced below, because the enter and exit diff compares
      // the previous ids with the new matches.
      this.sendStatisticEvent(matchedDefinitionIds, definitions);
      // Only stored-audience matches are persisted. For a stored match [a] and a page match [p],
      // preferences hold "a" and definitionsIds becomes [a, p].
      this.definitionState.setDefinitionIds(matchedDefinitionIds);
      this.definitionsIds = Stream.concat(matchedDefinitionIds.stream(), matchedCurrentDefinitionIds.stream()).collect(Collectors.toList());
      // One-time events are removed after matching, so they count for this event only.
      this.storage.removeOneTimeEvents();
      this.monitoring.complete(null);
    } catch (Exception exception) {
      this.monitoring.complete("Send event error: " + exception.getMessage());
    }
  }

  /**
   * The id list sent is definitionsIds at build time. sendStatisticEvent calls this before
   * processEvent replaces that list, so it holds the previous set.
   */
  StatisticEventRequest buildEnterStatisticRequest(String ruleId) {
    return new StatisticEventRequest(EDMPStatisticEvent.AUDIENCE_ENTER, this.userState.getUserId(), this.providerId, ruleId, this.definitionsIds, this.sdkMetaData);
  }

  StatisticEventRequest buildExitStatisticRequest(String ruleId) {
    return new StatisticEventRequest(EDMPStatisticEvent.AUDIENCE_EXIT, this.userState.getUserId(), this.providerId, ruleId, this.definitionsIds, this.sdkMetaData);
  }

  private void sendStatisticEvent(List<String> definitionIds, List<Definition> definitions) {
    // Enter and exit ids come from comparing the previous definitionsIds with the new matches,
    // using the stored definitions.
    EnterAndExitDefinitionIds enterAndExitDefinitionIds = Audience.getEnterAndExitDefinitionIds(this.definitionsIds, definitionIds, definitions);

    Gson gson = new Gson();

    // All enter requests, then all exit requests, go into one list that is posted as a single JSON
    // array.
    List<StatisticEventRequest> requestsBody = Stream.concat(
      enterAndExitDefinitionIds.getEnterIds().stream().map(this::buildEnterStatisticRequest),
      enterAndExitDefinitionIds.getExitIds().stream().map(this::buildExitStatisticRequest)
    ).collect(Collectors.toList());

    // With no enter or exit, no request is made.
    if (requestsBody.isEmpty()) {
      this.monitoring.info("sendStatisticEvent data is empty");
      return;
    }

    try {
      new RequestBuilder("POST", "https://events.example/rest/api/v1/events")
        .addQuery("dmpid", this.userState.getUserId())
        .addQuery("ts", Long.toString(this.userState.getTs()))
        .addBody(gson.toJsonTree(requestsBody))
        .run();
    } catch (IOException ignored) {
      this.monitoring.error("sendStatisticEvent request error: " + ignored.getMessage());
    }
  }

  void sendSyncEvent() {
    this.monitoring.info("start sending sync event");
    // Sync pings carry whatever definitionsIds the startup load or the last processEvent left.
    SyncEventRequest requestBody = new SyncEventRequest(EDMPSyncEvent.AUDIENCE_PING, this.userState.getUserId(), this.providerId, this.definitionsIds, sdkMetaData);
    Gson gson = new Gson();

    try {
      new RequestBuilder("POST", "https://events.example/rest/api/v1/events")
        .addQuery("dmpid", this.userState.getUserId())
        .addQuery("ts", Long.toString(this.userState.getTs()))
        .addBody(gson.toJsonTree(requestBody))
        .run();
      this.monitoring.info("end sending sync event");
    } catch (IOException ignored) {
      this.monitoring.error("sending sync event request error: " + ignored.getMessage());
    }
  }

  private void sendTelemetryEvent(boolean hasPermission) {
    this.monitoring.info("sendTelemetryEvent start " + hasPermission);
    Gson gson = new Gson();
    HashMap<String, String> properties = new HashMap<>();
    // The permission result is encoded as "granted" or "denied" under a single property.
    properties.put("geoPermissionResult", hasPermission ? "granted" : "denied");
    TelemetryEventRequest requestBody = new TelemetryEventRequest(EDMPTelemetryAction.GEO_ASK_PERMISSION, this.userState.getUserId(), this.providerId, properties);

    try {
      new RequestBuilder("POST", "https://events.example/rest/api/v1/events")
        .addQuery("dmpid", this.userState.getUserId())
        .addQuery("ts", Long.toString(this.userState.getTs()))
        .addBody(gson.toJsonTree(requestBody))
        .run();
      this.monitoring.info("sendTelemetryEvent complete");
    } catch (IOException ignored) {
      this.monitoring.error("sendTelemetryEvent request error: " + ignored.getMessage());
    }
  }

  private void updateUserState(JsonElement response) {
    // Both the state request and the event request are parsed with this shape.
    StateResponse stateResponse = new GsonBuilder().create().fromJson(response, StateResponse.class);
    this.monitoring.info("End parse send event response");
    this.userState.setUserState(stateResponse.userId, stateResponse.lastModifiedTimestamp);

    // REPLACE wipes stored definitions and events before the merge, so the response becomes the
    // whole stored state; other actions merge into the existing data.
    if (stateResponse.action == EDatabaseAction.REPLACE) {
      this.monitoring.info("Send event type is REPLACE");
      this.storage.removeAllDefinitions();
      this.storage.removeAllEvents();
      this.monitoring.info("Clear data is completed");
    }

    this.monitoring.info("Start storage actions");
    this.storage.mergeEvents(stateResponse.events);
    this.monitoring.info("[Storage action]: complete merge events");
    this.storage.setDefinitions(stateResponse.definitions);
    this.monitoring.info("[Storage action]: complete set definitions");
    this.monitoring.info("[Storage action]: deletedDefinitionIds: " + stateResponse.deletedDefinitionIds.toString());
    // Deleted definition ids remove both the definitions and the events tied to them.
    this.storage.removeDefinitions(stateResponse.deletedDefinitionIds);
    this.monitoring.info("[Storage action]: complete remove unused definitions");
    this.storage.removeEventsByDefinitions(stateResponse.deletedDefinitionIds);
    this.monitoring.info("[Storage action]: complete remove unused events");
  }

  /**
   * Answer of the location-permission check: the telemetry event with the result is queued behind
   * the other requests, as the constructor's own permission callback does.
   */
  public void onGeoPermissionChecked(boolean hasGeoPermission) {
    this.asyncEventsQueue.addTask(() -> this.sendTelemetryEvent(hasGeoPermission));
  }

  /**
   * Does not wait: it returns what is held now, possibly before the startup state request has run.
   * Both user keys carry the same id, and dxseg is the comma-joined ids, so [a, b] gives "a,b".
   */
  public Map<String, String> getCustomAdTargeting() {
    String userId = this.getUserId();
    HashMap<String, String> map = new HashMap<>();
    map.put("dxu", userId);
    map.put("permutive", userId);
    map.put("dxseg", this.getDefinitionIdsAsString());
    return map;
  }

  /**
   * Same keys as getCustomAdTargeting, but the values are read through the Sync getters, which
   * call waitQueue first.
   */
  public Map<String, String> getCustomAdTargetingSync() {
    String userId = this.getUserIdSync();
    HashMap<String, String> map = new HashMap<>();
    map.put("dxu", userId);
    map.put("permutive", userId);
    map.put("dxseg", this.getDefinitionIdsAsStringSync());
    return map;
  }

  public List<String> getDefinitionIds() {
    // Returns the list currently held, without waiting for queued tasks.
    return this.definitionsIds;
  }

  public String getDefinitionIdsAsString() {
    return TextUtils.join(",", this.getDefinitionIds());
  }

  public String getDefinitionIdsAsStringSync() {
    return TextUtils.join(",", this.getDefinitionIdsSync());
  }

  public List<String> getDefinitionIdsSync() {
    // waitQueue runs before the read, unlike getDefinitionIds.
    this.asyncEventsQueue.waitQueue();
    return this.definitionsIds;
  }

  public boolean getIsReady() {
    return this.isReady;
  }

  public long getTs() {
    return this.userState.getTs();
  }

  public String getUserId() {
    return this.userState.getUserId();
  }

  public String getUserIdSync() {
    this.asyncEventsQueue.waitQueue();
    return this.userState.getUserId();
  }

  /**
   * The user state is reset at once on the calling thread. Storage clearing is queued behind the
   * existing tasks and then waited on, and any error is only logged.
   */
  public void resetUserState() {
    try {
      this.monitoring.complete("Reset user state starting");
      this.userState.resetUserState();
      this.asyncEventsQueue
        .addTask(this::clearStorage)
        .waitQueue();
      this.monitoring.complete("Reset user state ending");
    } catch (Exception ignore) {
      this.monitoring.complete("resetUserState error: " + ignore.getMessage());
    }
  }

  public void sendEventRequest(EventRequestProperties eventRequestProperties) {
    // Two tasks per event: first refresh the coordinates, then process the event with them.
    this.asyncEventsQueue.addTask(this::fetchGeoDataBlocking);
    this.asyncEventsQueue.addTask(() -> this.processEvent(eventRequestProperties));
  }
}
