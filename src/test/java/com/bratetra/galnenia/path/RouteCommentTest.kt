/*
 * Drives the route map screen's comment flow for route 40002 and checks the results by reading the
 * screen's text. The first test finds the PathCommentView by walking the view tree, then types
 * comments through the input box that the comment field opens. The reply tests seed a comment and
 * its replies directly through PathRepository, then lay the window out again and again until that
 * comment's row binds and its replies popup appears. The comment lists update asynchronously, so
 * every check polls with waitUntil rather than asserting right after a click.
 */
package com.bratetra.galnenia.path

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.path.PathRepository
import backend.BackendRule
import com.bratetra.galnenia.R
import com.bratetra.galnenia.activity.path.PathMapNewActivity
import com.bratetra.galnenia.bean.path.PathCommentBean
import com.bratetra.galnenia.comment.PathCommentView
import com.bratetra.galnenia.comment.PathOneCommentPop
import com.bratetra.galnenia.mine.MineTestSupport.text
import com.bratetra.galnenia.mine.MineTestSupport.waitUntil
import com.bratetra.galnenia.network.Result
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** On the route map the comment popup's field opens the input box; comments are sent and listed, an empty one is refused. */
@RunWith(RobolectricTestRunner::class)
class RouteCommentTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * PathCommentView in the subtree, or null when there is none.
     */
    private fun commentView(view: View): PathCommentView? = view as? PathCommentView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { commentView(g.getChildAt(it)) } }

    private fun write(comments: PathCommentView, content: String) {
        val decor = comments.rootView
        (comments.parent as View).findViewById<View>(R.id.tv_comment).performClick()
        // The input box appears only after the click, so the test polls until et_content can be
        // found from the root view.
        waitUntil { decor.findViewById<View>(R.id.et_content) != null }
        decor.findViewById<TextView>(R.id.et_content).text = content
        // Send is clicked even for empty content, which the first test relies on to trigger the
        // refusal toast.
        decor.findViewById<View>(R.id.tv_send).performClick()
    }

    @Test
    fun theFieldOpensTheInputBoxAndCommentsAreListed() {
        backend.signIn("13800000072")
        val intent = Intent(RuntimeEnvironment.getApplication(), PathMapNewActivity::class.java).putExtra("routeId", "40002")
        val map = Robolectric.buildActivity(PathMapNewActivity::class.java, intent).setup().get()
        // the route's go button lies on the screen (a 480 x 854 display), under the map
        val decor = map.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 854)
        val go = map.findViewById<View>(R.id.iv_go)
        // The go button's top in window coordinates plus its height must not pass the 854-pixel
        // bottom; for example a top of 780 and a height of 60 gives 840 and passes, while a top of
        // 800 gives 860 and fails.
        assertTrue(IntArray(2).also { go.getLocationInWindow(it) }[1] + go.height <= 854)
        map.findViewById<View>(R.id.iv_comment).performClick()
        // The comment panel is added only after the click, so the test polls for it before the
        // non-null assertion on the next line.
        waitUntil { commentView(map.window.decorView) != null }
        val comments = commentView(map.window.decorView)!!
        write(comments, "香炉峰的秋叶")
        waitUntil { text(comments).contains("香炉峰的秋叶") }
        write(comments, "台阶有点陡")
        waitUntil { text(comments).contains("台阶有点陡") }
        // The first comment must still be listed after the second arrives, so each send adds to
        // the list rather than replacing it; the assertion message carries the whole text for
        // diagnosis.
        assertTrue(text(comments), text(comments).contains("香炉峰的秋叶"))

        // Empty content must produce only the refusal toast, so the test waits for that toast text
        // and then asserts it.
        write(comments, "")
        waitUntil { ShadowToast.getTextOfLatestToast() == "评论内容不能为空" }
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
    }

    /** Lays the window out on a 480 x 854 display, so the lists bind their rows. */
    private fun layOut(decor: View) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(854, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 854)
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view
        else (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /** A fresh user's comment on route 40002 with this many replies, then the route map's comments and that comment's replies popup. */
    private fun openReplies(content: String, replies: Int): PathOneCommentPop {
        // 10_000_000 plus a random value below 89_999_999 always gives eight digits, so the number
        // has eleven digits and each call most likely signs in a user of its own.
        backend.signIn("137" + (10_000_000 + (Math.random() * 89_999_999).toInt()))
        val repository = PathRepository()
        runBlocking {
            // The cast to Result.Success throws if the submit failed, which stops the test here.
            // Otherwise the new comment's id becomes the root that the replies attach to.
            val root = (repository.submitPathComment(PathCommentBean().apply { routeId = "40002"; this.content = content }) as Result.Success).data.commentId
            // Each reply carries rootCommentId, so it is counted under the root comment. The
            // replies' contents are numbered from 0.
            repeat(replies) { i -> repository.submitPathComment(PathCommentBean().apply { routeId = "40002"; this.content = "回复$i"; rootCommentId = root }) }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PathMapNewActivity::class.java).putExtra("routeId", "40002")
        val decor = Robolectric.buildActivity(PathMapNewActivity::class.java, intent).setup().get().window.decorView
        decor.findViewById<View>(R.id.iv_comment).performClick()
        // A row must contain ll_all and the unique content and have a RecyclerView as its parent.
        // Because find matches a parent before its children, the parent condition is what stops an
        // enclosing view that also holds both from matching first.
        fun row() = find(decor) { it.findViewById<View>(R.id.ll_all) != null && text(it).contains(content) && it.parent is RecyclerView }
        // The RecyclerView binds rows only during a layout pass, so each poll lays the window out
        // before searching.
        waitUntil { layOut(decor); row() != null }
        (row() ?: throw AssertionError(text(decor))).findViewById<View>(R.id.ll_all).performClick()
        waitUntil { layOut(decor); find(decor) { it is PathOneCommentPop } != null }
        return find(decor) { it is PathOneCommentPop } as PathOneCommentPop
    }

    @Test
    fun theRepliesPopupCountsAllReplies() {
        // The nanoTime suffix keeps the content unique on the shared backend, so row() can match
        // only this comment.
        val pop = openReplies("断桥残雪" + System.nanoTime(), 21)
        // The wait succeeds as soon as a count beginning with 2 shows; the next line then checks
        // for the exact 21, a two-digit count.
        waitUntil { layOut(pop.rootView); text(pop).contains("回复 2") }
        assertTrue(text(pop), text(pop).contains("回复 21|"))
    }

    @Test
    fun aReplyInThePopupIsListedUnderTheComment() {
        val pop = openReplies("苏堤春晓" + System.nanoTime(), 1)
        // The popup has its own tv_comment, which opens the same input box as the route map's
        // field.
        pop.findViewById<View>(R.id.tv_comment).performClick()
        waitUntil { pop.rootView.findViewById<View>(R.id.et_content) != null }
        pop.rootView.findViewById<TextView>(R.id.et_content).text = "桃花开了"
        pop.rootView.findViewById<View>(R.id.tv_send).performClick()
        // This is the first RecyclerView found depth-first inside the popup, taken as its reply
        // list.
        val list = find(pop) { it is RecyclerView } as RecyclerView
        // The new reply is placed at the adapter's end, possibly below the visible rows, so each
        // poll scrolls to the last item and lays out again so that row binds.
        waitUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); layOut(pop.rootView); text(pop).contains("桃花开了") }
        assertTrue(text(pop), text(pop).contains("桃花开了"))
    }
}
