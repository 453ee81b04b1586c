package com.bratetra.galnenia;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: boots the app under Robolectric from its manifest (Application, then the
 * launcher activity), waits as a user would, prints each screen and writes a PNG of it to
 * target/screenshots, following the first start: splash, privacy popup, accept (or
 * -Dapp.privacy=decline), guide, skip, main screen.
 * Run: mvn -o -q test-compile exec:exec@run-app
 * -Drun.steps="tap:rl_mine;text:我的;type:et_phone=13800000000;wait:2000;follow;back;show:label" then goes on
 * from the main screen as a user would: tap a view by id or by its shown text, type into a field, wait,
 * open the activity the app started, press back, print the screen; drag:<id>=<fraction> slides a seek bar
 * (a captcha's slider) to that part of its track, allow / deny answers the permission request shown. set:<property>=<value> (amap.stub.latitude: the location moves), hold:<id>=<ms>
 * (press and hold), signin:<phone> (signs in by phone code as the login screen does), send:<id> (the keyboard's send key), pick (answers the picker the app opened with a picture). run.steps=- reads the steps from the input, a line at a time. loaded: the shown web page has loaded.
 * start:<activity class>[.<start method>=<JSON argument>] opens a screen that nothing in the app starts, as its own start does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w480dp-h854dp-mdpi") // the display the screens are printed on (AppDriver.layOut)
public class RunApp {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(RunApp.class);
        // the app stopped: its exception and where in the app's code it came from
        r.getFailures().forEach(f -> {
            System.err.println("stopped: " + f.getException());
            for (StackTraceElement e : f.getException().getStackTrace()) {
                if (e.getClassName().startsWith("com.bratetra") || e.getClassName().startsWith("app.")) System.err.println("    at " + e);
            }
        });
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + backend.BackendServer.start());
        AppDriver d = new AppDriver(new File("target/screenshots"));
        System.out.println("Application: " + d.app.getClass().getName());
        d.launch();
        boolean popup = d.waitUntil(() -> d.shows(R.id.tvAccept), 10_000);
        d.show(popup ? "splash-privacy" : "splash");
        if (popup) {
            if ("decline".equals(System.getProperty("app.privacy"))) {
                System.out.println("declining the privacy terms: the app ends");
                d.tap(R.id.tvDeny);
                return;
            }
            d.tap(R.id.tvAccept);
            if (d.answerPermissions(true)) System.out.println("permissions granted");
        }
        d.waitUntil(() -> !(d.follow() instanceof com.bratetra.galnenia.activity.common.SplashActivity), 10_000);
        d.show(d.current().getClass().getSimpleName());
        if (d.shows(R.id.tv_skip)) {
            d.tap(R.id.tv_skip);
            d.follow();
            d.show(d.current().getClass().getSimpleName());
        }
        // the main screen's tabs, tapped in bar order; each shows what its fragment loaded
        String[] tabs = {"routes", "find", "mine", "earth"};
        int[] ids = {R.id.rl_path, R.id.rl_huzong, R.id.rl_mine, R.id.rl_earth};
        for (int i = 0; i < ids.length; i++) {
            if (!d.shows(ids[i])) continue;
            d.tap(ids[i]);
            d.waitUntil(() -> false, 3000); // its loads from the backend, in real time
            d.show("tab-" + tabs[i]);
        }
        String steps = System.getProperty("run.steps", "");
        java.io.BufferedReader input = "-".equals(steps) ? new java.io.BufferedReader(new java.io.InputStreamReader(System.in)) : null;
        for (String line = input == null ? steps : input.readLine(); line != null; line = input == null ? null : input.readLine())
        for (String step : line.isEmpty() ? new String[0] : line.split(";")) {
            String[] kv = step.split(":", 2);
            String arg = kv.length > 1 ? kv[1] : "";
            System.out.println("-- " + step);
            switch (kv[0]) {
                case "tap": d.tap(d.app.getResources().getIdentifier(arg, "id", d.app.getPackageName())); break;
                case "text": d.tapText(arg); break;
                case "type": {
                    String[] f = arg.split("=", 2);
                    android.view.View v = d.find(d.current().getWindow().getDecorView(),
                            d.app.getResources().getIdentifier(f[0], "id", d.app.getPackageName()));
                    java.util.List<android.view.View> inner = v.getFocusables(android.view.View.FOCUS_FORWARD);
                    if (!(v instanceof android.widget.TextView) && inner.size() == 1) v = inner.get(0); // one field in a wrapper
                    if (v instanceof android.widget.TextView) ((android.widget.TextView) v).setText(f[1]);
                    else d.typeKeys((android.view.ViewGroup) v, f[1]);
                    d.waitFor(100);
                    break;
                }
                case "drag": d.drag(d.app.getResources().getIdentifier(arg.split("=")[0], "id", d.app.getPackageName()), Float.parseFloat(arg.split("=")[1])); break;
                case "wait": d.waitUntil(() -> false, Long.parseLong(arg)); break;
                case "signin": { // by phone code (the code the stand-in logged), then as the login screen goes on
                    new backend.BackendRule().signIn(arg);
                    galnenia.chat.ChatSocketManager.Companion.getInstance().connect(app.common.UrlConfig.INSTANCE.getSocketAddress());
                    org.greenrobot.eventbus.EventBus.getDefault().post(new app.media.event.LoginEvent());
                    d.waitFor(100);
                    break;
                }
                case "send": // the keyboard's send key in this field: send:<view id>
                    ((android.widget.TextView) d.find(d.current().getWindow().getDecorView(), d.app.getResources().getIdentifier(arg, "id",
                            d.app.getPackageName()))).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
                    d.waitFor(100);
                    break;
                case "set": System.setProperty(arg.split("=", 2)[0], arg.split("=", 2)[1]); break;
                case "hold": { // hold:<view id>=<ms>: press, keep it pressed, release
                    android.view.View v = d.find(d.current().getWindow().getDecorView(),
                            d.app.getResources().getIdentifier(arg.split("=")[0], "id", d.app.getPackageName()));
                    long t = android.os.SystemClock.uptimeMillis();
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
                    d.waitFor(Long.parseLong(arg.split("=")[1]));
                    v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
                    d.waitFor(100);
                    break;
                }
                case "pick": { // answers the picker the app opened with a fresh picture
                    File png = File.createTempFile("pick", ".png", d.app.getCacheDir());
                    try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
                        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                    }
                    org.robolectric.shadows.ShadowActivity a = org.robolectric.Shadows.shadowOf(d.current());
                    a.receiveResult(a.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                            new android.content.Intent().setData(android.net.Uri.fromFile(png)));
                    d.waitFor(100);
                    break;
                }
                case "js": { // the shown web page calls the app: js:<bridge name>.<method>=<data>
                    String[] f = arg.split("=", 2), m = f[0].split("\\.", 2);
                    android.webkit.WebView web = d.findWebView(d.current().getWindow().getDecorView());
                    Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface(m[0]);
                    bridge.getClass().getMethod(m[1], String.class).invoke(bridge, f[1]);
                    d.waitFor(100);
                    break;
                }
                case "loaded": { // the shown web page has loaded (its progress reached 100)
                    android.webkit.WebView web = d.findWebView(d.current().getWindow().getDecorView());
                    org.robolectric.Shadows.shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                    d.waitFor(100);
                    break;
                }
                case "start": { // start:<activity class>[.<its start method>[=<JSON of the argument after the context; {base}: the server>]]
                    String[] f = arg.split("=", 2);
                    Object target = null;
                    java.lang.reflect.Method how = null;
                    try {
                        d.current().startActivity(new android.content.Intent(d.current(), Class.forName(f[0])));
                    } catch (ClassNotFoundException e) { // a screen's own start method, static or on its companion
                        Class<?> c = Class.forName(f[0].substring(0, f[0].lastIndexOf('.')));
                        try { target = c.getField("Companion").get(null); } catch (NoSuchFieldException none) { }
                        for (java.lang.reflect.Method m : (target == null ? c : target.getClass()).getMethods())
                            if (m.getName().equals(f[0].substring(f[0].lastIndexOf('.') + 1)) && (how == null || m.getParameterCount() < how.getParameterCount())) how = m;
                        Object[] args = new Object[how.getParameterCount()];
                        for (int i = 1; i < args.length; i++) if (how.getParameterTypes()[i] == boolean.class) args[i] = false;
                        args[0] = d.current();
                        if (f.length > 1) args[1] = new com.google.gson.Gson().fromJson(f[1].replace("{base}", System.getProperty("galnenia.api.base")), how.getParameterTypes()[1]);
                        how.invoke(target, args);
                    }
                    d.follow();
                    break;
                }
                case "touch": { // touch:<x>,<y>: the user taps the screen there (as show prints it): the innermost clickable view
                    d.layOut();
                    android.view.View v = clickableAt(d.current().getWindow().getDecorView(), Integer.parseInt(arg.split(",")[0]), Integer.parseInt(arg.split(",")[1]));
                    if (v == null) throw new AssertionError("nothing to tap at " + arg);
                    v.performClick();
                    d.waitFor(100);
                    break;
                }
                case "push": // push:<message>: the user taps a push notification carrying it
                    d.app.startActivity(new android.content.Intent(d.app, app.jpush.JPushOpenActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra(cn.jpush.android.service.JNotifyActivity.EXTRA_MESSAGE, arg));
                    d.follow();
                    break;
                case "allow": case "deny": d.answerPermissions(kv[0].equals("allow")); d.follow(); break;
                case "follow": d.follow(); break;
                case "back": d.current().onBackPressed(); d.waitFor(100); d.follow(); break;
                case "show": d.show(arg.isEmpty() ? d.current().getClass().getSimpleName() : arg); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
        }
    }

    /** The innermost shown clickable view at this point of the window, or null. */
    private static android.view.View clickableAt(android.view.View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof android.view.ViewGroup) {
            for (int i = ((android.view.ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                android.view.View hit = clickableAt(((android.view.ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return v.isClickable() ? v : null;
    }
}
