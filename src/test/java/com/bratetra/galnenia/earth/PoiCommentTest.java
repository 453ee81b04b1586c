/*
 * Opens a POI's image-text screen and its comment list, then posts comments through the input box
 * that the list's comment field opens. find locates the CommentView in the window once the
 * screen's comment button has been tapped. write taps the field beside it, waits for the input
 * box, types and sends. shown lays the window out at 480 by 1600 before reading the list's text,
 * so that the list has laid out its rows. Two comments are written in turn and both must appear.
 * An empty one must bring the server's toast.
 */
package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;
import com.bratetra.galnenia.comment.CommentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * On a POI's page the comment field opens the input box; what is written there is sent and
 * shows in the comment list, and an empty comment is refused with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiCommentTest {

    /**
     * Depth first. Returns the first CommentView, or null while the popup has not yet been added.
     */
    private static CommentView find(View view) {
        if (view instanceof CommentView) return (CommentView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommentView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's text once laid out on a phone-sized screen. */
    private static String shown(CommentView comments) {
        // The whole root is measured and laid out, not only the list, so the list gets its real
        // size inside the window.
        View decor = comments.getRootView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1600);
        return text(comments);
    }

    /** Taps the comment popup's field, types into the input box it opens and sends. */
    private static void write(CommentView comments, String content) {
        View decor = comments.getRootView();
        ((View) comments.getParent()).findViewById(R.id.tv_comment).performClick();
        // The input box appears after the tap, so it is looked up in the root only once it exists.
        waitUntil(() -> decor.findViewById(R.id.et_content) != null);
        ((TextView) decor.findViewById(R.id.et_content)).setText(content);
        decor.findViewById(R.id.tv_send).performClick();
    }

    @Test
    public void writtenCommentIsListed() {
        signIn("13800000071");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiImageTextDetailActivity.class).putExtra("poiId", "20005");
        PoiImageTextDetailActivity page = Robolectric.buildActivity(PoiImageTextDetailActivity.class, intent).setup().get();
        // The comment button is tapped only after the POI has loaded.
        waitUntil(() -> page.getPoi() != null);
        page.getBinding().tvComment.performClick();
        View decor = page.getWindow().getDecorView();
        waitUntil(() -> find(decor) != null);
        CommentView comments = find(decor);
        write(comments, "漓江的水真清");
        waitUntil(() -> shown(comments).contains("漓江的水真清"));
        // A second comment. The assertion after it checks that the first one is still shown as
        // well.
        write(comments, "竹筏漂流也好玩");
        waitUntil(() -> shown(comments).contains("竹筏漂流也好玩"));
        assertTrue(shown(comments), shown(comments).contains("漓江的水真清"));

        // write sends the empty text as it is, with no check of its own, so the refusal has to
        // come back as a toast.
        write(comments, "");
        waitUntil(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
    }
}
