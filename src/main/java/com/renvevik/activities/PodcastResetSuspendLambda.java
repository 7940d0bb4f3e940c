/*
 * Coroutine body that resets the activity's podcast playback UI state when a podcast is loaded or
 * marked active. In one pass, without suspending, it sets playing to false, progress to 0, elapsed
 * time to 00:00 and remaining time to the full duration with a leading minus.
 */
package com.renvevik.activities;

import android.text.format.DateUtils;
import android.util.Log;

import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PodcastResetSuspendLambda extends SuspendLambda implements Function2 {
    public final NewMainActivity activity;

    public PodcastResetSuspendLambda(NewMainActivity newMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PodcastResetSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PodcastResetSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Article article = (Article) this.activity.currentPodcast.getValue();
        // Resets when the current podcast has a non-null id or podcastActive is true. A null
        // podcast with podcastActive false leaves every field untouched.
        if ((article != null ? article.getId() : null) != null || ((Boolean) this.activity.podcastActive.getValue()).booleanValue()) {
            Log.d("PodcastState", "Track changed. Resetting UI progress.");
            this.activity.podcastPlaying.setValue(Boolean.FALSE);
            this.activity.podcastProgress.setFloatValue(0.0f);
            this.activity.podcastElapsed.setValue("00:00");
            // The duration is divided by 1000 and truncated to whole seconds before formatting.
            // For example, 125999 gives 125 seconds, which formats as 02:05 and is stored as
            // -02:05.
            String remaining = "-" + DateUtils.formatElapsedTime((long) (((Number) this.activity.podcastDuration.getValue()).floatValue() / 1000));
            this.activity.podcastRemaining.setValue(remaining);
        }
        return Unit.INSTANCE;
    }
}
