/*
 * Opens ImageActivity with an article image URL and waits until the caption view has been filled
 * from the local server's picture data. It then checks that the caption and the credit are joined
 * into one line.
 */
package com.renvevik.controller;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jalrevel.obradex.R;
import com.renvevik.activities.ImageActivity;
import com.renvevik.data.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GetImageAsyncTask as ImageActivity runs it: the picture data of an article from the local server. */
@RunWith(RobolectricTestRunner.class)
public class GetImageAsyncTaskTest {

    @Test
    public void theImageScreenShowsTheCaptionAndCredit() throws Exception {
        // The value is discarded; the read only needs to happen before the activity requests the
        // image data.
        TestServer.INSTANCE.getBaseUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("url", "https://www.news-site.example/news/ty-article/1.1001?img");
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        TextView caption = activity.findViewById(R.id.image_caption_and_credit);
        // Empty text means the task's result has not been applied yet.
        AsyncTaskWait.until(() -> caption.getText().length() > 0);

        // The caption, a space, then the credit after "Photo:".
        assertEquals("City council approves new light rail line Photo: Dana Levi", caption.getText().toString());
    }
}
