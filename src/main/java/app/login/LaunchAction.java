/*
 * Zero-argument trigger that launches a settings coroutine on the stored scope: id 0 starts a
 * SettingsItemCoroutine and any other id starts an ArticleCardContent, each given only the
 * activity. invoke returns Unit at once and does not wait for the launched work.
 */
package app.login;

import com.renvevik.activities.LoginSettingsItemHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final LoginSettingsItemHandler $activity;
    public final kotlinx.coroutines.CoroutineScope $scope;
    /**
     * 0 selects SettingsItemCoroutine; every other value selects ArticleCardContent.
     */
    public final int id;

    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, LoginSettingsItemHandler activity, int i) {
        this.id = i;
        this.$scope = scope;
        this.$activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
        case 0: {
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            LoginSettingsItemHandler activity = this.$activity;
            SettingsItemCoroutine settingsItemCoroutine = new SettingsItemCoroutine(activity, null);
            // Each call launches a fresh coroutine against the same captured activity and scope,
            // so repeated calls can overlap.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, settingsItemCoroutine);
            return Unit.INSTANCE;
        }
        default: {
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            LoginSettingsItemHandler activity = this.$activity;
            ArticleCardContent articleContent = new ArticleCardContent(activity, null);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, articleContent);
            return Unit.INSTANCE;
        }
        }
    }
}
