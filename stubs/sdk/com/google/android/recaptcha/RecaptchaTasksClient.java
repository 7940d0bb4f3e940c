package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the reCAPTCHA Enterprise SDK's task-based client (not served): executes an action
 * and yields its token.
 */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);

    Task<String> executeTask(RecaptchaAction action, long timeout);
}
