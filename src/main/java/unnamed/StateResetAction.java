/*
 * Function0 whose action depends on caseIndex: it either clears a Boolean MutableState, runs a
 * ComposeDisposeAction, or reads an article's podcast image.
 */
package unnamed;

import com.renvevik.fragments.main.ComposeDisposeAction;
import com.renvevik.objects.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * caseIndex fixes the type target must have. Case 0 needs androidx.compose.runtime.MutableState, case 1 needs
 * ComposeDisposeAction and any other index needs Article. A mismatch throws ClassCastException.
 */
public final class StateResetAction implements Function0 {
    public final int caseIndex;
    public final Object target;

    public StateResetAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Boolean value = false;
                androidx.compose.runtime.MutableState stateA = (androidx.compose.runtime.MutableState) target;
                stateA.setValue(value);
                return Unit.INSTANCE;

            case 1:
                ComposeDisposeAction composeDisposeA = (ComposeDisposeAction) target;
                composeDisposeA.invoke();
                return Unit.INSTANCE;

            default:
                Article article = (Article) target;
                String podcastImage = article.getPodcastImage();
                // Unlike the other branches, this returns the image String rather than
                // Unit.INSTANCE, so a caller that uses the result gets the string.
                return podcastImage;
        }
    }
}
