package com.google.android.recaptcha;

/**
 * Stand-in for the reCAPTCHA Enterprise SDK's RecaptchaAction (com.google.android.recaptcha is not
 * served): the named action a token is requested for.
 */
public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
