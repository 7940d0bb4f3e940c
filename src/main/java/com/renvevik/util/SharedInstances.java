/*
 * Exposes the ShareHelper2 singleton and one GiftTokenFetcher created at class initialisation,
 * both reused by every reader.
 */
package com.renvevik.util;

import app.content.GiftTokenFetcher;

/**
 * Holds shared singletons.
 */
public abstract class SharedInstances {
   public static final ShareHelper2 sharedScope = ShareHelper2.INSTANCE;
   public static final GiftTokenFetcher sharedLoader = new GiftTokenFetcher();
}
