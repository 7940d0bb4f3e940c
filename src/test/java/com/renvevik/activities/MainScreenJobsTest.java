package com.renvevik.activities;

import static com.renvevik.activities.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.navigation.NavController;
import app.player.ActiveDebtPopupState;
import app.player.PriceIncreasePopupState;
import com.jalrevel.obradex.R;
import com.renvevik.controller.AppState;
import com.renvevik.controller.UserPreferences;
import com.renvevik.data.TestServer;
import com.renvevik.fragments.GiftBottomSheet;
import com.renvevik.util.NavUtil;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the main screen: a screenshot over an article opens the gift sheet (the screen-capture
 * callback NewMainActivity registers while started), the menu's academy item opens its page, and
 * the price-increase and debt pop-ups show over the main screen when their states are set from the
 * server's data (Remote Config's price_increase_popup and debt_params, which LaunchActivity stores).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
    @Before
    public void coldStart() {
        TestServer.INSTANCE.getBaseUrl();
        LaunchActivity.isAppAlreadyRunning = false;
        AppState.getInstance().mainPageData = null;
    }

    @Test
    public void screenshotOverAnArticleOpensTheGiftSheet() throws Exception {
        Intent link = DeepLinkTest.view("https://www.news.example/news/1.1001");
        DeepLinkTest.handler(link);
        Robolectric.buildActivity(LaunchActivity.class, link).setup();
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, DeepLinkTest.nextStarted()).setup().get();
        DeepLinkTest.assertArticleShown(main, "1.1001");

        systemReportsAScreenshot(main);
        GiftBottomSheet sheet = (GiftBottomSheet) main.getSupportFragmentManager().findFragmentByTag(GiftBottomSheet.Companion.getTAG());
        assertNotNull("the gift sheet over the article", sheet);
        assertEquals("SCREENSHOT", sheet.requireArguments().getString("bundle_type"));
        assertEquals("1.1001", sheet.requireArguments().getString("bundle_article_id"));
    }

    @Test
    public void menusAcademyItemOpensItsPage() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        tap(MenuScreenTest.menuItem(main, "Academy"));
        NavController nav = NavUtil.INSTANCE.findNavController(main);
        assertEquals(R.id.webviewFragment, nav.getCurrentDestination().getId());
        assertEquals(main.getString(R.string.dAcademy_url), nav.getCurrentBackStackEntry().getArguments().getString("url"));
        for (int i = 0; i < 40; i++) settle(); // the welcome login follows half a second later
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("d_academy_welcome", login.getStringExtra("screen_name"));
    }

    @Test
    public void priceIncreaseAndDebtPopupsShowOverTheMainScreen() throws Exception {
        NewMainActivity main = DeepLinkTest.runningApp().get();
        JSONObject price = new JSONObject(UserPreferences.getInstance().getStringWithDefault("priceIncreasePopup", "{}"));
        main.getPriceIncreasePopupState().setValue(new PriceIncreasePopupState(true,
                price.getString("monthSubsText1") + " " + price.getJSONArray("monthSubsText2").getString(0),
                price.getString("monthSubsUnderlineText"), price.getString("buttonText")));
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(text(popup), text(popup).contains("From next month your monthly subscription costs a little more."));
        assertTrue(text(popup).contains("Manage your subscription"));
        tapText(popup, "Got it");
        assertTrue("Got it closes it", !main.getPriceIncreasePopupState().getValue().getShowPopup());

        JSONObject debt = new JSONObject(UserPreferences.getInstance().getStringWithDefault("debtParams", "{}"));
        main.getDebtPopupState().setValue(new ActiveDebtPopupState(true, debt.getString("text1"), debt.getString("text2"),
                debt.getString("button"), debt.getString("link"), null, null, null));
        settle();
        popup = ShadowDialog.getLatestDialog();
        assertTrue(text(popup), text(popup).contains("Your last payment did not go through"));
        assertTrue(text(popup).contains("Update payment details"));
        tapText(popup, "Cancel");
        assertTrue("Cancel closes it", !main.getDebtPopupState().getValue().getShowPopup());
    }

    /** What Android does on a screenshot: it tells the observer the activity registered with it. */
    private static void systemReportsAScreenshot(NewMainActivity main) throws Exception {
        Field handlerField = android.app.Activity.class.getDeclaredField("mScreenCaptureCallbackHandler");
        handlerField.setAccessible(true);
        Object handler = handlerField.get(main);
        assertNotNull("NewMainActivity registered a screen-capture callback", handler);
        Field observerField = handler.getClass().getDeclaredField("mObserver");
        observerField.setAccessible(true);
        Object observer = observerField.get(handler);
        Method captured = observer.getClass().getDeclaredMethod("onScreenCaptured");
        captured.setAccessible(true);
        captured.invoke(observer);
        for (int i = 0; i < 8; i++) settle();
    }

    /** The text of a Compose dialog's nodes. */
    private static String text(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        semantics(root(dialog.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out.toString();
    }

    private static void semantics(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) out.append(t.getText()).append('\n');
        for (SemanticsNode child : node.getChildren()) semantics(child, out);
    }

    private static RootForTest root(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RootForTest found = root(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the dialog's Compose node that shows the text. */
    private static void tapText(Dialog dialog, String text) throws Exception {
        RootForTest root = root(dialog.getWindow().getDecorView());
        SemanticsNode node = find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        assertNotNull("a node showing " + text, node);
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInRoot();
        View view = (View) root;
        long now = SystemClock.uptimeMillis();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        for (int i = 0; i < 8; i++) settle();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) for (AnnotatedString t : texts) if (text.equals(t.getText())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        return null;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger's tap on the view (down and up at its middle), then the main looper settles. */
    static void tap(View view) throws Exception {
        assertTrue("a shown view to tap", view.isShown());
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        for (int i = 0; i < 8; i++) settle();
    }
}
