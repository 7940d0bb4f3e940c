package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument action that launches one coroutine in the captured scope for the captured
 * activity.
 */
public final class LaunchAction implements Function0 {
    public final LoginSettingsItemHandler $activity;
    public final Oe.E_2 $scope;
    public final int id;

    public LaunchAction(Oe.E_2 scope, LoginSettingsItemHandler activity, int i) {
        this.id = i;
        this.$scope = scope;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        // Id 0 launches SettingsItemCoroutine and any other id launches ArticleCardContent. Both
        // go through Oe.H_2.y with the same scope, two nulls and 3.
        switch (this.id) {
        case 0: {
            Oe.E_2 scope = this.$scope;
            LoginSettingsItemHandler activity = this.$activity;
            SettingsItemCoroutine settingsItemCoroutine = new SettingsItemCoroutine(activity, null);
            Oe.H_2.y(scope, null, null, settingsItemCoroutine, 3);
            return Unit.INSTANCE;
        }
        default: {
            Oe.E_2 scope = this.$scope;
            LoginSettingsItemHandler activity = this.$activity;
            ArticleCardContent articleContent = new ArticleCardContent(activity, null);
            Oe.H_2.y(scope, null, null, articleContent, 3);
            return Unit.INSTANCE;
        }
        }
    }
}
