/*
 * Drives the feedback screen's check and submission. A confirm with nothing filled in must show
 * the required-fields toast and leave the screen open. Picking a type through the dialog's OK
 * button and entering text then lets the confirm send the feedback and finish the screen. find
 * searches the window's decor view depth first for that OK button by its text.
 */
package com.bratetra.galnenia.mine;

import static com.bratetra.galnenia.mine.MineTestSupport.signIn;
import static com.bratetra.galnenia.mine.MineTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.mine.FeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback needs a type and a text, then is sent to the backend and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackIsCheckedThenSent() throws Exception {
        signIn("13800000002");
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.tv_confirm).performClick();
        // The first confirm has neither a type nor a text, so it stops at the check and sends
        // nothing.
        assertEquals("请完善带*的必填信息", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.rl_type).performClick();
        find(activity.getWindow().getDecorView(), "OK").performClick();
        // Confirming the type dialog without a choice leaves bug as the shown type.
        assertEquals("bug", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        ((EditText) activity.findViewById(R.id.ed_content)).setText("地图加载很慢");
        activity.findViewById(R.id.tv_confirm).performClick();
        // Sending has not finished when the click returns, so the test waits for the screen to
        // finish before reading the toast.
        waitUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    private static View find(View view, String text) {
        // contentEquals compares characters with any CharSequence, so a styled text matches as
        // well as a plain one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
