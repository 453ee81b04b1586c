/*
 * Covers the system message list, the fans list and the comment list against the backend. Where a
 * test needs data, it first signs in as another account and creates that data. It does so either
 * through PoiViewModel or by running a suspend repository call inside runBlocking from Java. The
 * test then signs in as the receiving account, builds the list screen, waits on the laid-out text
 * and acts on the first row. shown measures and lays out a RecyclerView at a fixed size before
 * reading its text.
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
import com.bratetra.galnenia.activity.message.CommentMessageActivity;
import com.bratetra.galnenia.activity.message.FansMessageActivity;
import com.bratetra.galnenia.activity.message.MessageSystemDetailActivity;
import com.bratetra.galnenia.activity.message.MessageSystemListActivity;
import com.bratetra.galnenia.bean.comment.ArticleActionRequestBody;
import com.bratetra.galnenia.network.Result;
import com.bratetra.galnenia.viewmodel.PoiViewModel;

import app.poi.ArticleActionRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message lists load from the backend and act on their rows. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void systemMessageListOpensTheMessageDetail() throws Exception {
        signIn("13800000003");
        MessageSystemListActivity list = Robolectric.buildActivity(MessageSystemListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The list loads after setup. The wait is on the message title, and the assertion is then
        // on its body.
        waitUntil(() -> shown(rv).contains("欢迎使用"));
        assertTrue(shown(rv), shown(rv).contains("欢迎来到星图"));

        rv.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The first row's intent carries the message id as a string extra, and the detail screen
        // is built from that intent.
        assertEquals("97001", detail.getStringExtra("detailId"));
        MessageSystemDetailActivity d = Robolectric.buildActivity(MessageSystemDetailActivity.class, detail).setup().get();
        // The detail title fills in only after the detail's own load.
        waitUntil(() -> "欢迎使用".contentEquals(d.getBinding().tvTitle.getText()));
        assertEquals("欢迎使用", d.getBinding().tvTitle.getText().toString());
    }

    @Test
    public void newFanIsListedAndCanBeFollowedBack() throws Exception {
        signIn("13800000001");
        PoiViewModel follow = new PoiViewModel();
        // Another account calls checkUserFollow on user 10003 and waits for the reply before the
        // fans list is opened.
        follow.checkUserFollow("10003");
        waitUntil(() -> follow.getFollowStatusData().getValue() != null);

        signIn("13800000003");
        FansMessageActivity fans = Robolectric.buildActivity(FansMessageActivity.class).setup().get();
        RecyclerView rv = fans.findViewById(R.id.recyclerview);
        String back = fans.getString(R.string.str_focus_back);
        // Before anything is clicked, the row's status button offers to follow back.
        waitUntil(() -> shown(rv).contains(back));
        assertTrue(shown(rv), shown(rv).contains("星图官方"));

        // The same button on the first row is clicked both to follow back and to undo. Each result
        // shows only after the backend answers, which is why every click is followed by a wait.
        rv.getChildAt(0).findViewById(R.id.tv_status).performClick();
        String mutual = fans.getString(R.string.str_follow_each_other);
        waitUntil(() -> shown(rv).contains(mutual));
        assertTrue(shown(rv), shown(rv).contains(mutual));

        // a mutual follow is undone by the same button
        rv.getChildAt(0).findViewById(R.id.tv_status).performClick();
        waitUntil(() -> shown(rv).contains(back));
        assertTrue(shown(rv), shown(rv).contains(back));
    }

    @Test
    public void anotherUsersCommentOnMyPlaceShowsItsText() throws Exception {
        signIn("13800000003");
        ArticleActionRequestBody body = new ArticleActionRequestBody();
        body.setPoiId("20002");
        body.setContent("外滩的灯光真亮");
        // The suspend repository call is run from Java by handing runBlocking a lambda that passes
        // the continuation through by hand. A Result.Success means the comment was saved.
        Object saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> new ArticleActionRepository().tryLikeArticle(body, next));
        assertTrue(String.valueOf(saved), saved instanceof Result.Success);

        signIn("13800000002");
        CommentMessageActivity list = Robolectric.buildActivity(CommentMessageActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitUntil(() -> shown(rv).contains("山野徒步"));
        // The row's texts are joined with bars. The pattern expects the comment, then the sender's
        // name, then a space and a time with a four-digit year, month and day, followed by hours
        // and minutes.
        String row = text(rv.getChildAt(0));
        // the comment's text, the sender, the time: no placeholder and no "deleted" notice
        assertTrue(row, row.matches("外滩的灯光真亮\\|山野徒步\\| \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\\|"));
    }

    /**
     * Lays out again on every call, so rows bound since the previous poll exist before their text
     * is read.
     */
    private static String shown(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return text(rv);
    }
}
