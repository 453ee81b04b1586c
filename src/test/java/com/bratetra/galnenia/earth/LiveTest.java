/*
 * Checks that toPage with page.live.detail looks the live up and opens a screen chosen by its
 * state, and that the playback screen then loads a watch count. The JsBridge is created on the
 * tab-0 EarthFragment of a freshly set up MainActivity and called directly. The lookup answers
 * asynchronously, so each started intent is caught inside waitUntil and stored in a one-element
 * array that the lambda can assign.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.live.LiveNoticeActivity;
import com.bratetra.galnenia.activity.live.LivePlayBackActivity;
import com.bratetra.galnenia.fragment.main.EarthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A live opened from the earth goes to playback or notice by its state, and the page shows it. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Test
    public void liveOpensByItsStateAndPlaybackShowsItsPoi() {
        signIn("13800000041");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EarthFragment earth = (EarthFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        EarthFragment.JsBridge bridge = earth.new JsBridge();

        // live 2 is announced (class_state -1)
        bridge.toPage("{\"pageName\":\"page.live.detail\",\"params\":{\"liveId\":\"2\"}}");
        Intent[] notice = new Intent[1];
        // getNextStartedActivity consumes the intent, so the value has to be kept from the same
        // call that found it.
        waitUntil(() -> (notice[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LiveNoticeActivity.class.getName(), notice[0].getComponent().getClassName());

        // live 1 is over (class_state 1): its playback
        bridge.toPage("{\"pageName\":\"page.live.detail\",\"params\":{\"liveId\":\"1\"}}");
        Intent[] playback = new Intent[1];
        waitUntil(() -> (playback[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertNotNull(playback[0]);
        assertEquals(LivePlayBackActivity.class.getName(), playback[0].getComponent().getClassName());
        // The playback intent carries the live's POI id under "poiId".
        assertEquals("20001", playback[0].getStringExtra("poiId"));

        // Built from the captured intent so that the playback screen gets the same extras.
        LivePlayBackActivity page = Robolectric.buildActivity(LivePlayBackActivity.class, playback[0]).setup().resume().get();
        TextView watched = page.findViewById(R.id.tv_watched);
        // The count is loaded after the screen starts. The wait ends when the text is digits only,
        // for example "12".
        waitUntil(() -> watched.getText().toString().matches("\\d+"));
        assertEquals(true, watched.getText().toString().matches("\\d+"));
    }
}
