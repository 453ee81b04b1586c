package com.bratetra.galnenia.earth;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.text;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bratetra.galnenia.activity.discover.PoiImageTextDetailActivity;
import com.bratetra.galnenia.comment.CommentView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: a comment written on a POI's page is sent and shows in its comment list. */
@RunWith(RobolectricTestRunner.class)
public class PoiCommentTest {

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

    @Test
    public void writtenCommentIsListed() {
        signIn("13800000071");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiImageTextDetailActivity.class).putExtra("poiId", "20005");
        PoiImageTextDetailActivity page = Robolectric.buildActivity(PoiImageTextDetailActivity.class, intent).setup().get();
        waitUntil(() -> page.getPoi() != null);
        page.getBinding().tvComment.performClick();
        View decor = page.getWindow().getDecorView();
        waitUntil(() -> find(decor) != null);
        CommentView comments = find(decor);
        comments.publishComment("20005", "漓江的水真清");
        waitUntil(() -> text(comments).contains("漓江的水真清"));
        assertTrue(text(comments), text(comments).contains("漓江的水真清"));
    }
}
