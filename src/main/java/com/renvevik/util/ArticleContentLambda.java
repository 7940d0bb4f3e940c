/*
 * Function2 object that acts as a Compose content lambda. It captures everything
 * ShareHelper2.showShareOverlay needs and, when invoked with a Composer, forwards all of them to
 * that method. The fields are final and set once in the constructor, so every invocation reuses
 * the same article, URL, sequence and state holders.
 */
package com.renvevik.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvevik.objects.Article;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArticleContentLambda implements Function2 {
    public final ShareHelper2 screen;
    public final Article article;

    public final Context context;
    public final Fragment fragment;

    public final String url;
    public final long sequence;

    public final MutableState state;
    public final MutableState first, second, third;
    /**
     * This holds the caller's changed bits; invoke adds the force bit before each call.
     */
    public final int changedFlags;

    public ArticleContentLambda(ShareHelper2 screen, Article article, Context context, Fragment fragment, String url, long sequence,
                                MutableState state, MutableState first, MutableState second, MutableState third, Modifier modifier, int changedFlags) {
        this.screen = screen;
        this.article = article;
        this.context = context;
        this.fragment = fragment;
        this.url = url;
        this.sequence = sequence;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Bit 0 is Compose's force flag, so OR-ing 1 makes the restarted call recompose even when
        // inputs are unchanged. For example, changedFlags 0 becomes 1 before updateChangedFlags
        // adjusts it for the restart.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        screen.showShareOverlay(article, context, fragment, url, sequence, state, first, second, third, composer, changed);
        // Function2 must return an object, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
