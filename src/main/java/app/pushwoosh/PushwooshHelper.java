/*
 * Holds a set of untyped fields that each constructor fills for a different use. One builds a
 * non-focusable, non-touchable translucent sub-panel window around an inflated view, another
 * stores dependency and module objects plus a size-150 cache, another stores remote and local push
 * data sources, and the last stores a listener with empty bounds. Static helpers add or remove
 * text-action menu items, and the two send methods need the data-source constructor, casting api
 * and statStore back to their types.
 */
package app.pushwoosh;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.animation.DestroyListener;
import app.billing.wrapper.TaggedWrapper;
import app.lazy.IllegalValueException;

import auth.AuthInterceptor;
import auth.IndexedAction;
import cache.Caches;
import deps.Dependency;
import geometry.LayoutBounds;
import logging.Logger;
import menu.TextActionItem;
import modules.Module;
import pushdata.PushwooshLocalDataSource;
import pushdata.PushwooshRemoteDataSource;
import remote.HttpRemoteDataSource;
import remote.NetworkException;
import requests.PushwooshRequest;

import kotlin.jvm.functions.Function0;

public final class PushwooshHelper {
    public final Object api;
    public Object config;
    public Object storage;
    public Object statStore;
    public Object bounds;
    public Object location;
    public Object workBuffer;

    /**
     * Keeps the context in api, the inflated view in config, its text view in storage and the
     * window parameters in statStore; bounds, location and workBuffer are fresh scratch objects.
     */
    public PushwooshHelper(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        statStore = params;
        bounds = new Rect();
        location = new int[2];
        workBuffer = new int[2];
        this.api = context;
        View view = LayoutInflater.from(context).inflate(2131558427, null);
        this.config = view;
        this.storage = (TextView) view.findViewById(2131362605);

        // Window layout parameters
        params.setTitle(PushwooshHelper.class.getSimpleName());
        params.packageName = context.getPackageName();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = 2132017156;
        // With both flags set the window never takes key focus or touch events, so input passes to
        // the window beneath it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public PushwooshHelper(Dependency view, Dependency contrastHelper, Dependency autoSizeHelper,
                           Dependency compoundHelper, Module nightModeUtils, Module imageHelper) {
        // The cache is built before the other fields are set, and it receives this instance
        // through the action.
        this.workBuffer = Caches.create(150, new IndexedAction(this, 13));
        this.api = view;
        this.config = contrastHelper;
        this.storage = autoSizeHelper;
        this.statStore = compoundHelper;
        this.bounds = nightModeUtils;
        this.location = imageHelper;
    }

    public PushwooshHelper(HttpRemoteDataSource httpRemoteDataSource, AuthInterceptor authInterceptor,
                           PushwooshRemoteDataSource pushwooshRemoteDataSource, PushwooshLocalDataSource pushwooshLocalDataSource) {
        this.api = httpRemoteDataSource;
        this.config = authInterceptor;
        this.storage = pushwooshRemoteDataSource;
        this.statStore = pushwooshLocalDataSource;
    }

    /**
     * Only api and config hold values; every other field is set to null.
     */
    public PushwooshHelper(DestroyListener l2) {
        LayoutBounds layoutBounds = LayoutBounds.EMPTY;
        this.api = l2;
        this.config = layoutBounds;
        this.storage = null;
        this.statStore = null;
        this.bounds = null;
        this.location = null;
        this.workBuffer = null;
    }

    /**
     * The item's ordinal picks its title: copy, paste, cut and select all use platform strings,
     * and ordinal 4 depends on the SDK level; any other ordinal throws. Each item is shown in the
     * action bar if there is room.
     */
    public static void addMenuItem(Menu menu, TextActionItem textActionItem) {
        int titleResId;
        switch (textActionItem.ordinal()) {
            case 0:
                titleResId = android.R.string.copy;
                break;
            case 1:
                titleResId = android.R.string.paste;
                break;
            case 2:
                titleResId = android.R.string.cut;
                break;
            case 3:
                titleResId = android.R.string.selectAll;
                break;
            case 4:
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                    // Up to Oreo the app's own auto-fill label is used
                    titleResId = 2131951748;
                } else {
                    titleResId = android.R.string.autofill;
                }
                break;
            default:
                throw new IllegalValueException(0);
        }
        menu.add(0, textActionItem.id, textActionItem.order, titleResId).setShowAsAction(1);
    }

    /**
     * The callback is never invoked; whether it is null alone decides the item's presence. Adding
     * happens only when the item is missing and removing only when it exists, so repeated calls
     * with the same callback change nothing.
     */
    public static void updateMenuItem(Menu menu, TextActionItem textActionItem, Function0 canPerformAction) {
        int itemId = textActionItem.id;
        if (canPerformAction != null && menu.findItem(itemId) == null) {
            addMenuItem(menu, textActionItem);
        } else if (canPerformAction == null && menu.findItem(itemId) != null) {
            menu.removeItem(itemId);
        }
    }

    /**
     * Any exception from the request, including a failed cast of api, is logged and returned as a
     * wrapped NetworkException, so callers never see it thrown.
     */
    public TaggedWrapper sendMessageDelivered(String hash, String applicationCode) {
        Logger.debug("PushwooshRepository", "Sending MessageDeliveredRequest sync, hash: " + hash);
        PushwooshRequest request = new PushwooshRequest(2, hash, applicationCode);
        try {
            return ((HttpRemoteDataSource) api).execute(request);
        } catch (Exception e) {
            Logger.error("PushwooshRepository", "Message delivered exception for hash: " + hash, e);
            return TaggedWrapper.ofDelegate(new NetworkException(e.getMessage()));
        }
    }

    /**
     * A non-null hash equal to the last recorded one returns an empty value without a request. For
     * example, after hash "a" is recorded, a second call with "a" makes no request.
     */
    public TaggedWrapper sendPushStat(String hash, String applicationCode) {
        Logger.debug("PushwooshRepository", "Sending PushStatRequest sync, hash: " + hash);
        // This cast sits outside the try block, so statStore must hold a local data source when
        // the method is called.
        PushwooshLocalDataSource store = (PushwooshLocalDataSource) statStore;
        if (hash != null && TextUtils.equals(hash, (String) store.lastPushStatHash.value)) {
            Logger.warn("PushwooshRepository", "Push stat for (" + hash + ") already sent");
            return TaggedWrapper.ofValue(null);
        }
        PushwooshRequest request = new PushwooshRequest(3, hash, applicationCode);
        try {
            TaggedWrapper response = ((HttpRemoteDataSource) api).execute(request);
            // The hash is recorded only when the response reports a null holder; a null hash is
            // never recorded, so it is never skipped by the check above.
            if (response.isNullHolder() && hash != null) {
                store.lastPushStatHash.set(hash);
                return response;
            }
            return response;
        } catch (Exception e) {
            Logger.error("PushwooshRepository", "Push stat exception for hash: " + hash, e);
            return TaggedWrapper.ofDelegate(new NetworkException(e.getMessage()));
        }
    }
}
