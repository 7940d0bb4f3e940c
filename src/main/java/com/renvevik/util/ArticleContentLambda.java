package com.renvevik.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.renvevik.objects.Article;

import c0.W_2;
import c0.e0_2;
import c0.o;
import p0.p_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When invoked, calls showShareOverlay again with the arguments captured here.
 */
public final class ArticleContentLambda implements Function2 {
    public final ArticleComposables3 screen;
    public final Article article;

    public final Context context;
    public final Fragment fragment;

    public final String url;
    public final long sequence;

    public final e0_2 state;
    public final W_2 first, second, third;
    public final int changedFlags;

    public ArticleContentLambda(ArticleComposables3 screen, Article article, Context context, Fragment fragment, String url, long sequence,
                                e0_2 state, W_2 first, W_2 second, W_2 third, p_2 modifier, int changedFlags) {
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
        o composer = (o) composerArg;
        ((Integer) flagsArg).getClass();
        // Passes the stored flags with the low bit set, not the flags given to invoke.
        int changed = c0.b.C(changedFlags | 1);
        screen.showShareOverlay(article, context, fragment, url, sequence, state, first, second, third, composer, changed);
        return Unit.a;
    }
}
