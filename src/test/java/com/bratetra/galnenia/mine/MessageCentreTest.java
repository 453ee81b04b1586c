/*
 * Checks the message centre against the backend. The data is first created by another signed-in
 * account; the test then signs back in and reads the screen. A follow from one account gives the
 * other a fan, and a favourite on a post gives its owner a favourite message. Screen state is read
 * as text through MineTestSupport.text, which joins view texts with bars, so a badge of one
 * appears as |1|. Navigation is read from the intents the shadow records. shown lays out a
 * RecyclerView at a fixed size before reading it.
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

import app.common.UserSession;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.PoiVideoDetailActivity;
import com.bratetra.galnenia.activity.message.FansMessageActivity;
import com.bratetra.galnenia.activity.message.FavourAndFavoriteMessageActivity;
import com.bratetra.galnenia.activity.message.MessageMainActivity;
import com.bratetra.galnenia.viewmodel.PoiViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message centre shows the unread counts from the backend, marks everything read, lists favourites. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void unreadCountsAreShownAndMarkedRead() throws Exception {
        // a new account, so that no other test's follows or reads count here
        signIn("13800000061");
        // The first account's id is kept so that the second account can act on it.
        String me = UserSession.INSTANCE.getUserId();
        signIn("13800000062");
        // The second account calls checkUserFollow on a fresh view model. Its status data turning
        // non-null marks the backend call as done.
        PoiViewModel follow = new PoiViewModel();
        follow.checkUserFollow(me);
        waitUntil(() -> follow.getFollowStatusData().getValue() != null);

        signIn("13800000061");
        MessageMainActivity activity = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        // The counts load after setup, so the wait is on the fans badge before both badges are
        // asserted.
        waitUntil(() -> text(activity.getBinding().cbvFans).contains("|1|"));
        assertTrue(text(activity.getBinding().cbvFans), text(activity.getBinding().cbvFans).contains("|1|"));
        assertTrue(text(activity.getBinding().cbvSystem), text(activity.getBinding().cbvSystem).contains("|1|"));
        waitUntil(() -> "欢迎来到星图".equals(activity.getBinding().tvInfo.getText().toString()));
        assertEquals("欢迎来到星图", activity.getBinding().tvInfo.getText().toString());

        // The title bar's right button marks everything read. The fans badge losing its 1 shows
        // the backend's reply was applied, and after that the toast and the system badge are
        // checked.
        activity.getBinding().titleBar.llRightExtraOne.performClick();
        waitUntil(() -> !text(activity.getBinding().cbvFans).contains("|1|"));
        assertEquals(activity.getString(R.string.str_msg_all_read), ShadowToast.getTextOfLatestToast());
        assertTrue(text(activity.getBinding().cbvSystem), !text(activity.getBinding().cbvSystem).contains("|1|"));

        // The fans row must start the fans list.
        activity.getBinding().cbvFans.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansMessageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouriteOfMyPostIsListedAndOpensThePost() throws Exception {
        signIn("13800000003");
        PoiViewModel fav = new PoiViewModel();
        // Another account marks post 20002 as favourited, and waits for the reply, so the post's
        // owner has a favourite message to list.
        fav.markFavorited("20002", 1);
        waitUntil(() -> fav.getFavedData().getValue() != null);

        signIn("13800000002");
        MessageMainActivity centre = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        centre.getBinding().cbvCollection.performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(FavourAndFavoriteMessageActivity.class.getName(), open.getComponent().getClassName());

        FavourAndFavoriteMessageActivity list = Robolectric.buildActivity(FavourAndFavoriteMessageActivity.class, open).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        // List rows bind after loading, so the wait is on the name shown for the account that
        // favourited.
        waitUntil(() -> shown(rv).contains("山野徒步"));
        assertTrue(shown(rv), shown(rv).contains(list.getString(R.string.str_msg_favorite_dynamic)));

        // The first row must open the post detail with the favourited post's id as a string extra.
        rv.getChildAt(0).performClick();
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals(PoiVideoDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("20002", post.getStringExtra("poiId"));
    }

    /**
     * Measures and lays out again on every call, so rows bound since the previous poll exist
     * before their text is read.
     */
    private static String shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return text(rv);
    }
}
