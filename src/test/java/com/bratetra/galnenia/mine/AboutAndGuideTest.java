/*
 * Checks that two settings screens open CommonWebViewActivity with the addresses written into
 * PreferenceStore before each screen is built. Each test stores its keys, builds the activity,
 * clicks a row, and reads the url and title extras of the next started intent from the Robolectric
 * shadow.
 */
package com.bratetra.galnenia.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.mine.AboutUsActivity;
import com.bratetra.galnenia.activity.mine.CommonWebViewActivity;
import com.bratetra.galnenia.activity.mine.UseGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/** The usage guide and the about page open the pages whose addresses the remote config gave. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndGuideTest {

    @Before
    public void setUp() {
        // Runs before every test and gives the utilcode library the application before any screen
        // is built.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void guideOpensOnlyGuidesThatHaveAPage() {
        PreferenceStore.INSTANCE.put("GUIDE_ROUTE_H5", "http://127.0.0.1/guide/route");
        // The second guide's address is stored as null, so its row must open nothing.
        PreferenceStore.INSTANCE.put("GUIDE_CREATEPOI_H5", null);
        UseGuideActivity guide = Robolectric.buildActivity(UseGuideActivity.class).setup().get();
        RecyclerView rv = guide.findViewById(R.id.recyclerview);
        // Measuring and laying out at a fixed 480 by 800 makes the rows exist as children, so
        // getChildAt can reach them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);

        // The row without an address is clicked first, so the empty result below can only mean
        // that this row started nothing, and cannot be confused with the intent from the next
        // click.
        rv.getChildAt(1).performClick();
        assertNull(shadowOf(guide).getNextStartedActivity());
        rv.getChildAt(0).performClick();
        Intent page = shadowOf(guide).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1/guide/route", page.getStringExtra("url"));
        // The title extra must be the guide's own string resource, not the address.
        assertEquals(guide.getString(R.string.str_path_guide), page.getStringExtra("title"));
    }

    @Test
    public void aboutUsOpensThePrivacyPolicy() {
        PreferenceStore.INSTANCE.put("POLICY_PRIVACY", "http://127.0.0.1/policy/privacy");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // A single click on the privacy row must start a page whose url is the stored
        // POLICY_PRIVACY value and whose title is the privacy string.
        about.findViewById(R.id.rl_pri).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals("http://127.0.0.1/policy/privacy", page.getStringExtra("url"));
        assertEquals(about.getString(R.string.str_privacy), page.getStringExtra("title"));
    }
}
