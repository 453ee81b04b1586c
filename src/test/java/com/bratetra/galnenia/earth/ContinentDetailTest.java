/*
 * Opens ContinentDetailActivity for POI "20005" as a signed-in user and checks what it shows from
 * the backend. One test clicks the like star twice and expects the count to rise by one, then
 * return to its starting value. The other dismisses the mask, pauses and resumes the page, and
 * expects the mask to stay gone once the title reloads. Each test signs in with its own phone
 * number.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.ContinentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A POI opened as a continent topic shows the POI from the backend, and the star likes / unlikes it. */
@RunWith(RobolectricTestRunner.class)
public class ContinentDetailTest {

    @Test
    public void showsThePoiAndTheStarTogglesTheLike() {
        signIn("13800000061");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinentDetailActivity.class).putExtra("poiId", "20005");
        // setup runs the activity through create, start and resume; the title fills in later, so
        // it is polled before the assert.
        ContinentDetailActivity page = Robolectric.buildActivity(ContinentDetailActivity.class, intent).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        waitUntil(() -> "漓江山水".contentEquals(title.getText()));
        assertEquals("漓江山水", title.getText().toString());

        TextView count = page.findViewById(R.id.tv_count);
        // The count is kept as text and later parsed as an int, so it must be numeric: for example
        // "12" becomes "13" after the first click and "12" again after the second.
        String before = count.getText().toString();
        page.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> !before.contentEquals(count.getText()));
        int liked = Integer.parseInt(count.getText().toString());
        assertEquals(Integer.parseInt(before) + 1, liked);
        page.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> before.contentEquals(count.getText()));
        assertEquals(before, count.getText().toString());
    }

    @Test
    public void aDismissedMaskStaysHiddenWhenThePageComesBack() {
        signIn("13800002802");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContinentDetailActivity.class).putExtra("poiId", "20005");
        ActivityController<ContinentDetailActivity> controller = Robolectric.buildActivity(ContinentDetailActivity.class, intent).setup();
        ContinentDetailActivity page = controller.get();
        TextView title = page.findViewById(R.id.tv_title);
        waitUntil(() -> "漓江山水".contentEquals(title.getText()));
        // Tapping the mask dismisses it.
        page.findViewById(R.id.cl_mask).performClick();

        // Clearing the title lets the wait below detect a reload after resume; otherwise the old
        // text would satisfy the wait at once.
        title.setText("");
        controller.pause().resume();
        waitUntil(() -> "漓江山水".contentEquals(title.getText()));
        // The reload does not bring the dismissed mask back.
        assertEquals(View.GONE, page.findViewById(R.id.cl_mask).getVisibility());
    }
}
