/*
 * Signs in, opens the personal collection screen and waits for its list to fill from the backend.
 * It then checks that the list's collect button starts the main screen on the tiangong path. Next
 * it builds the atlas screen from the intent the atlas row started, and waits until the laid-out
 * grid shows the expected treasure name. layout measures and lays out a RecyclerView at a fixed
 * size before reading its text through MineTestSupport.text.
 */
package com.bratetra.galnenia.mine;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.common.MainActivity;
import com.bratetra.galnenia.activity.mine.PersonalAtlasActivity;
import com.bratetra.galnenia.activity.mine.PersonalCollectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My collection (nothing collected yet leads to the earth to collect) and the atlas of all treasures. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @Test
    public void emptyCollectionLeadsToCollectingAndAtlasListsTheTreasures() throws Exception {
        signIn("13800000002");
        PersonalCollectionActivity mine = Robolectric.buildActivity(PersonalCollectionActivity.class).setup().get();
        RecyclerView rv = mine.findViewById(R.id.recyclerView);
        // The adapter is set and filled after setup returns; until it holds an item, the button
        // looked up below does not exist.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        // The button is searched for inside the laid-out list, because it belongs to a row rather
        // than to the activity's own layout.
        View collect = rv.findViewById(R.id.tv_bellow);
        collect.performClick();
        Intent toEarth = shadowOf(mine).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toEarth.getComponent().getClassName());
        assertEquals("tiangong", toEarth.getStringExtra("path"));

        mine.findViewById(R.id.ll_atlas).performClick();
        Intent atlasIntent = shadowOf(mine).getNextStartedActivity();
        // The atlas is built from the intent the click started, so it receives whatever extras the
        // collection screen put on it.
        PersonalAtlasActivity atlas = Robolectric.buildActivity(PersonalAtlasActivity.class, atlasIntent).setup().get();
        RecyclerView grid = atlas.findViewById(R.id.recyclerView);
        // layout runs inside the wait, so each poll lays the grid out again and sees rows bound
        // since the last check.
        waitUntil(() -> layout(grid).contains("星辰徽章"));
        assertTrue(layout(grid), layout(grid).contains("星辰徽章"));
    }

    /**
     * Lays out again on every call, so rows added since the previous pass exist as children before
     * their text is read.
     */
    private static String layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return text(rv);
    }
}
