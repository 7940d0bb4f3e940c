/*
 * Stores the arguments of one ArticleComposables.SubtitleText call and replays them when invoke
 * receives a Composer, ignoring invoke's second argument. Fields take constructor values by
 * position, not by matching names: fontSizeSp lands in changedFlags, showWatermarkAtEnd in
 * expanded, textAlignFlags in changedFlags1, heightMultiplierDefault in changedFlags2 and isRTL in
 * defaultFlags.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PageContentInvoker implements Function2 {
    public final Context context;
    public final String title;
    public final String subtitle;
    public final long timeoutMs;
    public final TextStyle style;
    public final float weight;
    public final boolean visible;
    public final long animationDuration;
    public final Modifier modifier;
    public final int flags;
    public final String label;
    public final boolean enabled;
    public final long delayMs;
    public final boolean expanded;
    /**
     * Despite its name, this is passed to SubtitleText as an ordinary argument, the seventh, not
     * as a flags value.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    public PageContentInvoker(Context context, String title, String subtitle, long delayMillis, TextStyle style, float weight, int fontSizeSp, boolean fontStyle, long opacity, Modifier modifier, int maxLines, String fontColor, boolean isSmall, long period, boolean showWatermarkAtEnd, int textAlignFlags, int heightMultiplierDefault, int isRTL) {
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.timeoutMs = delayMillis;
        this.style = style;
        this.weight = weight;
        this.changedFlags = fontSizeSp;
        this.visible = fontStyle;
        this.animationDuration = opacity;
        this.modifier = modifier;
        this.flags = maxLines;
        this.label = fontColor;
        this.enabled = isSmall;
        this.delayMs = period;
        this.expanded = showWatermarkAtEnd;
        this.changedFlags1 = textAlignFlags;
        this.changedFlags2 = heightMultiplierDefault;
        this.defaultFlags = isRTL;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object changed) {
        Composer $composer2 = (Composer) $composer;
        // Only the first flags word gets bit 0 set before updateChangedFlags, so a stored 16 goes
        // in as 17; the second word passes through updateChangedFlags without the OR.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1 | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // defaultFlags goes to SubtitleText as given, without updateChangedFlags.
        int defaults = this.defaultFlags;
        boolean isExpanded = this.expanded;
        // Argument order must follow SubtitleText's parameters: the fifteen stored values come
        // first, then the composer, the two updated flags words and the defaults.
        ArticleComposables.SubtitleText(this.context, this.title, this.subtitle, this.timeoutMs, this.style, this.weight, this.changedFlags, this.visible, this.animationDuration, this.modifier, this.flags, this.label, this.enabled, this.delayMs, isExpanded, $composer2, updatedFlags, updatedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
