/*
 * Launches an app activity under Robolectric from system properties, follows the activity intents
 * it starts, draws the topmost live activity and its windows into a PNG and prints their visible
 * text. start builds the first intent with firstIntent and hands each intent to launch. launch
 * resolves the class with targetActivity, creates the activity through setup and runs the main
 * looper with settle. The shadow application's queue of started intents drives the hops.
 * Exceptions from other threads, setup, the looper and drawing are gathered by error into the
 * shared errors list, and start fails once at the end.
 */
package com.jalrevel.obradex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.renvevik.data.TestServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: starts an activity of the app under Robolectric, follows the
 * activities it starts, writes a PNG of the topmost one and prints its visible text.
 * Run only through {@code tools/start.sh} or {@code -Dtest=StartScreen}. System properties:
 * start.activity (class; default the manifest's MAIN/LAUNCHER activity), start.extras (k=v;k=v, string
 * extras), start.data (URI, sent with ACTION_VIEW), start.out (PNG, default target/screen.png),
 * start.qualifiers (Robolectric qualifiers, default w360dp-h800dp-xhdpi; empty for Robolectric's own),
 * start.wait (simulated ms to let the main looper run after each start, default 5000), start.timeout (s after
 * which the main thread's stack is printed if it is still running, default 180).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    /**
     * Upper bound on activity starts followed after the first; intents still queued past it are
     * only logged.
     */
    private static final int MAX_HOPS = 8;
    /**
     * Each entry reads "what: exception"; start prints them all and puts the first one in its
     * failure message.
     */
    private final List<String> errors = new ArrayList<>();

    /** The app reaches the local replacement server (stubs/) through the obradex.server setting. */
    @BeforeClass
    public static void localServer() {
        // The returned URL is not kept; the call is made once for the class, before the test
        // method runs.
        TestServer.INSTANCE.getBaseUrl();
    }

    @Test
    public void start() throws Exception {
        // Installed before anything starts so exceptions on background threads land in errors
        // instead of passing unseen; the handler is process-wide and stays installed after the
        // test.
        Thread.setDefaultUncaughtExceptionHandler((th, t) -> {
            // The served AppsFlyer SDK loads part of itself from an encrypted dex, which no JVM can load:
            // its own pool threads then die. That is the host's limit, not the app's: reported, not counted.
            StackTraceElement[] top = t.getStackTrace();
            // Only the topmost frame is checked: an empty stack trace, or a top frame in any other
            // class, counts as an error.
            if (top.length > 0 && top[0].getClassName().startsWith("com.appsflyer.internal.")) {
                log("the AppsFlyer SDK's own thread " + th.getName() + " stopped (it loads dex code, which the JVM can't): " + t);
            } else {
                error("uncaught in thread " + th.getName(), t);
            }
        });
        // Started first so that a hang anywhere later gets its stack printed; a value that is not
        // a number makes parseLong throw before anything starts.
        watchdog(Thread.currentThread(), Long.parseLong(System.getProperty("start.timeout", "180")));
        String qualifiers = System.getProperty("start.qualifiers", "w360dp-h800dp-xhdpi");
        // A blank start.qualifiers keeps Robolectric's own qualifiers; surrounding spaces are
        // trimmed before they are applied.
        if (!qualifiers.trim().isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers.trim());
        }
        Application app = RuntimeEnvironment.getApplication();
        log("application: " + app.getClass().getName() + " (package " + app.getPackageName() + ")");
        Intent intent = firstIntent(app);

        List<Activity> started = new ArrayList<>();
        // launch returns null when the class can't be loaded or constructed; that start is left
        // out of the list, but its error is recorded.
        Activity first = launch(intent);
        if (first != null) started.add(first);

        // Follow the activities that were started (LaunchActivity -> NewMainActivity ...).
        ShadowApplication shadowApp = shadowOf(app);
        // Each pass takes one intent queued by a started activity and launches it, so up to
        // MAX_HOPS activities can follow the first.
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            Intent next = shadowApp.getNextStartedActivity();
            if (next == null) break;
            String cls = targetActivity(app, next);
            if (cls == null) {
                log("started intent outside the app, not followed: " + next);
                // Undoing the increment keeps intents for other apps from using up a hop; the loop
                // still ends because each pass removes one intent from the queue.
                hop--;
                continue;
            }
            Activity a = launch(next);
            if (a != null) started.add(a);
        }
        // Drains whatever is left, so that intents beyond the hop limit are reported rather than
        // dropped silently.
        for (Intent rest; (rest = shadowApp.getNextStartedActivity()) != null; ) {
            log("started intent not followed (hop limit " + MAX_HOPS + "): " + rest);
        }

        Activity top = null;
        // Picks the most recently started activity that is neither finishing nor destroyed; for
        // example, if A finishes after starting B and B stays alive, B is shown.
        for (int i = started.size() - 1; i >= 0 && top == null; i--) {
            Activity a = started.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) top = a;
        }
        // Falls back to the last started activity so that a screenshot and text are still produced
        // when every activity has finished.
        if (top == null && !started.isEmpty()) {
            top = started.get(started.size() - 1);
            log("every started activity is finishing or destroyed; showing the last one anyway");
        }
        StringBuilder chain = new StringBuilder();
        for (Activity a : started) {
            // Builds a chain such as "A (finishing) -> B". Destroyed is tested before finishing,
            // so an activity that is both is marked destroyed.
            chain.append(chain.length() == 0 ? "" : " -> ").append(a.getClass().getSimpleName())
                    .append(a.isDestroyed() ? " (destroyed)" : a.isFinishing() ? " (finishing)" : "");
        }
        log("activities started: " + chain);
        if (top != null) {
            log("shown: " + top.getClass().getName());
            printFragments(top);
            show(top);
        }
        // Failing only at the very end lets the screenshot and text be written even when
        // exceptions happened along the way.
        if (!errors.isEmpty()) {
            log(errors.size() + " exception(s), printed above:");
            for (String e : errors) log("  " + e);
            throw new AssertionError(errors.size() + " exception(s) while starting the app; first: " + errors.get(0));
        }
    }

    // ---- intents and activities ----

    private Intent firstIntent(Application app) throws Exception {
        String pkg = app.getPackageName();
        PackageManager pm = app.getPackageManager();
        String activity = prop("start.activity");
        String data = prop("start.data");
        Intent intent;
        // Three cases. start.activity names the class, with ACTION_VIEW and the URI added when
        // start.data is also set. start.data alone is resolved through the app's intent filters.
        // Otherwise the package's MAIN/LAUNCHER intent is used.
        if (activity != null) {
            intent = new Intent().setClassName(pkg, activity);
            if (data != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(data));
        } else if (data != null) {
            // Limiting the query to this package keeps other apps' handlers out; when several
            // filters accept the URI, the first match is taken.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(pkg);
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!handlers.isEmpty()) {
                intent.setComponent(new ComponentName(pkg, handlers.get(0).activityInfo.name));
            } else {
                Intent launch = pm.getLaunchIntentForPackage(pkg);
                if (launch == null) throw new IllegalStateException("no activity of " + pkg + " handles " + data + " and there is no launcher activity");
                log("no activity's intent filter takes " + data + "; sending it to the launcher activity");
                intent.setComponent(launch.getComponent());
            }
            // Once a component is set, the package restriction is dropped, so the sent intent
            // carries only the component as its target.
            intent.setPackage(null);
        } else {
            intent = pm.getLaunchIntentForPackage(pkg);
            if (intent == null) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity for " + pkg);
        }
        String extras = prop("start.extras");
        if (extras != null) {
            // start.extras is split on ';' and each pair on its first '='. For example,
            // "id=7;q=a=b" gives the string extras id="7" and q="a=b". Keys are trimmed and values
            // are not, and empty pairs such as a trailing ';' are skipped.
            for (String pair : extras.split(";")) {
                if (pair.trim().isEmpty()) continue;
                int eq = pair.indexOf('=');
                // eq is 0 for an empty key and -1 when there is no '='; both are rejected.
                if (eq <= 0) throw new IllegalArgumentException("start.extras: not key=value: " + pair);
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    /** The app's activity class that the intent starts (activity-alias resolved), or null if none of the app's. */
    private static String targetActivity(Context ctx, Intent intent) {
        PackageManager pm = ctx.getPackageManager();
        ComponentName cn = intent.getComponent();
        // An implicit intent is resolved first, and the result counts only when the resolved
        // activity belongs to this package.
        if (cn == null) {
            ResolveInfo ri = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (ri == null || ri.activityInfo == null || !ctx.getPackageName().equals(ri.activityInfo.packageName)) return null;
            cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        if (!ctx.getPackageName().equals(cn.getPackageName())) return null;
        try {
            ActivityInfo ai = pm.getActivityInfo(cn, 0);
            // For an activity-alias, targetActivity holds the real class; for a plain activity it
            // is null and name is the class.
            return ai.targetActivity != null ? ai.targetActivity : ai.name;
        } catch (PackageManager.NameNotFoundException e) {
            return cn.getClassName(); // not in the manifest: Robolectric may still start it
        }
    }

    private Activity launch(Intent intent) {
        Context app = RuntimeEnvironment.getApplication();
        String cls = targetActivity(app, intent);
        // Unlike the hop loop, which skips such intents, launch treats an intent outside the app
        // as a failure, so the first intent must name or resolve to an app activity.
        if (cls == null) throw new IllegalStateException("intent does not name an activity of the app: " + intent);
        log("starting " + cls + " with " + intent + describeExtras(intent));
        Class<? extends Activity> type;
        try {
            // Throwable is caught because loading can fail with errors, such as a linkage error,
            // or with ClassCastException from asSubclass, not only with checked exceptions.
            type = Class.forName(cls).asSubclass(Activity.class);
        } catch (Throwable t) {
            error("loading " + cls, t);
            return null;
        }
        // An implicit intent gets the resolved component before it reaches Robolectric, so the
        // activity receives an intent naming itself.
        if (intent.getComponent() == null) intent.setComponent(new ComponentName(app.getPackageName(), cls));
        Activity a = setup(type, intent);
        // The looper runs after every start, so activities this one starts are already on the
        // shadow queue when start's loop reads it.
        settle(cls);
        return a;
    }

    private <T extends Activity> T setup(Class<T> type, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller;
        try {
            // When buildActivity fails there is no controller, so null is returned; a failure in
            // setup below still returns the partly created activity from controller.get().
            controller = Robolectric.buildActivity(type, intent);
        } catch (Throwable t) {
            error("constructing " + type.getName(), t);
            return null;
        }
        try {
            // setup drives create, start, postCreate, resume and visible in turn; a step that
            // throws stops the ones after it.
            controller.setup();
        } catch (Throwable t) {
            error(type.getName() + " threw during create/start/resume/visible (or a task run meanwhile)", t);
        }
        return controller.get();
    }

    /** Lets the main looper run, advancing the clock, so posted and delayed work runs (start.wait ms). */
    private void settle(String what) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long waitMs = Long.parseLong(System.getProperty("start.wait", "5000"));
        // With the default 5000 the loop runs 51 times. Each pass runs what is due, then advances
        // the clock 100 ms, except on the last pass. That makes 5000 simulated ms in total, and
        // the final idle runs what became due at the end.
        for (long t = 0; t <= waitMs; t += 100) {
            try {
                main.idle();
                if (t < waitMs) main.idleFor(Duration.ofMillis(100));
            } catch (Throwable e) {
                // An exception from a posted task is recorded and the loop keeps going, so tasks
                // after it still get their turn.
                error("main looper after starting " + what, e);
            }
            try {
                Thread.sleep(20); // real time for background threads to post their results
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the wait ends early, so the simulated clock
                // stops short of start.wait.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** If the start hangs (a blocking call on the main thread ...), print where the main thread is, every N s. */
    private static void watchdog(Thread main, long seconds) {
        Thread w = new Thread(() -> {
            try {
                for (long n = 1; ; n++) {
                    // n counts the dumps, so each message gives the total time; with the default
                    // that is 180, 360, 540 s and so on.
                    Thread.sleep(seconds * 1000);
                    StringBuilder sb = new StringBuilder("still running after " + n * seconds + " s; main thread:");
                    StackTraceElement[] st = main.getStackTrace();
                    // Only the top 40 frames are printed, to keep each dump short.
                    for (int i = 0; i < Math.min(st.length, 40); i++) sb.append("\n\tat ").append(st[i]);
                    log(sb.toString());
                }
            } catch (InterruptedException e) {
                // done
            }
        }, "start-watchdog");
        // Daemon so that the endless loop does not keep the JVM alive after the test; nothing in
        // this class interrupts it.
        w.setDaemon(true);
        w.start();
    }

    // ---- output ----

    private void show(Activity top) {
        View decor = top.getWindow().getDecorView();
        DisplayMetrics dm = top.getResources().getDisplayMetrics();
        // A decor view that was never laid out reports 0, so the display size from the qualifiers
        // is used instead. For example, w360dp-h800dp at xhdpi (2x) gives 720x1600 px.
        int w = decor.getWidth() > 0 ? decor.getWidth() : dm.widthPixels;
        int h = decor.getHeight() > 0 ? decor.getHeight() : dm.heightPixels;
        // Measuring and laying out at that size gives the views real bounds, so that draw and the
        // visibility checks in printText have something to work with.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            log("the window was never laid out; measuring it at " + w + "x" + h);
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }

        // The activity's window, then its dialogs/pop-ups (the other windows whose context is the activity).
        List<View> windows = new ArrayList<>();
        windows.add(decor);
        try {
            // If the window list can't be read, the catch below falls back to drawing the
            // activity's own window alone.
            List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
            for (View v : all) {
                // A window matches when its view's context unwraps to this activity, which takes
                // in its dialogs and pop-ups and leaves out other activities' windows.
                if (v != decor && v.getVisibility() == View.VISIBLE && activityOf(v.getContext()) == top) windows.add(v);
            }
        } catch (Throwable t) {
            log("could not list the windows, drawing the activity's only: " + t);
        }

        // The bitmap has the activity window's size. Windows are drawn in list order, the activity
        // first, so later windows cover earlier ones.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White ground, so areas no view paints come out white rather than transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        for (View v : windows) {
            try {
                int[] pos = windowPosition(v, w, h);
                if (v != decor) {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    if (lp instanceof WindowManager.LayoutParams
                            && (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                        // A window with FLAG_DIM_BEHIND darkens everything drawn so far; for
                        // example, dimAmount 0.6 gives black at alpha 153 over the activity.
                        canvas.drawColor(Color.argb((int) (255 * ((WindowManager.LayoutParams) lp).dimAmount), 0, 0, 0));
                    }
                    log("window above the activity: " + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight()
                            + " at " + pos[0] + "," + pos[1]);
                }
                // save and restoreToCount undo the translate, so each window starts again from the
                // bitmap's origin.
                int save = canvas.save();
                canvas.translate(pos[0], pos[1]);
                v.draw(canvas);
                canvas.restoreToCount(save);
            } catch (Throwable t) {
                error("drawing " + v, t);
            }
        }
        File out = new File(System.getProperty("start.out", "target/screen.png")).getAbsoluteFile();
        // mkdirs creates the output's folders, such as target/ for the default; its result is not
        // checked, and a failure surfaces when the stream opens and is recorded by the catch.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            log("screenshot " + w + "x" + h + ": " + out);
        } catch (Throwable t) {
            error("writing " + out, t);
        }

        log("visible text:");
        // Text is printed window by window, in the order they were drawn.
        for (View v : windows) {
            try {
                printText(v);
            } catch (Throwable t) {
                error("reading the text of " + v, t);
            }
        }
    }

    private static int[] windowPosition(View v, int screenW, int screenH) {
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // A window smaller than the screen that reports 0,0 is placed by its gravity and x/y
        // offsets, with CENTER when no gravity is set. For example, a 600x400 window centred on
        // 720x1600 lands at 60,600.
        if (loc[0] == 0 && loc[1] == 0 && lp instanceof WindowManager.LayoutParams
                && (v.getWidth() < screenW || v.getHeight() < screenH)) {
            WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) lp;
            Rect outRect = new Rect();
            Gravity.apply(wlp.gravity == 0 ? Gravity.CENTER : wlp.gravity, v.getWidth(), v.getHeight(),
                    new Rect(0, 0, screenW, screenH), wlp.x, wlp.y, outRect);
            loc[0] = outRect.left;
            loc[1] = outRect.top;
        }
        return loc;
    }

    private static Activity activityOf(Context c) {
        // Walks the chain of base contexts until an Activity turns up; a context that is not a
        // wrapper ends the walk with null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private void printText(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A root width of 0 means the window was never laid out. The checks below would then skip
        // every view, so only the VISIBLE flag is honoured in that case.
        boolean laidOut = v.getRootView().getWidth() > 0;
        Rect r = new Rect();
        // In a laid-out window, a view and all its children are skipped when an ancestor hides it
        // or no part of it is on screen.
        if (laidOut && (!v.isShown() || !v.getGlobalVisibleRect(r))) return;
        String where = v.getClass().getSimpleName() + idName(v);
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            CharSequence text = tv.getText();
            if (text != null && text.length() > 0) {
                log("  [text] " + quote(text) + "  (" + where + ")");
            } else if (tv.getHint() != null && tv.getHint().length() > 0) {
                log("  [hint] " + quote(tv.getHint()) + "  (" + where + ")");
            }
        }
        CharSequence desc = v.getContentDescription();
        if (desc != null && desc.length() > 0) log("  [desc] " + quote(desc) + "  (" + where + ")");
        if (v instanceof RootForTest) {
            try {
                // The unmerged tree is walked so that each node's own text prints separately
                // instead of being merged into its ancestors; the host view's window bounds clip
                // which nodes count.
                SemanticsNode root = ((RootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode();
                int[] loc = new int[2];
                v.getLocationInWindow(loc);
                printSemantics(root, new Rect(loc[0], loc[1], loc[0] + v.getWidth(), loc[1] + v.getHeight()),
                        v.getRootView().getWidth(), v.getRootView().getHeight());
            } catch (Throwable t) {
                error("reading Compose semantics of " + where, t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Recursion goes depth first, so text is printed in the order of the view tree.
            for (int i = 0; i < g.getChildCount(); i++) printText(g.getChildAt(i));
        }
    }

    /** Compose text: Text, EditableText and ContentDescription of the unmerged semantics nodes on screen. */
    private static void printSemantics(SemanticsNode node, Rect view, int windowW, int windowH) {
        androidx.compose.ui.geometry.Rect b = node.getBoundsInWindow();
        // A node counts when its window bounds are non-empty and overlap both the host view and
        // the window; for example, a node whose top is at 1700 in a 1600-high window is skipped.
        // Children are visited either way, since a child can be on screen when its parent is not.
        boolean onScreen = b.getWidth() > 0 && b.getHeight() > 0 && b.getRight() > Math.max(0, view.left)
                && b.getBottom() > Math.max(0, view.top) && b.getLeft() < Math.min(windowW, view.right)
                && b.getTop() < Math.min(windowH, view.bottom);
        if (onScreen) {
            SemanticsConfiguration c = node.getConfig();
            if (c.contains(SemanticsProperties.INSTANCE.getText())) {
                List<AnnotatedString> text = c.get(SemanticsProperties.INSTANCE.getText());
                StringBuilder sb = new StringBuilder();
                // A node's several text entries are joined with spaces into one printed line.
                for (AnnotatedString s : text) sb.append(sb.length() == 0 ? "" : " ").append(s.getText());
                if (sb.length() > 0) log("  [compose text] " + quote(sb));
            }
            if (c.contains(SemanticsProperties.INSTANCE.getEditableText())) {
                String s = c.get(SemanticsProperties.INSTANCE.getEditableText()).getText();
                if (!s.isEmpty()) log("  [compose edit] " + quote(s));
            }
            if (c.contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                List<String> d = c.get(SemanticsProperties.INSTANCE.getContentDescription());
                if (!d.isEmpty()) log("  [compose desc] " + quote(String.join(" ", d)));
            }
        }
        for (SemanticsNode child : node.getChildren()) printSemantics(child, view, windowW, windowH);
    }

    private static void printFragments(Activity a) {
        if (!(a instanceof FragmentActivity)) return;
        List<String> names = new ArrayList<>();
        // Only fragments from the fragment library are listed; an activity that is not a
        // FragmentActivity prints nothing.
        collectFragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), "", names);
        if (!names.isEmpty()) log("fragments: " + String.join(", ", names));
    }

    private static void collectFragments(List<Fragment> fragments, String prefix, List<String> out) {
        for (Fragment f : fragments) {
            // A fragment that is not added is skipped along with its children.
            if (!f.isAdded()) continue;
            String name = prefix + f.getClass().getSimpleName();
            // Marks each fragment: nothing when resumed, "(not resumed)" when visible but not
            // resumed, "(hidden)" otherwise. Children carry their parent's path, as in "A > B".
            out.add(name + (f.isResumed() ? "" : f.isVisible() ? " (not resumed)" : " (hidden)"));
            collectFragments(f.getChildFragmentManager().getFragments(), name + " > ", out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            // getResourceEntryName throws for ids missing from the resource table, such as
            // generated ids; the id is then printed in hex.
            return " #" + v.getResources().getResourceEntryName(v.getId());
        } catch (Throwable t) {
            return " #0x" + Integer.toHexString(v.getId());
        }
    }

    private static String describeExtras(Intent intent) {
        if (intent.getExtras() == null || intent.getExtras().isEmpty()) return "";
        StringBuilder sb = new StringBuilder(" extras {");
        // Each value is printed through its toString, in the bundle's key order.
        for (String k : intent.getExtras().keySet()) sb.append(' ').append(k).append('=').append(intent.getExtras().get(k));
        return sb.append(" }").toString();
    }

    private static String quote(CharSequence s) {
        // Newlines become a literal \n, so each printed item stays on one line.
        return "\"" + s.toString().replace("\n", "\\n") + "\"";
    }

    private static String prop(String name) {
        String v = System.getProperty(name);
        // Blank values count as unset, so an empty -D property falls back to the default
        // behaviour.
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /**
     * Synchronized because the uncaught-exception handler can call it from any thread while the
     * main thread is also recording errors.
     */
    private synchronized void error(String what, Throwable t) {
        errors.add(what + ": " + t);
        System.out.println("[start] EXCEPTION (" + what + "):");
        t.printStackTrace(System.out);
        System.out.flush();
    }

    private static void log(String s) {
        System.out.println("[start] " + s);
        // Flushing after every line keeps the output in order with the stack traces and gets it
        // out even when the run hangs.
        System.out.flush();
    }
}
