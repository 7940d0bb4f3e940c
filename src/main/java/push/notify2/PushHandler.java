/*
 * Base for push handlers: dispatch drops every push while the config's pushEnabled flag is off and
 * otherwise hands it to deliver.
 */
package push.notify2;

import data.Databases;
import messaging.WebViewChecker;
import runtime.RuntimeConfig;

public abstract class PushHandler {
    public final RuntimeConfig config = Databases.config;

    public void dispatch(WebViewChecker push) {
        if (!config.pushEnabled.value) return;
        deliver(push);
    }

    public abstract void deliver(WebViewChecker push);
}
