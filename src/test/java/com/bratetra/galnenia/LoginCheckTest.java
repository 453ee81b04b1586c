/*
 * Checks the login gate on an interactive video tap: with no login bean in UserSession the tap
 * ends at the phone-number login screen, and with one set it opens the VR player. Each test first
 * accepts privacy, initialises the SDK, grants phone and location permissions and launches the
 * app. tapVideo then shows an InteractVideoPop, clicks its only row and returns the class name of
 * the activity started last.
 */
package com.bratetra.galnenia;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.activity.login.InputPhoneNoActivity;
import com.bratetra.galnenia.bean.game.InteractVideoBean;
import com.bratetra.galnenia.pop.InteractVideoPop;
import com.bratetra.galnenia.vr.RocketVRPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import app.common.UserSession;
import app.util.SdkInitializer;

/**
 * The login check woven around @CheckLogin methods (build/weave-login.sh): a tap on an interactive
 * video opens the player only for a logged-in user; otherwise the one-key login starts, and with
 * no carrier login it falls back to the phone-number login.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckTest {
    private final AppDriver d = new AppDriver(new File("target/screenshots/test"));

    @Before
    public void acceptedAndStarted() {
        UserSession.INSTANCE.markPrivacyAccepted();
        SdkInitializer.init(d.app);
        d.grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        d.launch();
    }

    private String tapVideo() throws Exception {
        // Pops every start recorded so far, such as those from the launch, so that only starts
        // caused by the tap are left to be read.
        while (org.robolectric.Shadows.shadowOf(d.app).getNextStartedActivity() != null) {
        }
        // The popup gets a one-item list, so the list's first child is that item.
        new InteractVideoPop(d.current(), Collections.singletonList(new InteractVideoBean(null, "video", "v1", null))).show();
        // Searches depth first from the laid-out view for the popup's list.
        RecyclerView list = (RecyclerView) findRecycler(d.layOut());
        list.getChildAt(0).performClick();
        // Polls for up to 5,000 ms; on a timeout startedLast stays null and the test's
        // assertEquals fails.
        d.waitUntil(() -> d.startedLast() != null, 5_000);
        return d.startedLast();
    }

    /**
     * Returns the first RecyclerView in child order, or null if the tree has none; a RecyclerView
     * is returned without looking at its children.
     */
    private View findRecycler(View v) {
        if (v instanceof RecyclerView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void loggedOutTheLoginStartsInsteadOfThePlayer() throws Exception {
        assertEquals(InputPhoneNoActivity.class.getName(), tapVideo());
    }

    @Test
    public void loggedInThePlayerOpens() throws Exception {
        // stored as the one-key and WeChat logins store it
        UserSession.INSTANCE.setLoginBean(new com.google.gson.Gson().fromJson(
                "{\"userId\":\"u1\",\"tokenInfo\":{\"accessToken\":\"token-1\"}}", com.bratetra.galnenia.bean.login.LoginBean.class));
        assertEquals(RocketVRPlayActivity.class.getName(), tapVideo());
    }
}
