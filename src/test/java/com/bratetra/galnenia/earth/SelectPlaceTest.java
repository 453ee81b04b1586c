/*
 * Drives ArcgisSelectPoiActivity. A place is chosen either by posting a LocationSelectedEvent on
 * the default EventBus, or by selectPoint followed by a reverse-geocode answer handed straight to
 * onRegeocodeSearched. confirm taps the view labelled "Confirm". Opened with no extras, the screen
 * is expected to start PublishDynamicActivity with the place in a PublishDynamicBean. Opened with
 * a bean under "publishDynamicBean", it is expected to set RESULT_OK with the new place under
 * "reselectDynamicBean" and to start nothing. The last two tests check how a geocode answer names
 * a place, and that an answer to an earlier tap does not replace a place picked afterwards.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bratetra.galnenia.activity.earth.ArcgisSelectPoiActivity;
import com.bratetra.galnenia.activity.mine.dynamic.PublishDynamicActivity;
import com.bratetra.galnenia.bean.dynamic.PublishDynamicBean;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import event.LocationSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A place picked for a post goes on to the publish page, or back to the publish page that asked again; a tapped place is named by reverse geocoding. */
@RunWith(RobolectricTestRunner.class)
public class SelectPlaceTest {

    private static void confirm(Activity page) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains "Confirm", ignoring case. The
        // first match is tapped, and get(0) throws if nothing matched.
        page.getWindow().getDecorView().findViewsWithText(found, "Confirm", android.view.View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void pickedPlaceGoesToThePublishPage() {
        signIn("13800000051");
        ArcgisSelectPoiActivity page = Robolectric.buildActivity(ArcgisSelectPoiActivity.class).setup().get();
        // The event takes longitude first, then latitude, as the later check of getLat against
        // 30.259 shows.
        EventBus.getDefault().post(new LocationSelectedEvent(120.1485, 30.259, "西湖断桥", "杭州西湖"));
        // Idling lets the main-thread subscriber receive the event before Confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        confirm(page);

        Intent publish = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
        PublishDynamicBean bean = (PublishDynamicBean) publish.getSerializableExtra("publishDynamicBean");
        assertEquals("西湖断桥", bean.getName());
        // A tolerance of 1e-9, because the latitude is a double.
        assertEquals(30.259, bean.getLat(), 1e-9);
    }

    @Test
    public void reselectingReturnsThePlaceToThePublishPage() {
        signIn("13800000052");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArcgisSelectPoiActivity.class)
                .putExtra("publishDynamicBean", new PublishDynamicBean(30.0, 120.0, "旧地点", "旧地址", null, null, null, null));
        ArcgisSelectPoiActivity page = Robolectric.buildActivity(ArcgisSelectPoiActivity.class, intent).setup().get();
        EventBus.getDefault().post(new LocationSelectedEvent(121.49, 31.24, "外滩", "上海外滩"));
        shadowOf(Looper.getMainLooper()).idle();
        confirm(page);

        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        PublishDynamicBean bean = (PublishDynamicBean) shadow.getResultIntent().getSerializableExtra("reselectDynamicBean");
        assertEquals("外滩", bean.getName());
        // Nothing is started: the place goes back through the result instead.
        assertEquals(null, shadow.getNextStartedActivity());
    }

    @Test
    public void aTappedPlaceWithoutDistrictIsNamedByItsAddress() {
        ArcgisSelectPoiActivity page = Robolectric.buildActivity(ArcgisSelectPoiActivity.class).setup().get();
        page.selectPoint(new Point(120.1, 30.2, SpatialReferences.getWgs84()), "", null);
        // The query is null, the answer's last field is empty and its first field is the full
        // address, which the test expects as the name. 1000 is AMap's success code.
        page.onRegeocodeSearched(new RegeocodeResult(null, new RegeocodeAddress("浙江省杭州市西湖区龙井路1号", "浙江省", "杭州市", "")), 1000);
        assertEquals("浙江省杭州市西湖区龙井路1号", page.getSelected().getName());
    }

    @Test
    public void aLateAnswerForAnEarlierTapKeepsThePlaceFoundLater() {
        ArcgisSelectPoiActivity page = Robolectric.buildActivity(ArcgisSelectPoiActivity.class).setup().get();
        page.selectPoint(new Point(120.1485, 30.259, SpatialReferences.getWgs84()), null, null);
        EventBus.getDefault().post(new LocationSelectedEvent(121.49, 31.24, "外滩", "上海外滩"));
        shadowOf(Looper.getMainLooper()).idle();
        // the tap's answer arrives after the place picked from the search
        RegeocodeQuery tap = new RegeocodeQuery(new LatLonPoint(30.259, 120.1485), 200f, GeocodeSearch.GPS);
        page.onRegeocodeSearched(new RegeocodeResult(tap, new RegeocodeAddress("浙江省杭州市西湖区", "浙江省", "杭州市", "西湖区")), 1000);
        // The place picked from the search after the tap must still be the selection.
        assertEquals("外滩", page.getSelected().getName());
    }
}
