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
    }
}
