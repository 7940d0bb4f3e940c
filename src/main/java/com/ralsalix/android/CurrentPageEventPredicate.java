/*
 * Filters current-page items against one fixed EventRequest by delegating to a CurrentPage. Modes
 * 0 and 1 both check a CurrentPageEventBehaviourCondition with isConditionMatched. Any other mode
 * checks a CurrentPageEventConfig with isBehaviourConfigMatched.
 */
package com.ralsalix.android;

import com.ralsalix.android.currentPage.CurrentPageEventBehaviourCondition;
import com.ralsalix.android.currentPage.CurrentPageEventConfig;
import com.ralsalix.android.requests.event.EventRequest;

import java.util.function.Predicate;

public final class CurrentPageEventPredicate implements Predicate {
    public final int mode;
    /**
     * The page and request are held for the predicate's whole life, so every tested element is
     * matched against this same request.
     */
    public final CurrentPage page;
    public final EventRequest request;

    public CurrentPageEventPredicate(CurrentPage page, EventRequest request, int mode) {
        this.mode = mode;
        this.page = page;
        this.request = request;
    }

    @Override
    public final boolean test(Object obj) {
        switch (mode) {
            case 0:
                return page.isConditionMatched(request, (CurrentPageEventBehaviourCondition) obj);
            case 1:
                return page.isConditionMatched(request, (CurrentPageEventBehaviourCondition) obj);
            default:
                return page.isBehaviourConfigMatched(request, (CurrentPageEventConfig) obj);
        }
    }
}
