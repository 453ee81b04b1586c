/*
 * Runs EarthSearchActivity as a signed-in user against backend data. A keyword search fills the
 * result list, and picking a row stores it in SearchHistoryStore and closes the screen. The first
 * recommended POI opens its video detail, and deleting one of eight stored history rows keeps the
 * more button. shown is used throughout to read what a list displays.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity;
import com.bratetra.galnenia.activity.earth.EarthSearchActivity;
import com.bratetra.galnenia.bean.earth.SearchResultBean;

import history.SearchHistoryStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The earth search lists the places found for a keyword; a recommended POI opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class EarthSearchTest {

    /**
     * Gives the list a fixed 480 by 1600 size and lays it out before collecting its text, so rows
     * are bound and have view holders even without a window pass.
     */
    private static String shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return text(rv);
    }

    @Test
    public void keywordSearchListsPlacesAndAPickIsRemembered() {
        signIn("13800000031");
        EarthSearchActivity search = Robolectric.buildActivity(EarthSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        // the keyword is read while the field has focus (a user taps it, then types)
        field.requestFocus();
        field.setText("西湖");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = search.findViewById(R.id.rv_result);
        // Results arrive later, so the list is polled until it shows the keyword.
        waitUntil(() -> shown(rv).contains("西湖"));
        assertTrue(shown(rv), shown(rv).contains("西湖"));
        // The result section is made visible once results are listed.
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_result).getVisibility());

        // picking a place stores it in the history and closes the search
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picked place is read back as the first history entry.
        SearchResultBean picked = SearchHistoryStore.INSTANCE.getHistory().get(0);
        assertTrue(picked.getTitle(), picked.getTitle().contains("西湖"));
        // Picking a place closes the search.
        assertTrue(search.isFinishing());
    }

    @Test
    public void recommendedPoiFromTheBackendOpensItsDetail() {
        signIn("13800000032");
        EarthSearchActivity search = Robolectric.buildActivity(EarthSearchActivity.class).setup().get();
        // The list is looked up inside the recommendation section's own view.
        RecyclerView pois = search.findViewById(R.id.shv_recommend_poi).findViewById(R.id.recyclerView);
        // the newest POIs first: 黄山云海 is a video POI
        waitUntil(() -> shown(pois).contains("黄山云海"));
        assertTrue(shown(pois), shown(pois).contains("黄山云海"));

        // The first recommended row starts PoiVideoDetailActivity with poiId "20008".
        pois.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(PoiVideoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("20008", detail.getStringExtra("poiId"));
    }

    @Test
    public void deletingAHistoryRowKeepsTheRestReachable() {
        signIn("13800000033");
        // Eight entries are stored before the screen opens; the longitude differs for each, for
        // example i = 3 gives 120.03.
        for (int i = 1; i <= 8; i++) {
            SearchHistoryStore.INSTANCE.add(new SearchResultBean("历史地点" + i, 120.0 + i / 100.0, 30.0, "地址" + i));
        }
        EarthSearchActivity search = Robolectric.buildActivity(EarthSearchActivity.class).setup().get();
        View history = search.findViewById(R.id.shv_history);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // Lays the rows out so position 0 has a view holder to click.
        shown(rows);
        // Deletes the first history row through its own delete view.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        // 7 entries left, 4 shown: the more button still leads to the other 3
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_more).getVisibility());
    }
}
