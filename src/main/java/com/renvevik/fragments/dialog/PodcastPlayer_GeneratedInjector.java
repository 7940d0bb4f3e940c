/*
 * Declares one method that fills a PodcastPlayer's dependencies in place.
 */
package com.renvevik.fragments.dialog;

@SuppressWarnings("CanIgnoreReturnValue")
public interface PodcastPlayer_GeneratedInjector {
  void injectPodcastPlayer(PodcastPlayer podcastPlayer);
}
