/*
 * Handles onboarding button taps by kind on the given screen. Kinds 0, 3 and 5 record an
 * impression and finish onboarding as 'close'. Kind 1 finishes or opens the paywall depending on
 * level, and kind 2 opens login. Kind 4 and any other kind open the paywall.
 */
package com.renvevik.activities

import android.content.Intent
import android.os.Bundle
import com.jalrevel.obradex.R

internal class OnboardingClickAction(private val screen: OnboardingScreenActivity, private val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                // Sends impression code 168 with the button text, then finishes labelled 'close';
                // kinds 3 and 5 repeat this exactly.
                screen.trackImpression(
                    screen.articleUrl,
                    screen.articleId,
                    168,
                    screen.buttonText,
                    false,
                    false
                )
                screen.finishOnboarding("close")
            }
            1 -> {
                // At level 0 onboarding ends with the localized 'next' label; any other level
                // sends the user to the paywall instead.
                if (screen.level == 0) {
                    screen.finishOnboarding(screen.getString(R.string.onboarding_next))
                } else {
                    screen.openPaywall()
                }
            }
            2 -> {
                try {
                    val mIntent = Intent(screen, LoginActivity::class.java)
                    val mBundle = Bundle()
                    // The screen_name extra is a fixed string with the braces included, not a
                    // filled template.
                    mBundle.putString("screen_name", "pre_login/{abuse_email}")
                    mIntent.putExtras(mBundle)
                    screen.startActivity(mIntent)
                    screen.overridePendingTransition(com.jalrevel.obradex.R.anim.fade_in, com.jalrevel.obradex.R.anim.fade_out)
                    // Tracking follows the start call, so if starting LoginActivity throws, the
                    // catch swallows it and no code 51 impression is sent.
                    screen.trackImpression(
                        screen.articleUrl,
                        screen.articleId,
                        51,
                        screen.getString(R.string.onboarding_login),
                        false,
                        false
                    )
                } catch (e: Exception) {
                }
            }
            3 -> {
                screen.trackImpression(
                    screen.articleUrl,
                    screen.articleId,
                    168,
                    screen.buttonText,
                    false,
                    false
                )
                screen.finishOnboarding("close")
            }
            4 -> {
                screen.openPaywall()
            }
            5 -> {
                screen.trackImpression(
                    screen.articleUrl,
                    screen.articleId,
                    168,
                    screen.buttonText,
                    false,
                    false
                )
                screen.finishOnboarding("close")
            }
            else -> {
                screen.openPaywall()
            }
        }
    }
}
