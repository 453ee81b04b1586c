/*
 * Opens PoiImageTextDetailActivity for a POI id and checks what it shows and how its buttons
 * change state. open builds the screen with the id extra and waits until the title reads the name
 * of POI 20001, so it suits only that id; the follow test opens 20005 by hand and waits on that
 * title. Like and favourite are checked against the state they start in, so the tests pass whether
 * or not the user had already liked or saved the POI. Each test signs in with its own number.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A POI's image-text page shows the POI from the backend, and like / favourite toggle on it. */
@RunWith(RobolectricTestRunner.class)
public class PoiDetailTest {

    private PoiImageTextDetailActivity open(String poiId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiImageTextDetailActivity.class)
                .putExtra("poiId", poiId);
        PoiImageTextDetailActivity page = Robolectric.buildActivity(PoiImageTextDetailActivity.class, intent).setup().get();
        // contentEquals compares the title's CharSequence directly, without converting it to a
        // String first.
        waitUntil(() -> "西湖断桥".contentEquals(page.getBinding().tvTitle.getText()));
        return page;
    }

    @Test
    public void imageTextPageShowsThePoi() {
        signIn("13800000011");
        PoiImageTextDetailActivity page = open("20001");
        assertEquals("西湖断桥", page.getBinding().tvTitle.getText().toString());
        assertFalse(page.getBinding().tvContent.getText().toString().isEmpty());
        // the pictures' row has a height to show them in (a match_parent picture in a wrap_content row has none)
        View screen = page.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 854);
        assertTrue(page.getBinding().rvPictures.getHeight() > 0);
    }

    @Test
    public void likeAndFavouriteToggle() {
        signIn("13800000012");
        PoiImageTextDetailActivity page = open("20001");
        // The start state is read rather than assumed, and two taps must bring it back.
        boolean liked = page.isLiked();
        page.getBinding().tvLike.performClick();
        waitUntil(() -> page.isLiked() != liked);
        assertEquals(!liked, page.isLiked());
        page.getBinding().tvLike.performClick();
        waitUntil(() -> page.isLiked() == liked);
        assertEquals(liked, page.isLiked());

        boolean favorite = page.isFavorite();
        // Favourite is tapped only once. The assertion checks that the state changed, in either
        // direction.
        page.getBinding().layoutDetailBottom.ciatbvCollection.performClick();
        waitUntil(() -> page.isFavorite() != favorite);
        assertTrue(page.isFavorite() != favorite);
    }

    @Test
    public void followShowsOnOthersPostsOnly() {
        signIn("13800000003"); // 山野徒步, who posted 20005
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiImageTextDetailActivity.class).putExtra("poiId", "20005");
        PoiImageTextDetailActivity own = Robolectric.buildActivity(PoiImageTextDetailActivity.class, intent).setup().get();
        waitUntil(() -> "漓江山水".contentEquals(own.getBinding().tvTitle.getText()));
        // The publisher viewing their own post must not see the follow button.
        assertEquals(View.GONE, own.getBinding().tvFollow.getVisibility());
        signIn("13800001706"); // a user of its own: the follow stays out of other tests' lists
        PoiImageTextDetailActivity other = open("20001");
        assertEquals(View.VISIBLE, other.getBinding().tvFollow.getVisibility());
        // a tap on another's post (its follow state loaded) follows its publisher
        waitUntil(() -> other.getViewModel().getFollowStatusData().getValue() != null);
        other.getBinding().tvFollow.performClick();
        // The label expected after a follow is the str_followed resource.
        String followed = other.getString(com.bratetra.galnenia.R.string.str_followed);
        waitUntil(() -> followed.contentEquals(other.getBinding().tvFollow.getText()));
        assertEquals(followed, other.getBinding().tvFollow.getText().toString());
    }
}
