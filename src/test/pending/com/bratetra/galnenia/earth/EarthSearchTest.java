package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.earth.EarthSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J5: the earth search lists the places found for a keyword. */
@RunWith(RobolectricTestRunner.class)
public class EarthSearchTest {

    private static String shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        return text(rv);
    }

    @Test
    public void keywordSearchListsMatchingPlaces() {
        signIn("13800000031");
        EarthSearchActivity search = Robolectric.buildActivity(EarthSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("西湖");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView rv = search.findViewById(R.id.rv_result);
        waitUntil(() -> shown(rv).contains("西湖"));
        assertTrue(shown(rv), shown(rv).contains("西湖"));
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_result).getVisibility());
    }
}
