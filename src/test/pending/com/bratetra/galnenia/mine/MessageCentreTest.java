package com.bratetra.galnenia.mine;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.message.FansMessageActivity;
import com.bratetra.galnenia.activity.message.MessageMainActivity;
import com.bratetra.galnenia.viewmodel.PoiViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J20: the message centre shows the unread counts from the backend and marks everything read. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void unreadCountsAreShownAndMarkedRead() throws Exception {
        signIn("13800000001");
        PoiViewModel follow = new PoiViewModel();
        follow.checkUserFollow("10002");
        waitUntil(() -> follow.getFollowStatusData().getValue() != null);

        signIn("13800000002");
        MessageMainActivity activity = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        waitUntil(() -> text(activity.getBinding().cbvFans).contains("|1|"));
        assertTrue(text(activity.getBinding().cbvFans), text(activity.getBinding().cbvFans).contains("|1|"));
        assertTrue(text(activity.getBinding().cbvSystem), text(activity.getBinding().cbvSystem).contains("|1|"));
        assertEquals("欢迎来到星图", activity.getBinding().tvInfo.getText().toString());

        activity.getBinding().titleBar.llRightExtraOne.performClick();
        waitUntil(() -> !text(activity.getBinding().cbvFans).contains("|1|"));
        assertEquals(activity.getString(R.string.str_msg_all_read), ShadowToast.getTextOfLatestToast());
        assertTrue(text(activity.getBinding().cbvSystem), !text(activity.getBinding().cbvSystem).contains("|1|"));

        activity.getBinding().cbvFans.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansMessageActivity.class.getName(), next.getComponent().getClassName());
    }
}
