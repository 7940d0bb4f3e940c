/*
 * Tests an object against a stored value, with kind choosing how: as a notification's group, as a
 * definition checked through Audience.hasDefinitionCode, or as a string that value must contain.
 */
package app.filter;

import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.ralsalix.android.Audience;
import com.ralsalix.android.storage.definition.Definition;

import java.util.function.Predicate;

public final class NotificationFilter implements Predicate {
    /**
     * kind picks the branch in test, and the object passed to test must have the type that branch
     * casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final String value;

    public NotificationFilter(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    // kind 0 matches a notification group, kind 1 a definition, anything else a substring of value
    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                // TextUtils.equals treats two nulls as equal, so a notification without a group
                // matches when value is null.
                return TextUtils.equals(((StatusBarNotification) object).getNotification().getGroup(), value);
            case 1:
                return Audience.hasDefinitionCode(value, (Definition) object);
            default:
                // The containment is reversed: value must contain the tested string, so value
                // "abc" accepts "b" but rejects "abcd".
                return value.contains((String) object);
        }
    }
}
