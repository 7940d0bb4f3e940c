/*
 * Stores the arguments for one of five composable calls in shared Object fields and replays the
 * chosen call with a Composer when invoked. Mode 0 calls ArticleViewsKt.showVideoPlayer, 1 calls
 * ArticleComposables.renderSectionArticleSub, 2 calls ArticleComposables.renderArticleWithSection
 * and 3 calls GiftBottomSheetKt.SubscribeScreen; any other value takes the default branch. Each
 * branch casts the fields back to the types it needs, so a field's meaning depends on mode and on
 * the constructor that set it.
 */
package app.navigation;

import android.content.Context;

import com.renvevik.fragments.GiftBottomSheetKt;
import com.renvevik.fragments.SectionPageFragmentCompose;
import com.renvevik.objects.Article;
import com.renvevik.viewmodel.MySectionViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ArticleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int mode;
    public final Object host;
    public final Object extras;
    public final Object flags;
    public final Object fields;
    public final Object stateHolder;
    public final Object context;
    public final int flag;

    /**
     * Mode comes from the caller. payload lands in context, which mode 0 casts to Function0 and
     * mode 2 casts to String. target lands in stateHolder, which is cast to HashMap in mode 0 and
     * to SectionPageFragmentCompose in mode 2. A mismatch throws ClassCastException only when
     * invoke runs.
     */
    public SwitchLambda(Object host, Article article, String firstText,
                        String secondText, Object target, Serializable payload, int flag, int mode) {
        this.mode = mode;
        this.host = host;
        this.extras = article;
        this.flags = firstText;
        this.fields = secondText;
        this.stateHolder = target;
        this.context = payload;
        this.flag = flag;
    }

    /**
     * Each value goes to the field of its own name, with content going to context. Mode 1 casts
     * context to ArrayList and the default branch casts it to androidx.compose.runtime.internal.ComposableLambdaImpl.
     */
    public SwitchLambda(Object host, Object extras, Object stateHolder,
                        Object flags, Object fields, qe.g_2 content,
                        int flag, int mode) {
        this.mode = mode;
        this.host = host;
        this.extras = extras;
        this.stateHolder = stateHolder;
        this.flags = flags;
        this.fields = fields;
        this.context = content;
        this.flag = flag;
    }

    /**
     * Always sets mode 3 and spreads the three texts and three actions over the shared fields:
     * firstText to flags, secondText to fields, thirdText to host. Mode 3 passes them back to
     * SubscribeScreen in constructor order, and the changed argument is not stored.
     */
    public SwitchLambda(String firstText, String secondText, String thirdText,
                        int flag, Function0 firstAction, Function0 secondAction,
                        Function0 thirdAction, int changed) {
        mode = 3;
        this.flags = firstText;
        this.fields = secondText;
        this.host = thirdText;
        this.flag = flag;
        this.context = firstAction;
        this.extras = secondAction;
        this.stateHolder = thirdAction;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // mode is final, so each instance always takes the same branch.
        switch (mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // OR with 1 sets the lowest bit of the stored flag before it goes to
                // updateChangedFlags; for example, 4 becomes 5.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ArticleViewsKt.showVideoPlayer((Context) host, (Article) extras,
                        (HashMap) stateHolder, (String) flags, (String) fields,
                        (Function0) this.context, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ArticleComposables.renderSectionArticleSub((SectionPageFragmentCompose) host,
                        (Article) extras, (String) flags, (String) fields,
                        (MySectionViewModel) stateHolder, (ArrayList) this.context,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                ArticleComposables.renderArticleWithSection((Context) host,
                        (Article) extras, (String) flags, (String) fields,
                        (SectionPageFragmentCompose) stateHolder, (String) this.context,
                        composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // Mode 3 builds its flags from the constant 1 and passes the stored flag to
                // SubscribeScreen as an ordinary argument instead.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                GiftBottomSheetKt.SubscribeScreen(
                        (String) flags, (String) fields, (String) host,
                        flag, (Function0) this.context, (Function0) extras,
                        (Function0) stateHolder, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Handles every mode other than 0 to 3. The fields are passed in constructor order to
            // xd.h_2.a after the casts shown.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flag | 1);
                xd.h_2.a(host, (Function1) extras, (androidx.compose.ui.Modifier) stateHolder,
                        (xd.n) flags, (Ad.c_2) fields,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) this.context, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
