/*
 * Robolectric tests of the main screen's mine tab. Each test signs in or clears the session token,
 * builds MainActivity and switches to TAB_MINE. It then runs the main looper through waitUntil
 * until views filled from backend answers show the expected text. Sign-in happens before the
 * activity is built in the tests that expect account data, and the third test shows the tab
 * picking up a sign-in made while another tab was shown. Clicks are checked through Robolectric's
 * record of started activities, so the target screens never actually start.
 */
package com.bratetra.galnenia.mine;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.common.UserSession;
import app.poi.InteractVideoRepository;

import com.blankj.utilcode.util.Utils;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.h5_webview.H5UAVApplyActivity;
import com.bratetra.galnenia.activity.mine.PersonalHomPageUserListActivity;
import com.bratetra.galnenia.bean.common.CommonRequestBody;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab shows the signed-in user's account from the backend, and a signed-out state. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheSignedInUsersAccount() throws Exception {
        signIn("13800000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(MainActivity.TAB_MINE);
        TextView name = main.findViewById(R.id.tv_name);
        // The name arrives from a request answered off the main thread, so it is polled rather
        // than idled once; if the 15 s wait runs out, the assertion below reports the text
        // actually shown.
        waitUntil(() -> "旅行者小北".contentEquals(name.getText()));
        assertEquals("旅行者小北", name.getText().toString());
        assertEquals("ID: 10002", ((TextView) main.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_fans)).getText().toString());

        main.findViewById(R.id.ll_fans).performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so each click's intent
        // can be read once; the fans entry must pass type 1 to the user list page.
        Intent fans = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalHomPageUserListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(1, fans.getIntExtra("type", 0));

        // the activity entry (the banner of type 4, source 3) opens the UAV application page
        waitUntil(() -> main.findViewById(R.id.iv_active).getVisibility() == android.view.View.VISIBLE);
        // The entry stays hidden until its banner data has arrived, which is why visibility is
        // polled before the click.
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.iv_active).getVisibility());
        main.findViewById(R.id.iv_active).performClick();
        assertEquals(H5UAVApplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutMineTabShowsPlaceholders() throws Exception {
        // Utils is initialised here because signIn, which would do it, is not called; a null token
        // gives the signed-out state.
        Utils.init(RuntimeEnvironment.getApplication());
        UserSession.INSTANCE.setToken(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(MainActivity.TAB_MINE);
        // One idle is enough: the placeholders are expected without waiting for any request.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.str_no_login), ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("-", ((TextView) main.findViewById(R.id.tv_fans)).getText().toString());
        assertTrue(main.findViewById(R.id.tv_edit).getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void mineTabShownAgainAfterSignInShowsTheAccount() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        UserSession.INSTANCE.setToken(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(MainActivity.TAB_MINE);
        TextView name = main.findViewById(R.id.tv_name);
        // Waiting for the signed-out text first lets that load finish, so the account name seen
        // later can only come from a load made after sign-in.
        waitUntil(() -> main.getString(R.string.str_no_login).contentEquals(name.getText()));
        // Leaving the tab and showing it again is what must make it load with the new session.
        main.showTab(MainActivity.TAB_EARTH);
        signIn("13800000002");
        main.showTab(MainActivity.TAB_MINE);
        waitUntil(() -> "旅行者小北".contentEquals(name.getText()));
        assertEquals("旅行者小北", name.getText().toString());
    }

    @Test
    public void mineTabCountsTheTreasuresTheUserCollected() throws Exception {
        // A random 11-digit number starting 139: for example 0.5 gives 10_000_000 + 44_999_999 =
        // 54_999_999, so "13954999999", making a collision with another test's account unlikely
        // and the collected count start from this test's own round.
        signIn("139" + (10_000_000 + (int) (Math.random() * 89_999_999)));
        // the satellite round's end wins its treasure for the signed-in user
        CommonRequestBody round = new CommonRequestBody();
        round.setItemId("92001");
        // getGameEndInfo is a suspend function called from Java, so runBlocking passes its
        // continuation in as done; it completes before the activity is built, so the tab's first
        // load already sees the treasure.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new InteractVideoRepository().getGameEndInfo(round, done));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTab(MainActivity.TAB_MINE);
        TextView collected = main.findViewById(R.id.tv_favorite);
        waitUntil(() -> "1".contentEquals(collected.getText()));
        assertEquals("1", collected.getText().toString());
    }
}
