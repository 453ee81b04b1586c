/*
 * Checks the guide's pager and buttons and MainActivity's tab bar, building each activity directly
 * with Robolectric. AppDriver serves only to read which activity was started last and to advance
 * main-looper time.
 */
package com.bratetra.galnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.galnenia.activity.common.GuideActivity;
import com.bratetra.galnenia.activity.common.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The guide (skip, or go on its last page) and the main screen's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class GuideMainTest {
    /**
     * Building the driver initialises utilcode's Utils and sets external storage to mounted before
     * any activity is built.
     */
    private final AppDriver d = new AppDriver(new File("target/screenshots/test"));

    @Test
    public void guideSkipOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(4, ((ViewPager2) guide.findViewById(R.id.viewPager2)).getAdapter().getItemCount());
        guide.findViewById(R.id.tv_skip).performClick();
        assertTrue(guide.isFinishing());
        // startedLast only peeks at the started intent, so MainActivity is neither consumed nor
        // opened.
        assertEquals(MainActivity.class.getName(), d.startedLast());
    }

    @Test
    public void goAppearsOnlyOnTheLastGuidePage() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.viewPager2);
        assertEquals(View.GONE, guide.findViewById(R.id.tv_go).getVisibility());
        // Index 3 is the last of the four pages, and false jumps there without animation. The 100
        // ms wait lets any posted page-change work run before the visibility checks.
        pager.setCurrentItem(3, false);
        d.waitFor(100);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.tv_go).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.indicator).getVisibility());
        guide.findViewById(R.id.tv_go).performClick();
        assertEquals(MainActivity.class.getName(), d.startedLast());
    }

    @Test
    public void tabBarSwitchesTheShownTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The earth tab is selected at start, with fragment 0 added. After the tap on rl_mine, the
        // mine tab's fragment at index 3 is added, and fragment 0 is hidden but stays added.
        assertEquals(MainActivity.TAB_EARTH, main.getCurrentTab());
        assertTrue(main.getFragments().get(0).isAdded());
        main.findViewById(R.id.rl_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, main.getCurrentTab());
        assertTrue(main.getFragments().get(3).isAdded());
        assertTrue(main.getFragments().get(0).isHidden());
        main.setTabBottomVisible(false);
        // Hiding the bottom bar sets it to GONE, not INVISIBLE.
        assertEquals(View.GONE, main.findViewById(R.id.tab_bottom).getVisibility());
    }
}
