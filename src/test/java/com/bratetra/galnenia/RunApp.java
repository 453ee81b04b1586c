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
 * open the activity the app started, press back, print the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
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
                    ((android.widget.TextView) v).setText(f[1]);
                    d.waitFor(100);
                    break;
                }
                case "wait": d.waitUntil(() -> false, Long.parseLong(arg)); break;
                case "follow": d.follow(); break;
                case "back": d.current().onBackPressed(); d.waitFor(100); d.follow(); break;
                case "show": d.show(arg.isEmpty() ? d.current().getClass().getSimpleName() : arg); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
        }
    }
}
