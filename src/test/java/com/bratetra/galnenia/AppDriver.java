package com.bratetra.galnenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

/**
 * Drives the app under Robolectric as a user would: boots the launcher activity from the
 * manifest, waits, taps views, answers permission requests, follows each started activity, and
 * prints / draws the screen shown. Used by RunApp (the start command) and the start-path tests.
 */
public final class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    public ActivityController<? extends Activity> controller;
    /** The activities under the current one, the last opened on top. */
    private final java.util.ArrayDeque<ActivityController<? extends Activity>> below = new java.util.ArrayDeque<>();
    private final File pngDir;
    private int shots;
    private int toasts;

    public AppDriver(File pngDir) {
        this.pngDir = pngDir;
        // On a device utilcode's content provider hands it the app before onCreate; Robolectric
        // starts no provider, and a former test's app would stay in its static field.
        com.blankj.utilcode.util.Utils.init(app);
        // a phone's shared storage is mounted; Robolectric starts with it removed
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    }

    public Activity current() {
        return controller.get();
    }

    /** Starts the manifest's launcher activity, as the home screen would. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    private Activity start(Intent intent) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (controller != null) {
            controller.pause().stop();
            if (controller.get().isFinishing()) controller.destroy();
            else below.push(controller);
        }
        controller = Robolectric.buildActivity(cls, intent).setup();
        return current();
    }

    /** Once the current activity has finished, the one below it shows again, given the result it asked for. */
    private boolean returnBelow() {
        if (!current().isFinishing() || below.isEmpty()) return false;
        ShadowActivity done = shadowOf(current());
        Intent asked = current().getIntent();
        controller.pause().stop().destroy();
        controller = below.pop();
        try {
            shadowOf(current()).receiveResult(asked, done.getResultCode(), done.getResultIntent());
        } catch (RuntimeException notForResult) {
            // started without asking for a result
        }
        controller.restart().resume();
        waitFor(100);
        return true;
    }

    /** Lets time pass on the main thread (timers, posted work, coroutines resuming there). */
    public void waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Waits, up to realMillis of wall time, until the condition holds: background work (network,
     * threads) runs in real time while the main looper's clock moves on with it.
     */
    public boolean waitUntil(java.util.function.BooleanSupplier condition, long realMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + realMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(50);
            waitFor(50);
        }
        return true;
    }

    /** True when a view with this id is shown on the current screen. */
    public boolean shows(int id) {
        return find(current().getWindow().getDecorView(), id) != null;
    }

    /** The class name of the activity the app started last, without opening it (null: none). */
    public String startedLast() {
        Intent next = shadowOf(app).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Opens the activity the current one started, if any (repeatedly), or goes back to the one
     * below a finished one; returns the one shown.
     */
    public Activity follow() {
        Intent next;
        do {
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("   (not followed: " + next + ")");
                    continue;
                }
                start(next);
                waitFor(100);
            }
        } while (returnBelow());
        return current();
    }

    /** Taps the shown view with this id (popups included) and lets the tap's work run. */
    public void tap(int id) {
        View v = find(current().getWindow().getDecorView(), id);
        if (v == null) throw new AssertionError("no view " + name(id) + " on " + current().getClass().getSimpleName());
        v.performClick();
        waitFor(100);
    }

    /** Taps the shown view whose text is this one, or the nearest clickable view holding it. */
    public void tapText(String text) {
        View v = findText(current().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no text " + text + " on " + current().getClass().getSimpleName());
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        waitFor(100);
    }

    private View findText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    public View find(View root, int id) {
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View v = find(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The shown system WebView (under an X5 one too) in this view tree, or null. */
    public android.webkit.WebView findWebView(View root) {
        if (!root.isShown()) return null;
        if (root instanceof android.webkit.WebView) return (android.webkit.WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.webkit.WebView v = findWebView(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Permissions the user granted earlier (in the system settings or a former run). */
    public void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    /** Answers the last permission request of the current activity, as the user would. */
    public boolean answerPermissions(boolean grant) {
        ShadowActivity.PermissionsRequest req = shadowOf(current()).getLastRequestedPermission();
        if (req == null) return false;
        if (grant) shadowOf(app).grantPermissions(req.requestedPermissions);
        int[] results = new int[req.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        current().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        waitFor(100);
        return true;
    }

    /** Types into a field of cells (a code input): emptied, then each key goes to the cell that has the focus. */
    public void typeKeys(ViewGroup cells, String keys) {
        for (int i = 0; i < cells.getChildCount(); i++) ((TextView) cells.getChildAt(i)).setText("");
        cells.requestFocus();
        for (char key : keys.toCharArray()) ((TextView) cells.findFocus()).append(String.valueOf(key));
        waitFor(100);
    }

    /** Drags the shown view with this id (a seek bar) by touch from its track's start to that part of its track. */
    public void drag(int id, float fraction) {
        layOut();
        View v = find(current().getWindow().getDecorView(), id);
        float x = v.getPaddingLeft() + fraction * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
        long t = android.os.SystemClock.uptimeMillis();
        for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, a, a == MotionEvent.ACTION_DOWN ? v.getPaddingLeft() : x, v.getHeight() / 2f, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        waitFor(100);
    }

    /** Measures and lays out the current screen on a 480 x 854 display; returns its root. */
    public View layOut() {
        View root = current().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 854);
        return root;
    }

    /** Prints the screen (activity, shown views with ids and texts) and writes a PNG of it. */
    public File show(String label) throws Exception {
        View root = layOut();
        int w = root.getWidth(), h = root.getHeight();
        System.out.println("== screen " + (shots + 1) + " (" + label + "): " + current().getClass().getName());
        dump(root, "  ");
        android.webkit.WebView web = findWebView(root);
        if (web != null && shadowOf(web).getLastEvaluatedJavascript() != null) System.out.println("   page's last script: " + shadowOf(web).getLastEvaluatedJavascript());
        // the toasts shown since the last screen (ShadowToast keeps their count and the latest text)
        int shown = org.robolectric.shadows.ShadowToast.shownToastCount();
        if (shown > toasts) System.out.println("   toast: \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"" + (shown - toasts > 1 ? " (latest of " + (shown - toasts) + ")" : ""));
        toasts = shown;
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        pngDir.mkdirs();
        File out = new File(pngDir, String.format("%02d-%s.png", ++shots, label));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   png: " + out.getPath());
        return out;
    }

    private void dump(View v, String indent) {
        if (!v.isShown()) return;
        String id = v.getId() == View.NO_ID ? "" : " #" + name(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        boolean group = v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0;
        if (!id.isEmpty() || !text.isEmpty() || !group) {
            System.out.println(indent + v.getClass().getSimpleName() + id + text
                    + " [" + v.getLeft() + "," + v.getTop() + "-" + v.getRight() + "," + v.getBottom() + "]");
            indent += "  ";
        }
        if (group) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }

    private String name(int id) {
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return String.valueOf(id);
        }
    }
}
