/*
 * Drives the settings, account-safety and account-cancellation screens under Robolectric and
 * checks what they change in the shared UserSession and on disk. Each test builds its activity
 * with Robolectric.buildActivity(...).setup(), clicks views by id, and uses MineTestSupport's
 * signIn, waitUntil and text helpers to sign a phone number in, poll for results that arrive
 * later, and read the visible text of a view tree. The log-out test also calls AppRemoteService
 * directly inside runBlocking, so the server side of the session is checked as well as the local
 * side.
 */
package com.bratetra.galnenia.mine;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.common.UserSession;
import app.poi.AppRemoteService;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.mine.AccountSafeActivity;
import com.bratetra.galnenia.activity.mine.LogoutActivity;
import com.bratetra.galnenia.activity.mine.SettingActivity;
import com.bratetra.galnenia.bean.common.CommonRequestBody;
import com.bratetra.galnenia.network.Result;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Settings → log out ends the session; clearing the cache empties it; account safety shows the bound phone masked. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void logOutFromSettingsClearsTheSession() throws Exception {
        // Signing in first gives a token, which is kept on the next line and reused after log-out.
        signIn("13800000002");
        // The token is saved before log-out so it can be put back into UserSession later to see
        // whether the server still accepts it.
        String token = UserSession.INSTANCE.getToken();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView login = activity.findViewById(R.id.tv_login);
        assertEquals(activity.getString(R.string.str_log_out), login.getText().toString());

        login.performClick();
        // The popup's confirm button is searched for from the window's decor view rather than the
        // content layout; if it is missing, the assert fails with the message "log-out popup".
        View decor = activity.getWindow().getDecorView();
        View confirm = decor.findViewById(R.id.tv_confirm);
        assertNotNull("log-out popup", confirm);
        confirm.performClick();
        // Log-out finishes after the click returns, so the test polls until the activity is
        // finishing before checking the session.
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertNull(UserSession.INSTANCE.getToken());
        assertNull(UserSession.INSTANCE.getLoginBean());
        // the backend ended the session too: its token no longer signs a call in
        UserSession.INSTANCE.setToken(token);
        // From Java, runBlocking takes a two-argument lambda whose second argument is the
        // continuation, so the suspend getUserDetail is called as a plain method with done passed
        // as its Continuation.
        Object info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new AppRemoteService().getUserDetail(new CommonRequestBody(), done));
        // The token is cleared again before the assert, so a failing assert does not leave the old
        // token in the shared session.
        UserSession.INSTANCE.setToken(null);
        assertTrue(String.valueOf(info), info instanceof Result.Error);
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File junk = new File(activity.getExternalCacheDir(), "junk.bin");
        // 4096 zero bytes give the cache a non-zero size; after clearing, the cache row's text
        // must contain 0.0k.
        Files.write(junk.toPath(), new byte[4096]);
        activity.findViewById(R.id.cltrv_cache).performClick();
        // The clearing and the size refresh run through the main looper; idling it for two seconds
        // of virtual time runs them before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(junk.exists());
        assertTrue(text(activity.findViewById(R.id.cltrv_cache)), text(activity.findViewById(R.id.cltrv_cache)).contains("0.0k"));
    }

    @Test
    public void notificationSwitchLabelIsShownAtItsLayoutSize() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.cltrs_notice).findViewById(R.id.tv_left);
        assertEquals("Notifications", label.getText().toString());
        // Only a positive size is required, so the test passes with whatever size the layout sets.
        assertTrue("label text size " + label.getTextSize(), label.getTextSize() > 0f);
    }

    @Test
    public void accountSafetyMasksThePhoneAndOpensAccountCancellation() throws Exception {
        signIn("13800000003");
        AccountSafeActivity activity = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        View phone = activity.findViewById(R.id.caiv_phone);
        // 13800000003 must appear masked: the first three and last four digits stay and the middle
        // four become asterisks, giving 138****0003. The number fills in after setup, so the test
        // waits for it before asserting.
        waitUntil(() -> text(phone).contains("138****0003"));
        assertTrue(text(phone), text(phone).contains("138****0003"));

        activity.findViewById(R.id.caiv_logout).performClick();
        // Robolectric records the intent instead of launching it; the same intent then builds
        // LogoutActivity, so that screen gets every extra the click put in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, next).setup().get();
        assertTrue(text(logout.getWindow().getDecorView()), text(logout.getWindow().getDecorView()).contains("138****0003"));
    }
}
