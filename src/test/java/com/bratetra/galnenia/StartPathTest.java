/*
 * Drives the app's start under Robolectric, with each test on a fresh AppDriver, and checks which
 * screen a start reaches from the flags UserSession holds. Without stored consent the splash shows
 * a privacy popup. Accepting it leads to a location request and the guide; denying it calls
 * System.exit. With consent given and the guide marked shown, the splash counts down to
 * MainActivity, or a tap on its ad opens the ad's target over the main screen.
 */
package com.bratetra.galnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.bratetra.galnenia.activity.common.GuideActivity;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.common.SplashActivity;
import com.bratetra.galnenia.activity.huzong.DiscoveryActivity;
import com.bratetra.galnenia.bean.common.SplashConfigBean;
import com.bratetra.galnenia.bean.common_activities.LinkInner;
import com.bratetra.galnenia.global.GalneNiaApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.common.UserSession;

/** The start path: launcher, privacy consent, then guide (first start) or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private final AppDriver d = new AppDriver(new File("target/screenshots/test"));

    @Test
    public void appStartsWithTheSplashScreen() {
        // The running Application is the app's own class, and its companion hands out that same
        // instance as context.
        assertTrue(d.app instanceof GalneNiaApp);
        assertSame(d.app, GalneNiaApp.Companion.getContext());
        assertTrue(d.launch() instanceof SplashActivity);
        assertNotNull(d.current().findViewById(R.id.iv_bg));
    }

    @Test
    public void firstStartAcceptingPrivacyAsksLocationThenOpensGuide() throws Exception {
        d.launch();
        // The popup appears after the splash starts, so it is polled for up to 10 seconds.
        assertTrue("privacy popup", d.waitUntil(() -> d.shows(R.id.tvAccept), 10_000));
        d.tap(R.id.tvAccept);
        assertTrue(UserSession.INSTANCE.isPrivacyAccepted());
        assertFalse("popup closed", d.shows(R.id.tvAccept));
        // The returned flag is read as the location request having been shown and answered.
        assertTrue("location asked", d.answerPermissions(true));
        assertEquals(GuideActivity.class.getName(), d.startedLast());
        // The splash finishes itself once it has started the guide.
        assertTrue(d.current().isFinishing());
        // Reaching the guide does not yet set the guide-finished flag.
        assertFalse("guide only once", UserSession.INSTANCE.isGuideFinished());
    }

    @Test
    public void decliningPrivacyEndsTheApp() throws Exception {
        d.launch();
        assertTrue(d.waitUntil(() -> d.shows(R.id.tvDeny), 10_000));
        // The previous manager is kept so it can be restored in finally. The replacement allows
        // every other check, records the exit code and blocks the exit, so the JVM running the
        // test survives the deny tap.
        SecurityManager previous = System.getSecurityManager();
        // A one-element array lets the anonymous class write the code; it stays -1 if exit is
        // never called, and the assert below then fails.
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing aborts System.exit; the exception comes out of tap and is caught there
                // on purpose.
                throw new SecurityException("exit");
            }
        });
        try {
            d.tap(R.id.tvDeny);
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(previous);
        }
        // The app ends with status 0, and consent stays unset.
        assertEquals(0, status[0]);
        assertFalse(UserSession.INSTANCE.isPrivacyAccepted());
    }

    @Test
    public void laterStartCountsDownToMain() throws Exception {
        UserSession.INSTANCE.markPrivacyAccepted();
        UserSession.INSTANCE.markGuideShown();
        d.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        d.launch();
        assertTrue("skip button", d.waitUntil(() -> d.shows(R.id.bt_skip), 10_000));
        assertFalse("no privacy question", d.shows(R.id.tvAccept));
        // No start is recorded while the countdown runs; after 5,000 ms of waiting MainActivity
        // has been started.
        assertEquals(null, d.startedLast());
        d.waitFor(5_000);
        assertEquals(MainActivity.class.getName(), d.startedLast());
    }

    @Test
    public void tappingTheSplashAdOpensItsTargetOverTheMainScreen() throws Exception {
        UserSession.INSTANCE.markPrivacyAccepted();
        UserSession.INSTANCE.markGuideShown();
        d.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        d.launch();
        assertTrue("skip button", d.waitUntil(() -> d.shows(R.id.bt_skip), 10_000));
        // The stored ad config is changed after the skip button shows but before the tap, so the
        // tap reads the discover page code.
        SplashConfigBean ad = UserSession.INSTANCE.getSplashConfig(); // the served ad, here pointing at the discover page
        LinkInner target = new LinkInner();
        target.setPageCode("page.tab.discover");
        ad.setSourceInner(target);
        UserSession.INSTANCE.setSplashConfig(ad);
        d.tap(R.id.cl_advertising);
        assertEquals(MainActivity.class.getName(), d.startedLast());
        // Following the started MainActivity leads on to DiscoveryActivity as the current screen.
        assertTrue(d.follow() instanceof DiscoveryActivity);
    }
}
