/*
 * One Predicate class whose test is chosen by kind. Kind 0 matches a StatusBarNotification whose
 * group equals the target Notification's group. Kinds 1 to 3 pass the target and item, cast to
 * specific types, to Audience or DataManagerProvider checks. Every other kind invokes the target
 * as an ActionHandler and unboxes its Boolean result.
 */
package push.notify2;

import android.app.Notification;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.ralsalix.android.Audience;
import com.ralsalix.android.DataManagerProvider;
import com.ralsalix.android.config.ProviderExclusion;
import com.ralsalix.android.requests.event.EventRequestProperties;
import com.ralsalix.android.storage.definition.Definition;
import com.ralsalix.android.storage.event.Event;

import java.util.List;
import java.util.function.Predicate;

import app.di.ActionHandler;

public final class PushPredicate implements Predicate {
    public final Object target;
    public final int kind;

    public PushPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object item) {
        // The casts depend on kind matching the types given to the constructor; a mismatch throws
        // ClassCastException, and a null ActionHandler result throws NullPointerException on
        // unboxing.
        switch (kind) {
            case 0:
                return TextUtils.equals(((StatusBarNotification) item).getNotification().getGroup(), ((Notification) target).getGroup());
            case 1:
                return Audience.c((Definition) target, (Event) item);
            case 2:
                return Audience.e((List) target, (Definition) item);
            case 3:
                return DataManagerProvider.d((EventRequestProperties) target, (ProviderExclusion) item);
            case 4:
                return (Boolean) ((ActionHandler) target).invoke(item);
            case 5:
                return (Boolean) ((ActionHandler) target).invoke(item);
            default:
                return (Boolean) ((ActionHandler) target).invoke(item);
        }
    }
}
