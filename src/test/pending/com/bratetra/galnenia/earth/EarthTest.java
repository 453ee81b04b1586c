package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity;
import com.bratetra.galnenia.fragment.main.EarthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J3: the earth home tab and the calls its H5 page makes through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class EarthTest {

    private MainActivity main;

    private EarthFragment.JsBridge bridge() {
        signIn("13800000021");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EarthFragment earth = (EarthFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        return earth.new JsBridge();
    }

    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void pagePoiDetailOpensTheImageTextScreen() {
        EarthFragment.JsBridge bridge = bridge();
        bridge.poiDetail("{\"poiId\":\"20001\",\"bizType\":1}");
        Intent started = next();
        assertEquals(PoiImageTextDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20001", started.getStringExtra("poiId"));
    }

    @Test
    public void toPageOpensTheDetailScreenOfTheBizType() {
        EarthFragment.JsBridge bridge = bridge();
        bridge.toPage("{\"pageName\":\"page.poi.detail\",\"params\":{\"bid\":\"20002\",\"poiBizType\":\"2\",\"coordinate\":\"121.4903,31.2400\"}}");
        Intent started = next();
        assertEquals(PoiVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("20002", started.getStringExtra("poiId"));

        // bizType 5 has no detail screen: nothing opens.
        bridge.toPage("{\"pageName\":\"page.poi.detail\",\"params\":{\"bid\":\"20004\",\"poiBizType\":\"5\",\"coordinate\":\"1,2\"}}");
        assertNull(next());
    }
}
