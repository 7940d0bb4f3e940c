/*
 * Drives GetGeneralJsonAsyncTask through real screens against the local server. On the author
 * page, the title and article rows come from the server's answer, and tapping a row starts an
 * article page. A failing author load must bring up a dialog with the general error text.
 * Submitting the customer-service form must show a numbered thank-you and leave the message in the
 * server's support log. Every wait goes through AsyncTaskWait, which idles the main looper until a
 * condition holds or 15 s pass.
 */
package com.renvevik.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalrevel.obradex.R;
import com.renvevik.activities.ArticlePageActivity;
import com.renvevik.activities.AuthorActivity;
import com.renvevik.activities.LegacyScreensTest;
import com.renvevik.activities.SettingsActivity;
import com.renvevik.data.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * GetGeneralJsonAsyncTask as its screens run it against the local server: the author page
 * (AuthorActivity) and the customer-service form (CustomerServiceFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class GetGeneralJsonAsyncTaskTest {

    @Before
    public void startServer() {
        // The value is discarded; the read is done only for the getter's work, before any screen
        // sends a request.
        TestServer.INSTANCE.getBaseUrl();
    }

    /**
     * The url extra is what the screen hands to the task. visible() attaches the window so list
     * rows get laid out and can be tapped.
     */
    private AuthorActivity openAuthor(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(AuthorActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theAuthorPageShowsTheWriterAndTheirArticles() throws Exception {
        // The title filling in is the sign that the task's result has reached the screen.
        AuthorActivity activity = openAuthor("https://www.news-site.example/ty-writer/a101?author");
        TextView name = activity.findViewById(R.id.title);
        AsyncTaskWait.until(() -> name.getText().length() > 0);

        assertEquals("Dana Levi", name.getText().toString());
        // The header row and the writer's three articles.
        assertEquals(4, ((ListView) activity.findViewById(R.id.articlesList)).getAdapter().getCount());
        // A finger's tap on the first article's row opens its article page.
        ListView rows = activity.findViewById(R.id.articlesList);
        // A filled adapter does not mean the rows exist as views yet; this waits until the list
        // has laid out past its header row.
        AsyncTaskWait.until(() -> rows.getChildCount() > 1);
        LegacyScreensTest.Companion.tap(rows.getChildAt(1));
        // Robolectric records started activities instead of launching them; the next recorded one
        // must be the article page.
        assertEquals(ArticlePageActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anHttpErrorShowsTheRetryDialog() throws Exception {
        openAuthor("https://www.news-site.example/ty-writer/a999?author");

        // dialogMessage ignores ProgressDialogs, so the task's loading dialog is not mistaken for
        // the error. It returns null if no message dialog shows within 15 s.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.general_error_1), AsyncTaskWait.dialogMessage());
    }

    @Test
    public void theCustomerServiceFormIsKeptAndNumberedByTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("loadFragmentClassName", "com.renvevik.fragments.settings.CustomerServiceFragment");
        // The form fragment is chosen by class name through the loadFragmentClassName extra.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.name_input)).setText("Rina Reader");
        ((EditText) activity.findViewById(R.id.email_input)).setText("reader@example.com");
        ((EditText) activity.findViewById(R.id.content_input)).setText("The crossword does not load");
        ((Spinner) activity.findViewById(R.id.reason)).setSelection(2);
        // Spinner selection callbacks are delivered through the main looper. Idling here runs the
        // reason's callback before the subject is chosen.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.subject)).setSelection(1);
        // The click starts the request; the wait below covers its trip to the server and back.
        activity.findViewById(R.id.send_button).performClick();

        View thanks = activity.findViewById(R.id.thankyou_wrapper);
        // The thank-you panel turning visible marks that the server's reply has been handled.
        AsyncTaskWait.until(() -> thanks.getVisibility() == View.VISIBLE);

        String callId = ((TextView) activity.findViewById(R.id.thankyou_number)).getText().toString();
        // The call number the screen shows must be digits only.
        assertTrue(callId, callId.matches("\\d+"));
        // The server's stored support events are read back to confirm the message body actually
        // reached it.
        String calls = AsyncTaskWait.serverEvents("support");
        assertTrue(calls, calls.contains("The crossword does not load"));
    }
}
