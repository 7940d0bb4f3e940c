/*
 * Wraps one of two composable calls as a Function2 by storing their arguments in fields, with kind
 * recording which constructor ran. The first constructor sets kind 0 with a MySectionViewModel and
 * an Article, and the second sets kind 1 with a SectionListItem and a String. They share item and
 * payload, typed loosely as Object and Serializable. invoke casts these back and forwards them,
 * with the composer and adjusted flags, to ArticleComposables.ArticleIdEffect or
 * SectionComposables.HighlightedSectionTitle.
 */
package unnamed;

import android.content.Context;

import com.renvevik.objects.Article;
import com.renvevik.objects.SectionListItem;
import com.renvevik.viewmodel.MySectionViewModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionListContent implements Function2 {
    public final int kind;
    public final Context context;
    /**
     * This field holds the view model for kind 0 and the SectionListItem for kind 1. The casts in
     * invoke hold only because each constructor fixes kind together with it.
     */
    public final Object item;
    public final String text;
    public final Serializable payload;
    public final boolean expanded;
    /**
     * These are the stored change flags from the original call. invoke ignores its own second
     * argument and uses this value instead.
     */
    public final int changed;

    public SectionListContent(Context context, MySectionViewModel mySectionViewModel, Article article, String text, boolean expanded, int changed){
        this.kind = 0;
        this.context = context;
        this.item = mySectionViewModel;
        this.payload = article;
        this.text = text;
        this.expanded = expanded;
        this.changed = changed;
    }

    public SectionListContent(Context context, SectionListItem sectionListItem, String text, String payload, boolean expanded, int changed){
        this.kind = 1;
        this.context = context;
        this.item = sectionListItem;
        this.text = text;
        this.payload = payload;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    // Bit 0 is set before the value reaches androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags: a stored changed of 6 is
                    // passed as 7, and a stored 7 stays 7.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ArticleComposables.ArticleIdEffect(this.context, (MySectionViewModel) this.item, (Article) this.payload, this.text, this.expanded, composer, flags);
                    return Unit.INSTANCE;
                }
            default: 
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // The casts to SectionListItem and String succeed only because the second
                    // constructor alone sets kind 1 and stores those types.
                    SectionComposables.HighlightedSectionTitle(this.context, (SectionListItem) this.item, this.text, (String) this.payload, this.expanded, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
