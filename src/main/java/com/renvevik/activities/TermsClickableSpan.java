/*
 * ClickableSpan with three behaviours chosen by kind. Kinds 0 and 1 open LoginActivity with
 * screen_name set to purchase_terms, from a SpecialOfferActivity or a SpecialOfferFullPageActivity
 * respectively, using a slide transition. Kind 2, which only the LinkAnnotation constructor sets,
 * forwards the click to the annotation's listener.
 */
package com.renvevik.activities;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

public final class TermsClickableSpan extends ClickableSpan {
    public final int kind;
    /**
     * Holds the activity for kinds 0 and 1, and the LinkAnnotation for kind 2. onClick casts it
     * according to kind, so kind and payload type must match.
     */
    public final Object payload;

    /**
     * Accepts any FragmentActivity, but the cast in onClick happens before the try, so only the
     * two offer activities work. Any kind other than 0 or 1 takes the LinkAnnotation branch and
     * must not be paired with an activity.
     */
    public TermsClickableSpan(androidx.fragment.app.FragmentActivity baseActivity, int kind) {
        super();
        this.kind = kind;
        this.payload = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                {
                    SpecialOfferActivity specialOfferActivity = (SpecialOfferActivity) obj;
                    // The try covers only the launch and the transition. If either fails, the user
                    // stays on the current screen.
                    try {
                        Intent intent = new Intent(specialOfferActivity, LoginActivity.class);
                        Class<?> companion = LoginActivity.class;
                        intent.putExtra("screen_name", "purchase_terms");
                        specialOfferActivity.startActivity(intent);
                        // Must come right after startActivity to apply to that launch.
                        specialOfferActivity.overridePendingTransition(com.jalrevel.obradex.R.anim.slide_right_in, com.jalrevel.obradex.R.anim.slide_left_out);
                    } catch (Exception unused) {
                    }
                    return;
                }
            case 1:
                {
                    SpecialOfferFullPageActivity specialOfferFullPageActivity = (SpecialOfferFullPageActivity) obj;
                    try {
                        Intent intent = new Intent(specialOfferFullPageActivity, LoginActivity.class);
                        Class<?> companion = LoginActivity.class;
                        intent.putExtra("screen_name", "purchase_terms");
                        specialOfferFullPageActivity.startActivity(intent);
                        specialOfferFullPageActivity.overridePendingTransition(com.jalrevel.obradex.R.anim.slide_right_in, com.jalrevel.obradex.R.anim.slide_left_out);
                    } catch (Exception unused) {
                    }
                    return;
                }
            default:
                {
                    androidx.compose.ui.text.LinkAnnotation link = (androidx.compose.ui.text.LinkAnnotation) obj;
                    androidx.compose.ui.text.LinkInteractionListener listener = link.getLinkInteractionListener();
                    // A link without a listener makes the click do nothing.
                    if (listener != null) {
                        listener.onClick(link);
                    }
                    return;
                }
        }
    }

    public TermsClickableSpan(androidx.compose.ui.text.LinkAnnotation link) {
        super();
        // Kind 2 sends clicks to the default branch in onClick.
        this.kind = 2;
        this.payload = link;
    }
}
